/*
 * Edits the manually entered other-income or other-deduction lines of one employee in one period.
 * The constructor passes tblItems to the helper dtm. When the window opens, the rubro combo is
 * filled and the stored lines are added as rows through dtm.DTM_AgregarItem. Agregar appends a row
 * built from the inputs, and clicking a cell that holds the "eliminar" label removes that row
 * through dtm. Guardar deletes the stored lines that columna selects, inserts one record per table
 * row and closes. Loading and deleting both use columna, so the lines shown are the same lines
 * that Guardar replaces.
 */
package Vista;

import Modelo.Mtc_clase_control_jcbox;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_escritura;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_conta_rol_ingresos_egresos;
import Modelo.Mtc_tbl_conta_rol_ingresos_egresos_Banco;
import Modelo.Mtc_tbl_conta_rol_ingresos_egresos_Modelo;
import Modelo.Mtc_tbl_conta_rubros;

import java.sql.SQLException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;

/**
 * Editable list of one employee's other incomes or other deductions (otros_ingresos /
 * otros_egresos) in one period. The caller sets the vp_ fields and the title after construction
 * and before setVisible, because the rubros and the stored lines are loaded when the window opens.
 * Saving replaces the stored lines of that column with the rows of the table.
 */
public class JD_CONTA_Rol_Otros_Ingresos_Otros_Egresos extends javax.swing.JDialog {

    /**
     * The id and period default to 0 if the caller does not set them.
     */
    public int vp_idEmpleado;
    public int vp_idPeriodo;
    public String vp_nombreEmpleado;
    /**
     * "ingreso" or "egreso"; also the rubro type offered in the combo.
     */
    public String vp_tipo;
    /**
     * "otros_ingresos" or "otros_egresos".
     */
    public String vp_subTipo;
    /**
     * Table helper shared by the constructor, the load, Agregar and the delete click; every row
     * added or removed in this dialog goes through it.
     */
    Mtc_tbl_conta_rol_ingresos_egresos_Modelo dtm = new Mtc_tbl_conta_rol_ingresos_egresos_Modelo();

    public JD_CONTA_Rol_Otros_Ingresos_Otros_Egresos(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // Must follow initComponents, which is where tblItems is created.
        dtm.tblRolOtrosIngresosOtrosEgresos(tblItems);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jp_contenedor = new javax.swing.JPanel();
        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        lbl_et_nombre = new javax.swing.JLabel();
        lbl_nombre = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        lbl_et_rubro = new javax.swing.JLabel();
        cbxRubro = new javax.swing.JComboBox<>();
        lbl_et_cantidad = new javax.swing.JLabel();
        txtCantidad = new javax.swing.JTextField();
        lbl_et_valor = new javax.swing.JLabel();
        txtValor = new javax.swing.JTextField();
        btnAgregar = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        tblItems = new javax.swing.JTable();
        jp_control = new javax.swing.JPanel();
        btnGuardar = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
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
        lbl_titulo.setText("Otros Ingresos");
        jp_titulo.add(lbl_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 300, 40));

        jp_contenedor.add(jp_titulo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 490, 40));

        lbl_et_nombre.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_et_nombre.setForeground(new java.awt.Color(35, 31, 32));
        lbl_et_nombre.setText("Nombre:");
        jp_contenedor.add(lbl_et_nombre, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 50, 80, 23));

        lbl_nombre.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_nombre.setForeground(new java.awt.Color(35, 31, 32));
        jp_contenedor.add(lbl_nombre, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 50, 360, 23));
        jp_contenedor.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 85, 460, 10));

        lbl_et_rubro.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_et_rubro.setForeground(new java.awt.Color(35, 31, 32));
        lbl_et_rubro.setText("Rubro:");
        jp_contenedor.add(lbl_et_rubro, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 100, 80, 23));

        cbxRubro.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        cbxRubro.setForeground(new java.awt.Color(35, 31, 32));
        jp_contenedor.add(cbxRubro, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 100, 375, 23));

        lbl_et_cantidad.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_et_cantidad.setForeground(new java.awt.Color(35, 31, 32));
        lbl_et_cantidad.setText("Cantidad:");
        jp_contenedor.add(lbl_et_cantidad, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 130, 80, 23));

        txtCantidad.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtCantidad.setForeground(new java.awt.Color(35, 31, 32));
        txtCantidad.setText("1");
        txtCantidad.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyTyped(java.awt.event.KeyEvent evt) {
                // Stored in a TINYINT column, so at most 2 digits.
                Mtc_clase_escritura.soloNumerosEnteros(txtCantidad, evt, 2);
            }
        });
        jp_contenedor.add(txtCantidad, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 130, 40, 23));

        lbl_et_valor.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        lbl_et_valor.setForeground(new java.awt.Color(35, 31, 32));
        lbl_et_valor.setText("Valor:");
        jp_contenedor.add(lbl_et_valor, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 130, 50, 23));

        txtValor.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        txtValor.setForeground(new java.awt.Color(35, 31, 32));
        txtValor.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyTyped(java.awt.event.KeyEvent evt) {
                // Guardar parses this text with Double.parseDouble, so the field must hold a plain
                // decimal number.
                Mtc_clase_escritura.soloNumerosDecimales(txtValor, evt, 12);
            }
        });
        jp_contenedor.add(txtValor, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 130, 100, 23));

        btnAgregar.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btnAgregar.setForeground(new java.awt.Color(35, 31, 32));
        btnAgregar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_plus_math_14px.png"))); // NOI18N
        btnAgregar.setText("Agregar");
        btnAgregar.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAgregarActionPerformed(evt);
            }
        });
        jp_contenedor.add(btnAgregar, new org.netbeans.lib.awtextra.AbsoluteConstraints(378, 130, -1, 24));

        tblItems.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{},
                new String[]{}
        ));
        // Rows are deleted by clicking their delete cell, so this listener is the only way to
        // remove a row.
        tblItems.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblItemsMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tblItems);

        jp_contenedor.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 170, 460, 140));

        jp_control.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btnGuardar.setFont(new java.awt.Font("Calibri", 1, 14)); // NOI18N
        btnGuardar.setForeground(new java.awt.Color(35, 31, 32));
        btnGuardar.setText("Guardar");
        btnGuardar.setContentAreaFilled(false);
        btnGuardar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnGuardar.setOpaque(true);
        btnGuardar.addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            @Override
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                btnGuardar.setBackground(new java.awt.Color(193, 195, 197));
            }
        });
        btnGuardar.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                btnGuardar.setBackground(new java.awt.Color(240, 240, 240));
            }
        });
        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnGuardarActionPerformed(evt);
            }
        });
        jp_control.add(btnGuardar, new org.netbeans.lib.awtextra.AbsoluteConstraints(345, 5, 130, 30));

        jp_contenedor.add(jp_control, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 325, 490, 40));

        getContentPane().add(jp_contenedor, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 490, 365));

        pack();
    }

    /**
     * Fills the rubro combo with the office's rubros of vp_tipo and the table with the stored lines
     * of this column.
     */
    private void formWindowOpened(java.awt.event.WindowEvent evt) {
        lbl_nombre.setText(vp_nombreEmpleado);
        new Mtc_clase_control_jcbox().listaRubros(cbxRubro, vp_tipo);
        // This selector is the same one Guardar deletes by, so the lines loaded are exactly the
        // lines that will be replaced.
        Mtc_tbl_conta_rol_ingresos_egresos m = columna();
        try {
            List<Mtc_tbl_conta_rol_ingresos_egresos> lista = new Mtc_tbl_conta_rol_ingresos_egresos_Banco().listarIngresosEgresos(m);
            // Stored lines go in as strings, the same form that Agregar uses, so Guardar parses
            // loaded rows and new rows the same way.
            lista.forEach(r -> dtm.DTM_AgregarItem(r.getMtc_clm_id_rubro(), r.getMtc_clm_cod_rubro(), r.getMtc_clm_descripcion_corta(),
                    String.valueOf(r.getMtc_clm_cantidad()), String.valueOf(r.getMtc_clm_valor_total())));
        } catch (SQLException ex) {
            Logger.getLogger(JD_CONTA_Rol_Otros_Ingresos_Otros_Egresos.class.getName()).log(Level.SEVERE, null, ex);
            // Disabling Guardar after a failed load stops the delete-then-insert save from
            // removing stored lines that were never shown.
            btnGuardar.setEnabled(false);
            Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudieron cargar los datos guardados.");
        }
    }

    /**
     * A line needs a rubro (not the "Seleccione" placeholder), a quantity and a value. The value
     * is the line's total.
     */
    private void btnAgregarActionPerformed(java.awt.event.ActionEvent evt) {
        // The emptiness check is on the raw text, with no trim. For example, cantidad "" with
        // valor "25.50" shows the incomplete-form message and adds no row.
        if (!(cbxRubro.getSelectedItem() instanceof Mtc_tbl_conta_rubros) || "".equals(txtCantidad.getText()) || "".equals(txtValor.getText())) {
            Mtc_clase_dialogo.formularioIncompleto();
            return;
        }
        Mtc_tbl_conta_rubros r = (Mtc_tbl_conta_rubros) cbxRubro.getSelectedItem();
        dtm.DTM_AgregarItem(r.getMtc_clm_id(), r.getMtc_clm_codigo(), r.getMtc_clm_descripcion_corta(), txtCantidad.getText(), txtValor.getText());
        // The rubro stays selected, so the same rubro can be added again. Duplicates are allowed,
        // and each becomes a separate row and, when saved, a separate stored line.
        txtValor.setText("");
        txtCantidad.setText("1");
    }

    private void tblItemsMouseClicked(java.awt.event.MouseEvent evt) {
        // rowAtPoint and columnAtPoint return -1 for a click outside the cells, which the next
        // check filters out.
        int row = tblItems.rowAtPoint(evt.getPoint());
        int col = tblItems.columnAtPoint(evt.getPoint());
        if (row >= 0 && col >= 0) {
            Object value = tblItems.getValueAt(row, col);
            // Only a cell whose value is a JLabel named "eliminar" removes its row; clicks on
            // other cells do nothing.
            if (value instanceof JLabel && "eliminar".equals(((JLabel) value).getName())) {
                // Converts the view row to a model row, so the right row is removed even if the
                // view is sorted. Without a sorter, the two indexes are the same.
                dtm.DTM_EliminarItem(tblItems.convertRowIndexToModel(row));
            }
        }
    }

    /**
     * Saving replaces rather than merges: every stored line of this column for the employee and
     * period is deleted, then each table row is inserted (model columns 0 id rubro, 1 code, 2
     * description, 3 quantity, 4 value). The lines carry no monthly or daily value and do not
     * count for the social-security contribution.
     */
    private void btnGuardarActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // The delete runs first. If an insert later throws, only the rows inserted before it
            // remain stored and the dialog stays open. Pressing Guardar again repeats the delete
            // and the full insert.
            Mtc_tbl_conta_rol_ingresos_egresos_Banco.eliminarIngresosEgresos(columna());
            javax.swing.table.TableModel tm = tblItems.getModel();
            for (int i = 0; i < tm.getRowCount(); i++) {
                // Record id 0 stands for a new line. The two-digit limit on txtCantidad keeps
                // typed quantities at 99 or less, which fits the Byte.parseByte range of up to
                // 127.
                Mtc_tbl_conta_rol_ingresos_egresos m = new Mtc_tbl_conta_rol_ingresos_egresos(
                        0,
                        Mtc_clase_estaticos.id_notaria,
                        vp_idPeriodo,
                        vp_idEmpleado,
                        vp_tipo,
                        vp_subTipo,
                        Integer.parseInt(tm.getValueAt(i, 0).toString()),
                        tm.getValueAt(i, 1).toString(),
                        tm.getValueAt(i, 2).toString(),
                        (byte) 0,
                        (byte) 0,
                        0.0,
                        0.0,
                        Byte.parseByte(tm.getValueAt(i, 3).toString()),
                        Double.parseDouble(tm.getValueAt(i, 4).toString()),
                        false,
                        "manual"
                );
                // Each row is saved separately and the return value is not checked, so only an
                // SQLException stops the loop.
                Mtc_tbl_conta_rol_ingresos_egresos_Banco.guardar(m);
            }
            // The dialog closes only after every row has been inserted without an exception.
            dispose();
        } catch (SQLException ex) {
            Logger.getLogger(JD_CONTA_Rol_Otros_Ingresos_Otros_Egresos.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudieron guardar los datos.");
        }
    }

    /**
     * The employee, period, tipo and sub_tipo that select this dialog's lines.
     */
    private Mtc_tbl_conta_rol_ingresos_egresos columna() {
        // The load and the delete both use this filter, which keeps them on the same selection.
        Mtc_tbl_conta_rol_ingresos_egresos m = new Mtc_tbl_conta_rol_ingresos_egresos();
        m.setMtc_clm_id_periodo(vp_idPeriodo);
        m.setMtc_clm_id_integrante(vp_idEmpleado);
        m.setMtc_clm_tipo(vp_tipo);
        m.setMtc_clm_sub_tipo(vp_subTipo);
        return m;
    }

    private javax.swing.JButton btnAgregar;
    private javax.swing.JButton btnGuardar;
    private javax.swing.JComboBox<Object> cbxRubro;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JPanel jp_contenedor;
    private javax.swing.JPanel jp_control;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lbl_et_cantidad;
    private javax.swing.JLabel lbl_et_nombre;
    private javax.swing.JLabel lbl_et_rubro;
    private javax.swing.JLabel lbl_et_valor;
    private javax.swing.JLabel lbl_nombre;
    /**
     * Public: the caller sets the title text.
     */
    public javax.swing.JLabel lbl_titulo;
    private javax.swing.JTable tblItems;
    private javax.swing.JTextField txtCantidad;
    private javax.swing.JTextField txtValor;
}
