/*
 * Lets the user edit the people recorded on one deed, identified by nroEscritura and the static
 * notary id. Grantors and beneficiaries appear in two tables, and a suggested causante can be
 * accepted when one exists. Opening the window fills both tables and looks up the suggestion. Each
 * change goes through Mtc_tbl_compareciente_Controlador.crud_Comparecientes with op "C" or "D",
 * and the tables are reloaded afterwards. A move is a delete followed by a create under the other
 * role, with a restore under the old role if the create fails. nroEscritura must be set before the
 * dialog is shown.
 */
package Vista;

import Controlador.Mtc_tbl_compareciente_Controlador;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_compareciente;
import Modelo.Mtc_tbl_registro_detalle;
import Modelo.Mtc_tbl_registro_detalle_Modelo;
import Modelo.Mtc_tbl_registro_matrizador;
import Modelo.Mtc_tbl_registro_matrizador_Banco;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class JD_Editar_Intervinientes extends JDialog {

    /**
     * Deed number used by every query and change in this dialog. It is read in the window-opened
     * handler, so it has to be assigned between construction and setVisible. In main it stays
     * null.
     */
    public String nroEscritura;
    /**
     * Connection shared by all database steps. Each method calls establecerConexion, works, and
     * then calls cerrarConexion in a finally block, so no connection stays open between user
     * actions.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();

    /**
     * The dialog is centred on the screen rather than on the parent, because setLocationRelativeTo
     * gets null. It is also centred after pack, so the final size is already known.
     */
    public JD_Editar_Intervinientes(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        setLocationRelativeTo(null);
    }

    private void initComponents() {
        jp_contenedor = new JPanel();
        jp_titulo = new JPanel();
        lbl_titulo = new JLabel();
        jp_causante_sugerido = new JPanel();
        lbl_etiqueta_matrizador = new JLabel();
        lbl_matrizador = new JLabel();
        lbl_etiqueta_identificacion_causante = new JLabel();
        lbl_identificacion_causante = new JLabel();
        lbl_etiqueta_nombre_causante = new JLabel();
        lbl_nombre_causante = new JLabel();
        btn_aceptar_causante = new JButton();
        jScrollPane2 = new JScrollPane();
        jTextArea2 = new JTextArea();
        lbl_etiqueta_otorgantes = new JLabel();
        jScrollPane4 = new JScrollPane();
        tbl_otorgantes = new JTable();
        btn_agregar_compareciente = new JButton();
        btn_mover_a_beneficiarios = new JButton();
        btn_mover_a_otorgantes = new JButton();
        btn_eliminar_compareciente = new JButton();
        lbl_etiqueta_beneficiarios = new JLabel();
        jScrollPane3 = new JScrollPane();
        tbl_beneficiarios = new JTable();
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        // Data is loaded on windowOpened rather than in the constructor, because nroEscritura is
        // only known after construction. The event fires once, on the first showing.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowOpened(WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        getContentPane().setLayout(new AbsoluteLayout());

        jp_contenedor.setBackground(new Color(255, 255, 255));
        jp_contenedor.setLayout(new AbsoluteLayout());

        jp_titulo.setBackground(new Color(35, 31, 32));
        jp_titulo.setLayout(new AbsoluteLayout());

        lbl_titulo.setFont(new Font("Segoe UI", 1, 18));
        lbl_titulo.setForeground(new Color(254, 254, 254));
        lbl_titulo.setHorizontalAlignment(SwingConstants.LEFT);
        lbl_titulo.setText("Editar ");
        jp_titulo.add(lbl_titulo, new AbsoluteConstraints(10, 0, 370, 40));

        jp_contenedor.add(jp_titulo, new AbsoluteConstraints(0, 0, 775, 40));

        // This panel is shown or hidden by consultarCausanteSugerido depending on whether a
        // suggestion row exists. Hiding it also hides the Aceptar button, so the placeholder "0"
        // labels cannot be submitted.
        jp_causante_sugerido.setLayout(new AbsoluteLayout());

        lbl_etiqueta_matrizador.setFont(new Font("Calibri", 0, 14));
        lbl_etiqueta_matrizador.setForeground(new Color(35, 31, 32));
        lbl_etiqueta_matrizador.setText("Causante sugerido por:");
        jp_causante_sugerido.add(lbl_etiqueta_matrizador, new AbsoluteConstraints(0, 0, 130, -1));

        lbl_matrizador.setFont(new Font("Calibri", 0, 14));
        lbl_matrizador.setForeground(new Color(35, 31, 32));
        // The "0" texts in these three labels are placeholders, replaced only when the suggestion
        // query returns a row.
        lbl_matrizador.setText("0");
        jp_causante_sugerido.add(lbl_matrizador, new AbsoluteConstraints(140, 0, 450, -1));

        lbl_etiqueta_identificacion_causante.setFont(new Font("Calibri", 0, 14));
        lbl_etiqueta_identificacion_causante.setForeground(new Color(35, 31, 32));
        lbl_etiqueta_identificacion_causante.setText("Identificación:");
        jp_causante_sugerido.add(lbl_etiqueta_identificacion_causante, new AbsoluteConstraints(0, 15, 130, -1));

        lbl_identificacion_causante.setFont(new Font("Calibri", 0, 14));
        lbl_identificacion_causante.setForeground(new Color(35, 31, 32));
        lbl_identificacion_causante.setText("0");
        jp_causante_sugerido.add(lbl_identificacion_causante, new AbsoluteConstraints(140, 15, 110, -1));

        lbl_etiqueta_nombre_causante.setFont(new Font("Calibri", 0, 14));
        lbl_etiqueta_nombre_causante.setForeground(new Color(35, 31, 32));
        lbl_etiqueta_nombre_causante.setText("Nombre:");
        jp_causante_sugerido.add(lbl_etiqueta_nombre_causante, new AbsoluteConstraints(0, 30, 130, -1));

        lbl_nombre_causante.setFont(new Font("Calibri", 0, 14));
        lbl_nombre_causante.setForeground(new Color(35, 31, 32));
        lbl_nombre_causante.setText("0");
        jp_causante_sugerido.add(lbl_nombre_causante, new AbsoluteConstraints(140, 30, 450, -1));

        btn_aceptar_causante.setFont(new Font("Calibri", 0, 14));
        btn_aceptar_causante.setForeground(new Color(35, 31, 32));
        btn_aceptar_causante.setText("Aceptar");
        btn_aceptar_causante.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btn_aceptar_causanteActionPerformed(evt);
            }
        });
        jp_causante_sugerido.add(btn_aceptar_causante, new AbsoluteConstraints(665, 20, -1, -1));

        // The panel and the warning text area below are placed at the same bounds, 10,50,750,50,
        // so they share that strip of the form.
        jp_contenedor.add(jp_causante_sugerido, new AbsoluteConstraints(10, 50, 750, 50));

        jScrollPane2.setBorder(null);
        jScrollPane2.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

        jTextArea2.setEditable(false);
        jTextArea2.setColumns(20);
        jTextArea2.setFont(new Font("Calibri", 0, 14));
        jTextArea2.setForeground(new Color(35, 31, 32));
        jTextArea2.setRows(5);
        jTextArea2.setText("Atención: Los cambios que se realicen en este formulario, afectará la búsqueda de este archivo en el módulo de\nGestión Documental, favor, no eliminar intervinientes si no es necesario. ");
        jScrollPane2.setViewportView(jTextArea2);

        jp_contenedor.add(jScrollPane2, new AbsoluteConstraints(10, 50, 750, 50));

        lbl_etiqueta_otorgantes.setFont(new Font("Calibri", 0, 14));
        lbl_etiqueta_otorgantes.setForeground(new Color(35, 31, 32));
        lbl_etiqueta_otorgantes.setText("Otorgantes:");
        jp_contenedor.add(lbl_etiqueta_otorgantes, new AbsoluteConstraints(10, 110, -1, -1));

        // The model starts with no rows and no columns. The columns are filled later by
        // Mtc_tbl_registro_detalle_Modelo.tbl_otorgantes. Code elsewhere in this class reads
        // column 0 as the numeric id, 1 as the name, 2 as the identification, and 3 to 5 as tii,
        // nai and pdi.
        tbl_otorgantes.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        // Selecting a row here clears the other table's selection, so the move and delete buttons
        // see a selection in one table at most.
        tbl_otorgantes.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                tbl_otorgantesMouseClicked(evt);
            }
        });
        // Checking getSelectedRow avoids a loop. The clearSelection call on the other table fires
        // that table's listener, and that listener then sees no row and does nothing.
        tbl_otorgantes.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent evt) {
                if (tbl_otorgantes.getSelectedRow() >= 0) {
                    tbl_beneficiarios.clearSelection();
                }
            }
        });
        jScrollPane4.setViewportView(tbl_otorgantes);

        jp_contenedor.add(jScrollPane4, new AbsoluteConstraints(10, 130, 350, 130));

        btn_agregar_compareciente.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_plus_math_14px.png")));
        btn_agregar_compareciente.setToolTipText("Agregar compareciente");
        btn_agregar_compareciente.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btn_agregar_comparecienteActionPerformed(evt);
            }
        });
        jp_contenedor.add(btn_agregar_compareciente, new AbsoluteConstraints(370, 130, 29, 29));

        btn_mover_a_beneficiarios.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_arrow_14px.png")));
        btn_mover_a_beneficiarios.setToolTipText("Mover a beneficiarios");
        btn_mover_a_beneficiarios.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btn_mover_a_beneficiariosActionPerformed(evt);
            }
        });
        jp_contenedor.add(btn_mover_a_beneficiarios, new AbsoluteConstraints(370, 160, 29, 29));

        btn_mover_a_otorgantes.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_arrow_pointing_left_14px.png")));
        btn_mover_a_otorgantes.setToolTipText("Mover a otorgantes");
        btn_mover_a_otorgantes.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btn_mover_a_otorgantesActionPerformed(evt);
            }
        });
        jp_contenedor.add(btn_mover_a_otorgantes, new AbsoluteConstraints(370, 190, 29, 29));

        btn_eliminar_compareciente.setIcon(new ImageIcon(getClass().getResource("/Recursos/icons8_delete_14px_2.png")));
        btn_eliminar_compareciente.setToolTipText("Eliminar compareciente");
        btn_eliminar_compareciente.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btn_eliminar_comparecienteActionPerformed(evt);
            }
        });
        jp_contenedor.add(btn_eliminar_compareciente, new AbsoluteConstraints(370, 220, 29, 29));

        lbl_etiqueta_beneficiarios.setFont(new Font("Calibri", 0, 14));
        lbl_etiqueta_beneficiarios.setForeground(new Color(35, 31, 32));
        lbl_etiqueta_beneficiarios.setText("Beneficiarios:");
        jp_contenedor.add(lbl_etiqueta_beneficiarios, new AbsoluteConstraints(410, 110, -1, -1));

        // Built the same way as the grantor model, and filled by tbl_beneficiarios with the same
        // column order, which mover_Compareciente and eliminarCompareciente depend on.
        tbl_beneficiarios.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbl_beneficiarios.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                tbl_beneficiariosMouseClicked(evt);
            }
        });
        tbl_beneficiarios.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent evt) {
                if (tbl_beneficiarios.getSelectedRow() >= 0) {
                    tbl_otorgantes.clearSelection();
                }
            }
        });
        jScrollPane3.setViewportView(tbl_beneficiarios);

        jp_contenedor.add(jScrollPane3, new AbsoluteConstraints(410, 130, 350, 130));

        getContentPane().add(jp_contenedor, new AbsoluteConstraints(2, 2, 775, 310));

        pack();
    }

    private void tbl_otorgantesMouseClicked(MouseEvent evt) {
        tbl_beneficiarios.clearSelection();
    }

    /**
     * The target dialog is configured through static fields, so they are assigned before
     * setVisible. Because the dialog is modal, setVisible blocks until it closes. The reload on
     * the next line therefore picks up whatever was added.
     */
    private void btn_agregar_comparecienteActionPerformed(ActionEvent evt) {
        JD_Archivo_Agregar_Compareciente_Marginar dialog = new JD_Archivo_Agregar_Compareciente_Marginar(new JFrame(), true);
        JD_Archivo_Agregar_Compareciente_Marginar.nroEscritura = nroEscritura;
        JD_Archivo_Agregar_Compareciente_Marginar.op = "compareciente";
        dialog.setVisible(true);
        consultarIntervinientes();
    }

    /**
     * Nothing happens without a selected grantor row. mover_Compareciente reads the selected row
     * again itself.
     */
    private void btn_mover_a_beneficiariosActionPerformed(ActionEvent evt) {
        int row = tbl_otorgantes.getSelectedRow();
        if (row >= 0) {
            mover_Compareciente(tbl_otorgantes, nroEscritura, "otorgante", "beneficiario");
        }
    }

    /**
     * Mirror of the grantor move. The row is taken from the beneficiary table, and the roles are
     * swapped.
     */
    private void btn_mover_a_otorgantesActionPerformed(ActionEvent evt) {
        int row = tbl_beneficiarios.getSelectedRow();
        if (row >= 0) {
            mover_Compareciente(tbl_beneficiarios, nroEscritura, "beneficiario", "otorgante");
        }
    }

    /**
     * Runs only when at least one table has a selection. The selection listeners normally keep
     * this to one table.
     */
    private void btn_eliminar_comparecienteActionPerformed(ActionEvent evt) {
        if (tbl_otorgantes.getSelectedRow() >= 0 || tbl_beneficiarios.getSelectedRow() >= 0) {
            // comprobar que seleccionó tabla que no esté vacía
            int rowOtorgantes = tbl_otorgantes.getSelectedRow();
            int rowBeneficiarios = tbl_beneficiarios.getSelectedRow();

            // The grantor branch is taken only when a grantor row is selected and no beneficiary
            // row is. Every other case goes to the beneficiary branch. If both tables reported a
            // selection, the beneficiary row would be deleted.
            if ( rowOtorgantes >= 0 && rowBeneficiarios < 0) {
                // Mtc_clase_dialogo.pregunta must return true before anything is deleted. The
                // value passed is column 0 of the row, the compareciente id.
                if (Mtc_clase_dialogo.pregunta("Eliminar compareciente?")) {
                    eliminarCompareciente(
                        "otorgante",
                        tbl_otorgantes.getModel().getValueAt(rowOtorgantes, 0).toString()
                    );
                }
            } else {
                if (Mtc_clase_dialogo.pregunta("Eliminar compareciente?")) {
                    eliminarCompareciente(
                        "beneficiario",
                        tbl_beneficiarios.getModel().getValueAt(rowBeneficiarios, 0).toString()
                    );
                }
            }

        }
    }

    private void tbl_beneficiariosMouseClicked(MouseEvent evt) {
        tbl_otorgantes.clearSelection();
    }

    /**
     * The tables are loaded before the suggestion is queried. Each call opens and closes its own
     * access, so the order has no data dependency.
     */
    private void formWindowOpened(WindowEvent evt) {
        consultarIntervinientes();
        consultarCausanteSugerido();
    }

    /**
     * Stores the suggested person under the "causante" role with rdi "01". The values are read
     * directly from the labels that consultarCausanteSugerido filled in.
     */
    private void btn_aceptar_causanteActionPerformed(ActionEvent evt) {
// llenar modelo para ejecutar operación crud sobre la tabla comparecientes
        Mtc_tbl_compareciente m = new Mtc_tbl_compareciente();
        m.setOp("C");
        m.setTipoRol("causante");
        m.setId_notaria(Mtc_clase_estaticos.id_notaria);
        m.setNroEscritura(nroEscritura);

        m.setNombre_compareciente(lbl_nombre_causante.getText());
        m.setIdentificacion(lbl_identificacion_causante.getText());
        m.setRdi("01");

        // conexión a base de datos para ejecutar operación crud
        conexion.establecerConexion();

        // controlador ejecutará operación crud que devolverá el número de filas afectadas 
        try {
            // A count of one or more affected rows triggers a reload. Zero rows or an exception
            // leaves the tables as they were, and the SQLException is only logged.
            int comparecientes = Mtc_tbl_compareciente_Controlador.crud_Comparecientes(conexion.getConexion(), m);
            if (comparecientes >= 1) {
                consultarIntervinientes();
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_Editar_Intervinientes.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
    }

    /**
     * Standalone entry point for viewing the form. Nimbus is chosen when installed. If setting it
     * fails, the error is logged and the default look and feel stays.
     */
    public static void main(String args[]) {

        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(JD_Editar_Intervinientes.class
                .getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(JD_Editar_Intervinientes.class
                .getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(JD_Editar_Intervinientes.class
                .getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(JD_Editar_Intervinientes.class
                .getName()).log(Level.SEVERE, null, ex);
        }

        EventQueue.invokeLater(new Runnable() {
            public void run() {
                // No deed number is assigned here, so the queries run with a null nroEscritura.
                // Closing this window ends the JVM through System.exit.
                JD_Editar_Intervinientes dialog = new JD_Editar_Intervinientes(new JFrame(), true);
                dialog.addWindowListener(new WindowAdapter() {
                    @Override
                    public void windowClosing(WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    /**
     * Reuses one filter object for both tables. setParametro is changed between the two calls, so
     * each table model receives its own parameter. Swapping the calls without moving the setters
     * would query the wrong list. The method itself does not use the shared conexion.
     */
    private void consultarIntervinientes() {

        // The filter needs the notary id from Mtc_clase_estaticos and the deed number. The
        // "otorgantes" value set here is set again before the first query.
        Mtc_tbl_registro_detalle m = new Mtc_tbl_registro_detalle();
        m.setParametro("otorgantes");
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_nro_escritura(nroEscritura);
        Mtc_tbl_registro_detalle_Modelo mm = new Mtc_tbl_registro_detalle_Modelo();

        m.setParametro("otorgantes");
        mm.tbl_otorgantes(tbl_otorgantes, m, "otorgantes");
        m.setParametro("beneficiarios");
        mm.tbl_beneficiarios(tbl_beneficiarios, m, "beneficiarios");
    }

    /**
     * Moves the selected row from role mover_de to role mover_a. It deletes the row under the old
     * role, then creates it under the new one, reusing the same model object. The caller has
     * already checked that a row is selected in tabla.
     */
    private void mover_Compareciente(JTable tabla, String nroEscritura, String mover_de, String mover_a) {
        // llenar modelo para ejecutar operación crud -delete- sobre la tabla comparecientes
        Mtc_tbl_compareciente m = new Mtc_tbl_compareciente();

        m.setOp("D");
        m.setTipoRol(mover_de);
        m.setId_notaria(Mtc_clase_estaticos.id_notaria);
        int row = tabla.getSelectedRow();
        // Column 0 must hold a numeric id. Integer.valueOf throws NumberFormatException on
        // anything else, and that exception is not caught here.
        m.setId(Integer.valueOf(tabla.getModel().getValueAt(row, 0).toString()));
        m.setNroEscritura(nroEscritura);
        m.setIdentificacion(tabla.getModel().getValueAt(row, 2).toString());
        m.setNombre_compareciente(tabla.getModel().getValueAt(row, 1).toString());
        // Columns 3 to 5 may be null in the model. They become empty strings, so the re-created
        // row carries empty values rather than failing on toString.
        m.setTii(tabla.getModel().getValueAt(row, 3) == null ? "" : tabla.getModel().getValueAt(row, 3).toString());
        m.setNai(tabla.getModel().getValueAt(row, 4) == null ? "" : tabla.getModel().getValueAt(row, 4).toString());
        m.setPdi(tabla.getModel().getValueAt(row, 5) == null ? "" : tabla.getModel().getValueAt(row, 5).toString());

        // The rdi is set from the source role. Trace: moving from "otorgante" gives "02", and
        // moving from "beneficiario" gives "01". That value is also used by the create under the
        // new role.
        String rdi = "otorgante".equals(mover_de) ? "02" : "01";
        m.setRdi(rdi);

        // conexión a base de datos para ejecutar operación crud -delete-
        conexion.establecerConexion();

        // controlador ejecutará operación crud -delete- que devolverá el número de filas afectadas
        try {
            int comparecientes = Mtc_tbl_compareciente_Controlador.crud_Comparecientes(conexion.getConexion(), m);
            // The create is attempted only when the delete removed exactly one row. Zero or
            // several rows end the method with no reload and no message.
            if (comparecientes == 1) {

                // llenar modelo para ejecutar operación crud -create- sobre la tabla comparecientes
                m.setOp("C");
                m.setTipoRol(mover_a);
                // A failure here is logged by the inner catch, so the outer catch sees only
                // failures of the delete and of the restore below.
                int creado = 0;
                try {
                    creado = Mtc_tbl_compareciente_Controlador.crud_Comparecientes(conexion.getConexion(), m);
                    if (creado == 1) {
                        consultarIntervinientes();
                    }
                } catch (SQLException ex) {
                    Logger.getLogger(JD_Editar_Intervinientes.class.getName()).log(Level.SEVERE, null, ex);
                }
                // When it was not created under the new role, it is created again under its original role.
                if (creado != 1) {
                    m.setTipoRol(mover_de);
                    // The restore rdi depends on the target role. Trace: with mover_de "otorgante"
                    // and mover_a "beneficiario", the restore writes "otorgante" with rdi "01". In
                    // the reverse case it writes "beneficiario" with rdi "02".
                    m.setRdi("otorgante".equals(mover_a) ? "02" : "01");
                    // The result of the restore is not checked. If this call throws, the outer
                    // catch logs the error, reloads and shows the same error message.
                    Mtc_tbl_compareciente_Controlador.crud_Comparecientes(conexion.getConexion(), m);
                    consultarIntervinientes();
                    Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo mover el compareciente.");
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_Editar_Intervinientes.class.getName()).log(Level.SEVERE, null, ex);
            consultarIntervinientes();
            Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo mover el compareciente.");
        } finally {
            conexion.cerrarConexion();
        }
    }

    /**
     * Deletes by role and numeric id only. No notary id or deed number is set on the model.
     * idCompareciente must parse as an int, or Integer.valueOf throws before any connection is
     * opened.
     */
    private void eliminarCompareciente(String tipoRol, String idCompareciente) {
        // llenar modelo para ejecutar operación crud -delete- sobre la tabla comparecientes
        Mtc_tbl_compareciente m = new Mtc_tbl_compareciente();

        m.setOp("D");
        m.setTipoRol(tipoRol);
        m.setId(Integer.valueOf(idCompareciente));

        // conexión a base de datos para ejecutar operación crud -delete-
        conexion.establecerConexion();

        // controlador ejecutará operación crud -delete- que devolverá el número de filas afectadas
        try {
            int comparecientes = Mtc_tbl_compareciente_Controlador.crud_Comparecientes(conexion.getConexion(), m);
            // Only exactly one deleted row refreshes the tables. A result of zero leaves the
            // tables unchanged, and no message is shown.
            if (comparecientes == 1) {
                consultarIntervinientes();
            }
        } catch (SQLException ex) {
            Logger.getLogger(JD_Editar_Intervinientes.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
    }

    /**
     * Looks up whether a review record exists for this notary and deed. When a row comes back, its
     * causante identification, name and matrizador name go into the labels, and the suggestion
     * panel is shown. Otherwise the panel is hidden.
     */
    private void consultarCausanteSugerido() {
        Mtc_tbl_registro_matrizador modelo = new Mtc_tbl_registro_matrizador();

        modelo.setId_notaria(Mtc_clase_estaticos.id_notaria);
        modelo.setNro_escritura(nroEscritura);

        Mtc_tbl_registro_matrizador_Banco mrmb = new Mtc_tbl_registro_matrizador_Banco();


        conexion.establecerConexion();
        // The try-with-resources closes the ResultSet before the finally block closes the
        // connection. Only the first row is read, even if the query returns more.
        try (ResultSet rs_revision = mrmb.consultar_Existencia_Revision(conexion.getConexion(), modelo)) {
            if (rs_revision.next()) {
                jp_causante_sugerido.setVisible(true);

                lbl_identificacion_causante.setText(rs_revision.getString("mtc_clm_ide_causante_posesion"));
                lbl_nombre_causante.setText(rs_revision.getString("mtc_clm_nombre_causante_posesion"));
                lbl_matrizador.setText(rs_revision.getString("mtc_clm_nombre_matrizador"));
            } else {
                // Hiding the panel leaves the placeholder labels as they are. The Aceptar button
                // cannot be reached while the panel is hidden.
                jp_causante_sugerido.setVisible(false);
            }
        } catch (SQLException ex) {
            // An SQLException is only logged. The panel keeps its current visibility, which is
            // visible on the first call.
            Logger.getLogger(JD_Editar_Intervinientes.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
    }

    private JButton btn_aceptar_causante;
    private JButton btn_agregar_compareciente;
    private JButton btn_eliminar_compareciente;
    private JButton btn_mover_a_beneficiarios;
    private JButton btn_mover_a_otorgantes;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    private JTextArea jTextArea2;
    /**
     * Holds the suggestion labels and the Aceptar button. Its visibility is the only state telling
     * whether a suggestion was found.
     */
    private JPanel jp_causante_sugerido;
    private JPanel jp_contenedor;
    private JPanel jp_titulo;
    private JLabel lbl_etiqueta_beneficiarios;
    private JLabel lbl_etiqueta_identificacion_causante;
    private JLabel lbl_etiqueta_matrizador;
    private JLabel lbl_etiqueta_nombre_causante;
    private JLabel lbl_etiqueta_otorgantes;
    private JLabel lbl_identificacion_causante;
    private JLabel lbl_matrizador;
    private JLabel lbl_nombre_causante;
    private JLabel lbl_titulo;
    private JTable tbl_beneficiarios;
    /**
     * Each of these tables clears the other's selection when a row is selected or clicked. The
     * move and delete handlers rely on that to decide which table is the source.
     */
    private JTable tbl_otorgantes;
}
