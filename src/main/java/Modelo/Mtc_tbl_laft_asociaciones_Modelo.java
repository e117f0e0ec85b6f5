/*
 * Builds the Swing table models behind the association lists: risks linked to an event or to a
 * control, responsible persons, processes and controls, plus three read-only lists filled from the
 * database for a responsible user. Each of the five DefaultTableModel fields is created by one
 * setup method and then filled and trimmed by its DTM_Agregar and DTM_Eliminar pair, so the setup
 * must run first on the same instance. Most setups come in two forms: an editing form with a
 * trailing delete-icon column, and a consulta form without it. The three tbl_responsable methods
 * instead build a local model, fill it from a query, close the connection and only then install
 * the model.
 */
package Modelo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_laft_asociaciones_Modelo {

    /**
     * Used only by the three database-backed methods. Each opens it, reads, and closes it in a
     * finally block, so it holds no open connection between calls.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();
    
    /**
     * Each model is null until its setup method runs. The add and remove methods use it directly,
     * so calling them first throws NullPointerException. A later setup call replaces the model,
     * and rows added to the old one are lost with it.
     */
    DefaultTableModel dtm_ra, dtm_raCtrl, dtm_respa, dtm_procesoa, dtm_controlesa;

    public Mtc_tbl_laft_asociaciones_Modelo() {
    }
    
    // Metodos para tabla con riesgos asociados a eventos
    public void tbl_riesgosAsociados(JTable tabla) {
        // DefaultTableModel reports Object.class for every column, so this default renderer draws
        // each cell that has no column renderer of its own. Columns 3 and 5 get their own renderer
        // further down.
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_asociaciones_Render());
        Mtc_clase_control_jtable.preferencias(tabla);

        // Cells are read-only, so a double click never opens an editor over the text or over the
        // icon label in the last column.
        dtm_ra = new DefaultTableModel() {
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        };

        // Seven columns, matching the seven values DTM_AgregarRiesgo passes. The last column has
        // an empty header and holds the delete label.
        dtm_ra.setColumnIdentifiers(new Object[]{
            "ID", "RIESGO", "RI. COLOR", "R. INHERENTE", "RR. COLOR", "R. RESIDUAL", ""
        });

        // The model must be installed before the column model is read. setModel rebuilds the table
        // columns from these identifiers, which would discard any width or renderer set earlier.
        tabla.setModel(dtm_ra);
        tabla.setRowHeight(25);
        // With AUTO_RESIZE_OFF the columns keep their preferred widths instead of stretching to
        // fit the viewport. The visible ones here add up to 280 + 100 + 100 + 24 = 504 pixels.
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel tcm = tabla.getColumnModel();
        // ID
        tcm.getColumn(0).setResizable(false);
        // Setting max, min and preferred width to zero hides the ID on screen but keeps it in the
        // model, where getValueAt(row, 0) can still read it.
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);
        // Nombre riesgo
        tcm.getColumn(1).setPreferredWidth(280);
        // RI Color
        tcm.getColumn(2).setResizable(false);
        // The RI. COLOR text stays in the model, one column left of R. INHERENTE, but takes no
        // screen space.
        tcm.getColumn(2).setMaxWidth(0);
        tcm.getColumn(2).setMinWidth(0);
        tcm.getColumn(2).setPreferredWidth(0);
        // RI Inherente
        tcm.getColumn(3).setPreferredWidth(100);
        // This column renderer overrides the table-wide default for R. INHERENTE only; column 5
        // gets its own instance below.
        tcm.getColumn(3).setCellRenderer(new Mtc_tbl_laft_asociaciones_Render_Color_Celda());
        // RR Color
        tcm.getColumn(4).setResizable(false);
        tcm.getColumn(4).setMaxWidth(0);
        tcm.getColumn(4).setMinWidth(0);
        tcm.getColumn(4).setPreferredWidth(0);
        // RR Residual
        tcm.getColumn(5).setPreferredWidth(100);
        tcm.getColumn(5).setCellRenderer(new Mtc_tbl_laft_asociaciones_Render_Color_Celda());
        // Boton eliminar
        tcm.getColumn(6).setPreferredWidth(24);
    }

    /**
     * Appends one row to dtm_ra. The parameters fill columns 0 to 5 in order and a new delete
     * label fills column 6. tbl_riesgosAsociados must have run on this instance first.
     */
    public void DTM_AgregarRiesgo(int id, String riesgo, String cRi, String rI, String cRr, String rR) {
        JLabel btn_eliminar = new JLabel();
        // The name "eliminar" sets these labels apart from the "revisar" labels built further
        // down; code reading the cell value can tell them apart with getName().
        btn_eliminar.setName("eliminar");
        // getResource returns null when the icon is not on the classpath. The ImageIcon
        // constructor then throws, so no row is added.
        ImageIcon ico = new ImageIcon(getClass().getResource("/Recursos/icons8_trash_14px.png"));
        btn_eliminar.setIcon(ico);
        btn_eliminar.setHorizontalAlignment(JLabel.CENTER);
        btn_eliminar.setVerticalAlignment(JLabel.CENTER);
        btn_eliminar.setToolTipText("Eliminar asociación");

        // Every row gets its own label instance, and the label object itself is the cell value.
        dtm_ra.addRow(new Object[]{
            id, riesgo, cRi, rI, cRr, rR, btn_eliminar
        });
    }

    public void DTM_EliminarFilaRiesgo(int fila) {
        // fila is an index in model order. removeRow throws ArrayIndexOutOfBoundsException when it
        // is negative or not below getRowCount().
        dtm_ra.removeRow(fila);
    }

    // Metodos para tabla con riesgos asociados a controles
    public void tbl_riesgosAsociadosControl(JTable tabla) {
        // Same layout scheme as tbl_riesgosAsociados, but with nine columns. PROBABILIDAD and
        // IMPACTO are carried in the model but hidden, which shifts the colored levels to columns
        // 5 and 7 and the delete label to column 8.
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_asociaciones_RenderControlRiesgo());
        Mtc_clase_control_jtable.preferencias(tabla);

        dtm_raCtrl = new DefaultTableModel() {
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        };

        dtm_raCtrl.setColumnIdentifiers(new Object[]{
            "ID", "RIESGO", "PROBABILIDAD", "IMPACTO", "RI. COLOR", "R. INHERENTE", "RR. COLOR", "R. RESIDUAL", ""
        });

        tabla.setModel(dtm_raCtrl);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel tcm = tabla.getColumnModel();
        // ID
        tcm.getColumn(0).setResizable(false);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);
        // Nombre riesgo
        tcm.getColumn(1).setPreferredWidth(280);
        // Probabilidad
        tcm.getColumn(2).setResizable(false);
        tcm.getColumn(2).setMaxWidth(0);
        tcm.getColumn(2).setMinWidth(0);
        tcm.getColumn(2).setPreferredWidth(0);
        // Impacto
        tcm.getColumn(3).setResizable(false);
        tcm.getColumn(3).setMaxWidth(0);
        tcm.getColumn(3).setMinWidth(0);
        tcm.getColumn(3).setPreferredWidth(0);
        // RI Color
        tcm.getColumn(4).setResizable(false);
        tcm.getColumn(4).setMaxWidth(0);
        tcm.getColumn(4).setMinWidth(0);
        tcm.getColumn(4).setPreferredWidth(0);
        // RI Inherente
        tcm.getColumn(5).setPreferredWidth(100);
        // Each visible level column gets its own instance of this renderer, which differs from the
        // one used in the event-risk table.
        tcm.getColumn(5).setCellRenderer(new Mtc_tbl_laft_asociaciones_RendererContrlRiesgo_Color_Celda());
        // RR Color
        tcm.getColumn(6).setResizable(false);
        tcm.getColumn(6).setMaxWidth(0);
        tcm.getColumn(6).setMinWidth(0);
        tcm.getColumn(6).setPreferredWidth(0);
        // RR Residual
        tcm.getColumn(7).setPreferredWidth(100);
        tcm.getColumn(7).setCellRenderer(new Mtc_tbl_laft_asociaciones_RendererContrlRiesgo_Color_Celda());
        // Boton eliminar
        tcm.getColumn(8).setPreferredWidth(24);
    }
    
    // PARA MANEJAR SI EL USUARIO LO VE, COMO-CONSULTA
    public void tbl_riesgosAsociadosControlRevisionUsuario(JTable tabla) {
        // Consulta variant that writes the same dtm_raCtrl field, so whichever of the two setup
        // methods ran last decides the column count.
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_asociaciones_RenderControlRiesgo());
        Mtc_clase_control_jtable.preferencias(tabla);

        dtm_raCtrl = new DefaultTableModel() {
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        };

        // Eight columns, with no delete column. DTM_AgregarRiesgoCtrl still passes nine values;
        // DefaultTableModel trims each row to the column count, so the label is dropped.
        dtm_raCtrl.setColumnIdentifiers(new Object[]{
           "ID", "RIESGO", "PROBABILIDAD", "IMPACTO", "RI. COLOR", "R. INHERENTE", "RR. COLOR", "R. RESIDUAL"
        });

        tabla.setModel(dtm_raCtrl);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel tcm = tabla.getColumnModel();
        // ID
        tcm.getColumn(0).setResizable(false);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);
        // Nombre riesgo
        tcm.getColumn(1).setPreferredWidth(280);
        // Probabilidad
        tcm.getColumn(2).setResizable(false);
        tcm.getColumn(2).setMaxWidth(0);
        tcm.getColumn(2).setMinWidth(0);
        tcm.getColumn(2).setPreferredWidth(0);
        // Impacto
        tcm.getColumn(3).setResizable(false);
        tcm.getColumn(3).setMaxWidth(0);
        tcm.getColumn(3).setMinWidth(0);
        tcm.getColumn(3).setPreferredWidth(0);
        // RI Color
        tcm.getColumn(4).setResizable(false);
        tcm.getColumn(4).setMaxWidth(0);
        tcm.getColumn(4).setMinWidth(0);
        tcm.getColumn(4).setPreferredWidth(0);
        // RI Inherente
        tcm.getColumn(5).setPreferredWidth(100);
        tcm.getColumn(5).setCellRenderer(new Mtc_tbl_laft_asociaciones_RendererContrlRiesgo_Color_Celda());
        // RR Color
        tcm.getColumn(6).setResizable(false);
        tcm.getColumn(6).setMaxWidth(0);
        tcm.getColumn(6).setMinWidth(0);
        tcm.getColumn(6).setPreferredWidth(0);
        // RR Residual
        tcm.getColumn(7).setPreferredWidth(100);
        tcm.getColumn(7).setCellRenderer(new Mtc_tbl_laft_asociaciones_RendererContrlRiesgo_Color_Celda());
      
    }

    /**
     * Fills dtm_raCtrl in the order of the nine headers, with prob and imp landing in the hidden
     * columns 2 and 3.
     */
    public void DTM_AgregarRiesgoCtrl(int id, String riesgo, String prob, String imp, String cRi, String rI, String cRr, String rR) {
        JLabel btn_eliminar = new JLabel();
        btn_eliminar.setName("eliminar");
        ImageIcon ico = new ImageIcon(getClass().getResource("/Recursos/icons8_trash_14px.png"));
        btn_eliminar.setIcon(ico);
        btn_eliminar.setHorizontalAlignment(JLabel.CENTER);
        btn_eliminar.setVerticalAlignment(JLabel.CENTER);
        btn_eliminar.setToolTipText("Eliminar asociación");

        dtm_raCtrl.addRow(new Object[]{
            id, riesgo, prob, imp, cRi, rI, cRr, rR, btn_eliminar
        });
    }

    public void DTM_EliminarFilaRiesgoCtrl(int fila) {
        // Acts on whichever model the last control-risk setup installed, using the same index
        // rules as DTM_EliminarFilaRiesgo.
        dtm_raCtrl.removeRow(fila);
    }

    /**
     * Three visible columns follow the hidden ID: 335 + 145 + 24 = 504 pixels, the same width as
     * the event-risk table.
     */
    public void tblResponsablesAsociadios(JTable tabla) {
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_asociaciones_Render());
        Mtc_clase_control_jtable.preferencias(tabla);

        dtm_respa = new DefaultTableModel() {
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        };

        dtm_respa.setColumnIdentifiers(new Object[]{
            "ID", "NOMBRE", "ROL", ""
        });

        tabla.setModel(dtm_respa);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel tcm = tabla.getColumnModel();
        // id
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);
        // Nombre Responsable
        tcm.getColumn(1).setPreferredWidth(335);
        // Rol
        tcm.getColumn(2).setPreferredWidth(145);
        // Boton eliminar
        tcm.getColumn(3).setPreferredWidth(24);
    }
    
    // PARA MANEJAR SI EL USUARIO LO VE,COMO-CONSULTA
    public void tblResponsablesAsociadiosRevisionUsuario(JTable tabla) {
        // Consulta variant of the responsable table, with three columns and no delete label,
        // stored in the same dtm_respa field.
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_asociaciones_Render());
        Mtc_clase_control_jtable.preferencias(tabla);

        dtm_respa = new DefaultTableModel() {
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        };

        dtm_respa.setColumnIdentifiers(new Object[]{
            "ID", "NOMBRE", "ROL"
        });

        tabla.setModel(dtm_respa);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel tcm = tabla.getColumnModel();
        // id
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);
        // Nombre Responsable
        tcm.getColumn(1).setPreferredWidth(335);
        // Rol
        tcm.getColumn(2).setPreferredWidth(145);
     
    }

    /**
     * Row values line up with the four headers of tblResponsablesAsociadios. Under the consulta
     * model the trailing label is trimmed away.
     */
    public void DTM_AgregarResponsable(int id, String nombre, String rol) {
        JLabel btn_eliminar = new JLabel();
        btn_eliminar.setName("eliminar");
        ImageIcon ico = new ImageIcon(getClass().getResource("/Recursos/icons8_trash_14px.png"));
        btn_eliminar.setIcon(ico);
        btn_eliminar.setHorizontalAlignment(JLabel.CENTER);
        btn_eliminar.setVerticalAlignment(JLabel.CENTER);
        btn_eliminar.setToolTipText("Eliminar asociación");

        dtm_respa.addRow(new Object[]{
            id, nombre, rol, btn_eliminar
        });
    }

    public void DTM_EliminarFilaResponsable(int fila) {
        // fila must be a valid model index, as in DTM_EliminarFilaRiesgo.
        dtm_respa.removeRow(fila);
    }

    /**
     * Visible width is 300 + 80 + 24 = 404 pixels, with the ID collapsed as in the other tables.
     */
    public void tblProcesosAsociadios(JTable tabla) {
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_asociaciones_Render());
        Mtc_clase_control_jtable.preferencias(tabla);

        dtm_procesoa = new DefaultTableModel() {
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        };

        dtm_procesoa.setColumnIdentifiers(new Object[]{
            "ID", "NOMBRE PROCESO", "CATEGORÍA", ""
        });

        tabla.setModel(dtm_procesoa);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel tcm = tabla.getColumnModel();
        // id
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);
        // Nombre Proceso
        tcm.getColumn(1).setPreferredWidth(300);
        // Categoria
        tcm.getColumn(2).setPreferredWidth(80);
        // Boton eliminar
        tcm.getColumn(3).setPreferredWidth(24);
    }
    
    // PARA MANEJAR SI EL USUARIO LO VE, COMO-CONSULTA
    public void tblProcesosAsociadiosRevisionUsuario(JTable tabla) {
        // Same columns minus the delete label, and it shares dtm_procesoa with the editing
        // variant.
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_asociaciones_Render());
        Mtc_clase_control_jtable.preferencias(tabla);

        dtm_procesoa = new DefaultTableModel() {
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        };

        dtm_procesoa.setColumnIdentifiers(new Object[]{
            "ID", "NOMBRE PROCESO", "CATEGORÍA"
        });

        tabla.setModel(dtm_procesoa);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel tcm = tabla.getColumnModel();
        // id
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);
        // Nombre Proceso
        tcm.getColumn(1).setPreferredWidth(300);
        // Categoria
        tcm.getColumn(2).setPreferredWidth(80);
    }

    /**
     * idP fills the hidden ID column, so the row can still be identified even though only the name
     * and category are shown.
     */
    public void DTM_AgregarProceso(int idP, String nombreProceso, String categoria) {
        JLabel btn_eliminar = new JLabel();
        btn_eliminar.setName("eliminar");
        ImageIcon ico = new ImageIcon(getClass().getResource("/Recursos/icons8_trash_14px.png"));
        btn_eliminar.setIcon(ico);
        btn_eliminar.setHorizontalAlignment(JLabel.CENTER);
        btn_eliminar.setVerticalAlignment(JLabel.CENTER);
        btn_eliminar.setToolTipText("Eliminar asociación");

        dtm_procesoa.addRow(new Object[]{
            idP, nombreProceso, categoria, btn_eliminar
        });
    }

    public void DTM_EliminarFilaProceso(int fila) {
        dtm_procesoa.removeRow(fila);
    }

    public void tblControlesAsociadios(JTable tabla) {
        // COLOR S. and SOLIDEZ are hidden, leaving the control name and CALIFICACIÓN visible: 300
        // + 120 + 24 = 444 pixels.
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_asociaciones_RenderRiesgoControl());
        Mtc_clase_control_jtable.preferencias(tabla);

        dtm_controlesa = new DefaultTableModel() {
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        };

        dtm_controlesa.setColumnIdentifiers(new Object[]{
            "ID", "NOMBRE CONTROL", "COLOR S.", "SOLIDEZ", "CALIFICACIÓN", ""
        });

        tabla.setModel(dtm_controlesa);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel tcm = tabla.getColumnModel();
        // id
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);
        // Nombre Control
        tcm.getColumn(1).setPreferredWidth(300);
        // Color Solidez
        tcm.getColumn(2).setResizable(false);
        tcm.getColumn(2).setMinWidth(0);
        tcm.getColumn(2).setMaxWidth(0);
        tcm.getColumn(2).setPreferredWidth(0);
        // Solidez
        tcm.getColumn(3).setMinWidth(0);
        tcm.getColumn(3).setMaxWidth(0);
        tcm.getColumn(3).setPreferredWidth(0);
        // Calificacion
        tcm.getColumn(4).setPreferredWidth(120);
        // CALIFICACIÓN gets its own cell renderer; every other cell goes through the default
        // renderer set at the top of the method.
        tcm.getColumn(4).setCellRenderer(new Mtc_tbl_laft_controles_Renderer_Celda_Color());
        // Boton eliminar
        tcm.getColumn(5).setPreferredWidth(24);
    }
    
    // PARA MANEJAR SI EL USUARIO LO VE, COMO-CONSULTA
    public void tblControlesAsociadiosRevisionUsuario(JTable tabla) {
        // Consulta variant of the control table: five columns, no delete label, same
        // dtm_controlesa field.
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_asociaciones_RenderRiesgoControl());
        Mtc_clase_control_jtable.preferencias(tabla);

        dtm_controlesa = new DefaultTableModel() {
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        };

        dtm_controlesa.setColumnIdentifiers(new Object[]{
            "ID", "NOMBRE CONTROL", "COLOR S.", "SOLIDEZ", "CALIFICACIÓN"
        });

        tabla.setModel(dtm_controlesa);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel tcm = tabla.getColumnModel();
        // id
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);
        // Nombre Control
        tcm.getColumn(1).setPreferredWidth(300);
        // Color Solidez
        tcm.getColumn(2).setResizable(false);
        tcm.getColumn(2).setMinWidth(0);
        tcm.getColumn(2).setMaxWidth(0);
        tcm.getColumn(2).setPreferredWidth(0);
        // Solidez
        tcm.getColumn(3).setMinWidth(0);
        tcm.getColumn(3).setMaxWidth(0);
        tcm.getColumn(3).setPreferredWidth(0);
        // Calificacion
        tcm.getColumn(4).setPreferredWidth(120);
        tcm.getColumn(4).setCellRenderer(new Mtc_tbl_laft_controles_Renderer_Celda_Color());
    }

    /**
     * color and solidez go to the hidden columns 2 and 3, so calificacion is the only value shown
     * besides the name.
     */
    public void DTM_AgregarControl(int idC, String nombreControl, String color, String solidez, String calificacion) {
        JLabel btn_eliminar = new JLabel();
        btn_eliminar.setName("eliminar");
        ImageIcon ico = new ImageIcon(getClass().getResource("/Recursos/icons8_trash_14px.png"));
        btn_eliminar.setIcon(ico);
        btn_eliminar.setHorizontalAlignment(JLabel.CENTER);
        btn_eliminar.setVerticalAlignment(JLabel.CENTER);
        btn_eliminar.setToolTipText("Eliminar asociación");

        dtm_controlesa.addRow(new Object[]{
            idC, nombreControl, color, solidez, calificacion, btn_eliminar
        });
    }

    public void DTM_EliminarFilaControl(int fila) {
        dtm_controlesa.removeRow(fila);
    }
    
    // PARA EL VER COMO USUARIO/RESPONSABLE DE RIESGOS
    public void tbl_responsableRiesgos (JTable tabla, Mtc_tbl_laft_asociaciones m){
        // Unlike the setup methods above, this one fills the table itself from a query filtered by
        // m. Its model stays local, so no add or remove method in this class can reach it
        // afterwards.
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_asociaciones_RenderResponsableRiesgo());
        Mtc_clase_control_jtable.preferencias(tabla);
        
        // A single label instance is shared by every row, since each row shows the same "revisar"
        // icon and tooltip.
        JLabel btn_revisar = new JLabel();
        btn_revisar.setName("revisar");
        ImageIcon icono_revisar = new ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"));
        btn_revisar.setIcon(icono_revisar);
        btn_revisar.setHorizontalAlignment(JLabel.CENTER);
        btn_revisar.setVerticalAlignment(JLabel.CENTER);
        btn_revisar.setToolTipText("Revisar riesgo");
        
        // Read-only like the association models, so the icon cell cannot be turned into an editor.
        DefaultTableModel dtm = new DefaultTableModel() {
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        };
        
        dtm.setColumnIdentifiers(new Object[]{
            "ID", "FACTOR","RIESGO", "RI. COLOR", "R. INHERENTE","RR. COLOR", "R. RESIDUAL",""
        });
        
        // A new query object is created on each call.
        Mtc_tbl_laft_asociaciones_Banco mb = new Mtc_tbl_laft_asociaciones_Banco();
        
        // The connection must be open before getConexion is passed on. The finally block closes it
        // whether or not the reads succeed, after the loop has consumed the ResultSet.
        conexion.establecerConexion();
        try {
            ResultSet rs = mb.consultarAsoResponsableRiesgos(conexion.getConexion(),m);
           
            // Columns are read by label, so the query must return mtc_clm_id, mtc_clm_factor,
            // mtc_clm_nombre_riesgo, cRi, rI, cRr and rR; a missing label raises SQLException.
            while(rs.next()){
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id"),
                    rs.getString("mtc_clm_factor"),
                    rs.getString("mtc_clm_nombre_riesgo"),
                    rs.getString("cRi"),
                    rs.getString("rI"),
                    rs.getString("cRr"),
                    rs.getString("rR"),
                    btn_revisar
                });
            }
        } catch (SQLException ex) {
            // A failed query or read is only logged. Rows read before the failure stay in the
            // model, and the table still receives it, possibly empty.
            Logger.getLogger(Mtc_tbl_laft_asociaciones_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
        // The model is installed only after the connection is closed, and the columns are then
        // sized against it.
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        
        // Visible columns are RIESGO, both levels and the review icon: 500 + 100 + 100 + 24 = 724
        // pixels. ID, FACTOR and both color columns are collapsed.
        TableColumnModel tcm = tabla.getColumnModel();
        //id
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);
        //factor
        tcm.getColumn(1).setMaxWidth(0);
        tcm.getColumn(1).setMinWidth(0);
        tcm.getColumn(1).setPreferredWidth(0);
        //Nombre riesgo
        tcm.getColumn(2).setPreferredWidth(500);
        //Color inherente
        tcm.getColumn(3).setMaxWidth(0);
        tcm.getColumn(3).setMinWidth(0);
        tcm.getColumn(3).setPreferredWidth(0);
        // Nivel inherente
        tcm.getColumn(4).setPreferredWidth(100);
        // Both level columns use this renderer, overriding the default set at the top.
        tcm.getColumn(4).setCellRenderer(new Mtc_tbl_laft_asociaciones_RendererResponsableRiesgo_Color_Celda());
        // Color Residual
        tcm.getColumn(5).setMaxWidth(0);
        tcm.getColumn(5).setMinWidth(0);
        tcm.getColumn(5).setPreferredWidth(0);
        // Nivel Residual
        tcm.getColumn(6).setPreferredWidth(100);
        tcm.getColumn(6).setCellRenderer(new Mtc_tbl_laft_asociaciones_RendererResponsableRiesgo_Color_Celda());
         // opción revisar
        tcm.getColumn(7).setPreferredWidth(24);
    }
    
    public void tbl_responsableControles(JTable tabla, Mtc_tbl_laft_asociaciones m){
        // Same open, read, close, install flow as tbl_responsableRiesgos, using the control query
        // and a different default renderer.
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_Renderer());
        Mtc_clase_control_jtable.preferencias(tabla);
        
        JLabel btn_revisar = new JLabel();
        btn_revisar.setName("revisar");
        ImageIcon icono_revisar = new ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"));
        btn_revisar.setIcon(icono_revisar);
        btn_revisar.setHorizontalAlignment(JLabel.CENTER);
        btn_revisar.setVerticalAlignment(JLabel.CENTER);
        btn_revisar.setToolTipText("Revisar riesgo");
        
        DefaultTableModel dtm = new DefaultTableModel() {
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        };
        
        // Six columns, with a visible width of 500 + 100 + 24 = 624 pixels once ID, COLOR and
        // SOLIDEZ are collapsed.
        dtm.setColumnIdentifiers(new Object[]{
            "ID", "NOMBRE CONTROL","COLOR", "SOLIDEZ", "CALIFICACION",""
        });
        
        Mtc_tbl_laft_asociaciones_Banco mb = new Mtc_tbl_laft_asociaciones_Banco();
        
        conexion.establecerConexion();
        try {
            // Expects the labels mtc_clm_id, mtc_clm_nombre_control, mtc_clm_color,
            // mtc_clm_solidez and calificacion in the result.
            ResultSet rs = mb.consultarAsoResponsableControl(conexion.getConexion(),m);
           
            while(rs.next()){
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id"),
                    rs.getString("mtc_clm_nombre_control"),
                    rs.getString("mtc_clm_color"),
                    rs.getString("mtc_clm_solidez"),
                    rs.getString("calificacion"),
                    btn_revisar
                });
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_laft_asociaciones_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        
        TableColumnModel tcm = tabla.getColumnModel();
        //id
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);
        //Nombre control
        tcm.getColumn(1).setPreferredWidth(500);
        //Color 
        tcm.getColumn(2).setMaxWidth(0);
        tcm.getColumn(2).setMinWidth(0);
        tcm.getColumn(2).setPreferredWidth(0);
        // Solidez
        tcm.getColumn(3).setMaxWidth(0);
        tcm.getColumn(3).setMinWidth(0);
        tcm.getColumn(3).setPreferredWidth(0);
        // calificacion
        tcm.getColumn(4).setPreferredWidth(100);
        // Only the calificacion column gets this renderer; the rest use the default renderer set
        // at the top.
        tcm.getColumn(4).setCellRenderer(new Mtc_tbl_RendererColorCelda());
        // opcion revisar
        tcm.getColumn(5).setPreferredWidth(24);
    }
    
    
    /**
     * Lists the risk events tied to m, following the same open, read, close, install order as the
     * two methods above.
     */
    public void tbl_responsableEventosRiesgo(JTable tabla,Mtc_tbl_laft_asociaciones m ){
       
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_eventos_de_riesgo_Renderer());
        Mtc_clase_control_jtable.preferencias(tabla);
        
        JLabel btn_revisar = new JLabel();
        btn_revisar.setName("revisar");
        ImageIcon icono_revisar = new ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"));
        btn_revisar.setIcon(icono_revisar);
        btn_revisar.setHorizontalAlignment(JLabel.CENTER);
        btn_revisar.setVerticalAlignment(JLabel.CENTER);
        btn_revisar.setToolTipText("Revisar evento");
        
        DefaultTableModel dtm = new DefaultTableModel() {
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        };
        
        dtm.setColumnIdentifiers(new Object[]{
            "ID", "FECHA REPORTE","EVENTO DE RIESGO", "ESTADO", "COLOR","CRITICIDAD", ""
        });
        
        Mtc_tbl_laft_asociaciones_Banco mb = new Mtc_tbl_laft_asociaciones_Banco();
        
        conexion.establecerConexion();
        try {
            ResultSet rs = mb.consultarAsoResponsableEvento(conexion.getConexion(),m);
           
            while(rs.next()){
                // The EVENTO DE RIESGO column is filled from mtc_clm_nro_escritura, and FECHA
                // REPORTE from mtc_clm_fecha_registro read as a string. estado and criticidad are
                // upper-cased, and a SQL NULL in either makes toUpperCase throw
                // NullPointerException, which the catch does not handle. The finally block still
                // closes the connection, but the method exits before setModel, so the table keeps
                // its previous model.
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id"),
                    rs.getString("mtc_clm_fecha_registro"),
                    rs.getString("mtc_clm_nro_escritura"),
                    rs.getString("mtc_clm_estado").toUpperCase(),
                    rs.getString("color"),
                    rs.getString("criticidad").toUpperCase(),
                    btn_revisar
                });
            }
        } catch (SQLException ex) {
            // Failures are logged under the eventos model's logger name rather than this class's
            // name.
            Logger.getLogger(Mtc_tbl_laft_eventos_de_riesgo_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        
        // Visible widths add up to 100 + 450 + 80 + 80 + 24 = 734 pixels; only ID and COLOR are
        // collapsed.
        TableColumnModel tcm = tabla.getColumnModel();
        // Id para la fila
        tcm.getColumn(0).setPreferredWidth(0);
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);
        // Fecha Elaborado
        tcm.getColumn(1).setPreferredWidth(100);
        // Nombre de evento de riesgo
        tcm.getColumn(2).setPreferredWidth(450);
        // Estado Evento
        tcm.getColumn(3).setPreferredWidth(80);
        // Color
        tcm.getColumn(4).setMinWidth(0);
        tcm.getColumn(4).setMaxWidth(0);
        tcm.getColumn(4).setPreferredWidth(0);
        // Criticidad / criterio
        tcm.getColumn(5).setPreferredWidth(80);
        // CRITICIDAD gets its own renderer, while ESTADO and the other columns use the default
        // renderer set at the top.
        tcm.getColumn(5).setCellRenderer(new Mtc_tbl_laft_eventos_Renderer_Celda_Color());
        // opcion revisar
        tcm.getColumn(6).setPreferredWidth(24);
     }
}
