/*
 * Shows the signed-in user's tasks for the current office in a pending table and a done table, and
 * lets the user create, open, complete or delete them. Every refresh goes through listarTareas,
 * which fills both tables from a SwingWorker. Every change goes through crudTarea, which writes
 * with the shared conexion and then refreshes. Dialog actions open JD_Crear_Tarea modally, so the
 * refresh after setVisible runs only once the dialog is closed. A one-second timer polls the
 * static nuevaTarea flag and refreshes when it is set.
 */
package Vista;

import Controlador.Mtc_tbl_tareas_Controlador;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_componente;
import Modelo.Mtc_clase_dialogo;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_tareas;
import Modelo.Mtc_tbl_tareas_Modelo;

import java.sql.SQLException;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingWorker;
import javax.swing.table.TableModel;

/**
 * Tasks of the signed-in user: the ones created by or assigned to the user, pending and done, in
 * two tabs. A task is created or edited in JD_Crear_Tarea ("revisar" icon), a pending task is
 * marked as done, and a done task can be deleted ("eliminar" icon).
 */
public class JP_Tareas extends javax.swing.JPanel {

    /**
     * Opened and closed around each change in crudTarea; the listing path builds its own requests
     * and does not use this field.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();

    public JP_Tareas() {
        // JF_Principal names this panel "Tareas" and shows the stored instance when there is one,
        // so only the first instance builds its components and loads the lists.
        if (!Mtc_clase_control_componente.almacenado("Tareas")) {
            // Skipped when a stored panel exists, so such an instance keeps all component fields
            // null and starts no timer.
            initComponents();
            listarTareas();
            // JF_Principal raises nuevaTarea when another user sends a task to this machine; the
            // lists are then reloaded.
            new javax.swing.Timer(1000, e -> {
                // The javax.swing.Timer fires on the event thread every 1000 ms; no reference to
                // it is kept, so it runs for the life of the application.
                if (Mtc_clase_estaticos.nuevaTarea) {
                    // The flag is cleared before reloading, so a task arriving during the reload
                    // sets it again and triggers another reload on a later tick.
                    Mtc_clase_estaticos.nuevaTarea = false;
                    listarTareas();
                }
            }).start();
        }
    }

    private void initComponents() {

        jp_titulo = new javax.swing.JPanel();
        lbl_titulo = new javax.swing.JLabel();
        jp_botones = new javax.swing.JPanel();
        btn_nueva_tarea = new javax.swing.JButton();
        btn_marcar_realizada = new javax.swing.JButton();
        btn_actualizar = new javax.swing.JButton();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbl_tareas_pendientes = new javax.swing.JTable();
        jScrollPane2 = new javax.swing.JScrollPane();
        tbl_tareas_hechas = new javax.swing.JTable();

        setBackground(new java.awt.Color(255, 255, 255));
        setLayout(new java.awt.BorderLayout());

        jp_titulo.setBackground(new java.awt.Color(255, 255, 255));
        jp_titulo.setLayout(new java.awt.BorderLayout());
        jp_titulo.setBorder(javax.swing.BorderFactory.createEmptyBorder(7, 10, 5, 10));

        lbl_titulo.setFont(new java.awt.Font("Segoe UI", 1, 14)); // NOI18N
        lbl_titulo.setForeground(new java.awt.Color(35, 31, 32));
        lbl_titulo.setText("Tareas");
        jp_titulo.add(lbl_titulo, java.awt.BorderLayout.WEST);

        jp_botones.setBackground(new java.awt.Color(255, 255, 255));
        jp_botones.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT, 5, 0));

        btn_nueva_tarea.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_nueva_tarea.setForeground(new java.awt.Color(35, 31, 32));
        btn_nueva_tarea.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_plus_math_14px.png"))); // NOI18N
        btn_nueva_tarea.setText("Nueva tarea");
        btn_nueva_tarea.setToolTipText("Crear tarea");
        // Creating a task opens the dialog directly; editing goes through the icon cells handled
        // in tblMouseClicked.
        btn_nueva_tarea.addActionListener(evt -> btn_nueva_tareaActionPerformed(evt));
        jp_botones.add(btn_nueva_tarea);

        btn_marcar_realizada.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_marcar_realizada.setForeground(new java.awt.Color(35, 31, 32));
        btn_marcar_realizada.setText("Marcar como realizada");
        btn_marcar_realizada.setToolTipText("Marcar la tarea pendiente seleccionada como realizada");
        btn_marcar_realizada.addActionListener(evt -> btn_marcar_realizadaActionPerformed(evt));
        jp_botones.add(btn_marcar_realizada);

        btn_actualizar.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N
        btn_actualizar.setForeground(new java.awt.Color(35, 31, 32));
        btn_actualizar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Recursos/icons8_reboot_14px.png"))); // NOI18N
        btn_actualizar.setText("Actualizar");
        btn_actualizar.setToolTipText("Actualizar tablas");
        // Refresh calls listarTareas directly, the same reload used after every change.
        btn_actualizar.addActionListener(evt -> listarTareas());
        jp_botones.add(btn_actualizar);

        jp_titulo.add(jp_botones, java.awt.BorderLayout.EAST);
        add(jp_titulo, java.awt.BorderLayout.NORTH);

        jTabbedPane1.setForeground(new java.awt.Color(35, 31, 32));
        jTabbedPane1.setFont(new java.awt.Font("Calibri", 0, 14)); // NOI18N

        // Both tables share tblMouseClicked; the table passed in tells the handler which column
        // layout applies.
        tbl_tareas_pendientes.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblMouseClicked(tbl_tareas_pendientes, evt);
            }
        });
        jScrollPane1.setViewportView(tbl_tareas_pendientes);
        jTabbedPane1.addTab("Pendientes", jScrollPane1);

        tbl_tareas_hechas.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tblMouseClicked(tbl_tareas_hechas, evt);
            }
        });
        jScrollPane2.setViewportView(tbl_tareas_hechas);
        jTabbedPane1.addTab("Realizadas", jScrollPane2);

        add(jTabbedPane1, java.awt.BorderLayout.CENTER);
    }

    private void btn_nueva_tareaActionPerformed(java.awt.event.ActionEvent evt) {
        // Modal: the lists are reloaded once the dialog is closed.
        JD_Crear_Tarea dialog = new JD_Crear_Tarea(new javax.swing.JFrame(), true);
        // Blocks here until the dialog closes, because it was created modal.
        dialog.setVisible(true);
        // Disposes the throwaway JFrame created as the dialog's owner, releasing its native
        // resources.
        dialog.getOwner().dispose();
        listarTareas();
    }

    private void btn_marcar_realizadaActionPerformed(java.awt.event.ActionEvent evt) {
        // getSelectedRow returns a view index, or -1 when nothing is selected.
        int row = tbl_tareas_pendientes.getSelectedRow();
        if (row != -1) {
            // Converting to the model index keeps the right id when the table is sorted or
            // filtered.
            int seleccion = tbl_tareas_pendientes.convertRowIndexToModel(row);
            // Model column 0 holds the task id, parsed from its text form.
            int id = Integer.parseInt(tbl_tareas_pendientes.getModel().getValueAt(seleccion, 0).toString());
            if (Mtc_clase_dialogo.pregunta("¿Marcar la tarea seleccionada como realizada?")) {
                Mtc_tbl_tareas m = new Mtc_tbl_tareas();
                // Operation U with aux estado and state 1 is the update sent for marking a task
                // done; crudTarea adds the office id.
                m.setOp("U");
                m.setAux("estado");
                m.setMtc_clm_estado(1);
                m.setMtc_clm_id_tarea(id);
                crudTarea(m);
            }
        } else {
            Mtc_clase_dialogo.mensaje_personalizado("info", "Seleccione una tarea pendiente");
        }
    }

    /**
     * The icon cells are JLabels told apart by name: "revisar" opens the task in JD_Crear_Tarea,
     * "eliminar" (done tasks only) deletes it.
     */
    private void tblMouseClicked(JTable tabla, java.awt.event.MouseEvent evt) {
        // rowAtPoint and columnAtPoint return -1 outside the cells, which the next check filters
        // out.
        int row = tabla.rowAtPoint(evt.getPoint());
        int col = tabla.columnAtPoint(evt.getPoint());
        if (row >= 0 && col >= 0) {
            int seleccion = tabla.convertRowIndexToModel(row);
            // The column is converted too, so reordered columns do not change which model value is
            // read.
            Object value = tabla.getModel().getValueAt(seleccion, tabla.convertColumnIndexToModel(col));
            // Only the icon cells hold JLabels; clicks on plain text cells do nothing.
            if (value instanceof JLabel) {
                String nombre = ((JLabel) value).getName();
                // The done tasks' table has the delete icon at 18, which moves the invoice
                // columns and the responsible's id one place right.
                int d = tabla == tbl_tareas_hechas ? 1 : 0;
                // The two names are checked independently; a label carries only one name, so at
                // most one action runs.
                if ("revisar".equals(nombre)) {
                    revisarTarea(tabla.getModel(), seleccion, d);
                }
                if ("eliminar".equals(nombre)) {
                    // Deletion needs confirmation; the task id again comes from model column 0.
                    if (Mtc_clase_dialogo.pregunta("¿Desea eliminar la tarea seleccionada?")) {
                        Mtc_tbl_tareas m = new Mtc_tbl_tareas();
                        m.setOp("D");
                        m.setAux("tarea");
                        m.setMtc_clm_id_tarea(Integer.parseInt(tabla.getModel().getValueAt(seleccion, 0).toString()));
                        crudTarea(m);
                    }
                }
            }
        }
    }

    /**
     * Opens JD_Crear_Tarea in edit mode with the task of model row fila. Its statics are set after
     * construction, since the constructor resets them, and before setVisible.
     */
    private void revisarTarea(TableModel tm, int fila, int d) {
        JD_Crear_Tarea dialog = new JD_Crear_Tarea(new javax.swing.JFrame(), true);
        JD_Crear_Tarea.id_tarea = Integer.parseInt(tm.getValueAt(fila, 0).toString());
        JD_Crear_Tarea.fecha_entrega = texto(tm, fila, 3);
        // With d = 0 the responsible's id is read from column 26, and with d = 1 (done tasks) from
        // column 27.
        JD_Crear_Tarea.id_usuario = Integer.parseInt(tm.getValueAt(fila, 26 + d).toString());
        JD_Crear_Tarea.lbl_nombre_usuario.setText(texto(tm, fila, 10));
        JD_Crear_Tarea.txt_descripcion_tarea.setText(texto(tm, fila, 2));
        JD_Crear_Tarea.txt_nombre_cliente.setText(texto(tm, fila, 6));
        JD_Crear_Tarea.txt_identificacion_cliente.setText(texto(tm, fila, 12));
        JD_Crear_Tarea.txt_telefono_cliente.setText(texto(tm, fila, 13));
        JD_Crear_Tarea.txt_email_cliente.setText(texto(tm, fila, 14));
        JD_Crear_Tarea.txt_direccion_cliente.setText(texto(tm, fila, 15));
        JD_Crear_Tarea.txt_motivo_peticion.setText(texto(tm, fila, 16));
        JD_Crear_Tarea.txt_nro_copias.setText(texto(tm, fila, 17));
        // The invoice fields start at column 18 for pending tasks and at 19 for done ones, shifted
        // by d.
        JD_Crear_Tarea.txt_identificacion_cliente_facturacion.setText(texto(tm, fila, 18 + d));
        JD_Crear_Tarea.txt_nombre_cliente_facturacion.setText(texto(tm, fila, 19 + d));
        JD_Crear_Tarea.txt_telefono_cliente_facturacion.setText(texto(tm, fila, 20 + d));
        JD_Crear_Tarea.txt_email_cliente_facturacion.setText(texto(tm, fila, 21 + d));
        JD_Crear_Tarea.txt_direccion_cliente_facturacion.setText(texto(tm, fila, 22 + d));
        // The update rewrites these too, so they go back as they were.
        dialog.nroEscritura = texto(tm, fila, 11);
        // Invoice number, emission date and access key sit at columns 23 to 25, plus d.
        dialog.nroFactura = texto(tm, fila, 23 + d);
        dialog.fechaEmision = texto(tm, fila, 24 + d);
        dialog.claveAcceso = texto(tm, fila, 25 + d);
        // Modal: the reload below runs after the user closes the dialog, whether or not anything
        // was saved.
        dialog.setVisible(true);
        dialog.getOwner().dispose();
        listarTareas();
    }

    private String texto(TableModel tm, int fila, int columna) {
        Object valor = tm.getValueAt(fila, columna);
        // Null cells stay null instead of becoming the text null, so empty columns reach the
        // dialog as null.
        return valor == null ? null : valor.toString();
    }

    /**
     * Runs a change of proc_CRUD_Tareas on a task of this office and reloads the lists.
     */
    private void crudTarea(Mtc_tbl_tareas m) {
        // The office id is set here for every change, so callers fill only the operation and task
        // fields.
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        conexion.establecerConexion();
        try {
            // Only a result of exactly 1 counts as success; any other value shows the failure
            // dialog.
            if (Mtc_tbl_tareas_Controlador.CRUD_Tareas(conexion.getConexion(), m) == 1) {
                Mtc_clase_dialogo.procesoExitoso();
            } else {
                Mtc_clase_dialogo.proceso_no_exitoso();
            }
        } catch (SQLException ex) {
            Logger.getLogger(JP_Tareas.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.proceso_no_exitoso();
        } finally {
            conexion.cerrarConexion();
        }
        // The reload runs after success, failure and SQL errors alike, once the connection is
        // closed.
        listarTareas();
    }

    /**
     * Reloads both tables on a SwingWorker thread: the pending and the done tasks that the user
     * created or that are assigned to the user.
     */
    private void listarTareas() {
        // Raw SwingWorker: doInBackground returns a dummy 0 only so that done can call get and
        // surface failures.
        SwingWorker sw = new SwingWorker() {
            @Override
            protected Object doInBackground() throws Exception {
                Mtc_tbl_tareas_Modelo tm = new Mtc_tbl_tareas_Modelo();
                // Each table gets its own request from tareasDelUsuario; the two requests differ
                // only in aux.
                tm.tbl_tareas(tbl_tareas_pendientes, tareasDelUsuario("pendientes"));
                tm.tbl_tareas_hechas(tbl_tareas_hechas, tareasDelUsuario("hechas"));
                return 0;
            }

            @Override
            protected void done() {
                // get rethrows any exception from doInBackground wrapped in ExecutionException;
                // done runs on the event thread, so the error dialog can be shown here.
                try {
                    get();
                } catch (InterruptedException | ExecutionException ex) {
                    Logger.getLogger(JP_Tareas.class.getName()).log(Level.SEVERE, null, ex);
                    Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo cargar la lista de tareas.");
                }
            }
        };
        sw.execute();
    }

    /**
     * Builds a read request R for this office with creator and responsible both set to the
     * signed-in user; aux chooses pendientes or hechas.
     */
    private Mtc_tbl_tareas tareasDelUsuario(String aux) {
        Mtc_tbl_tareas m = new Mtc_tbl_tareas();
        m.setOp("R");
        m.setAux(aux);
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_creador(Mtc_clase_estaticos.id_usuario);
        m.setMtc_clm_id_responsable(Mtc_clase_estaticos.id_usuario);
        return m;
    }

    private javax.swing.JButton btn_actualizar;
    private javax.swing.JButton btn_marcar_realizada;
    private javax.swing.JButton btn_nueva_tarea;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JPanel jp_botones;
    private javax.swing.JPanel jp_titulo;
    private javax.swing.JLabel lbl_titulo;
    private javax.swing.JTable tbl_tareas_pendientes;
    private javax.swing.JTable tbl_tareas_hechas;
}
