/*
 * Builds the Swing tables for the due-diligence screens: a read-only grid of batch spreadsheet
 * results, a grid of list-screening scores loaded from the database, an editable-in-memory list of
 * enhanced due-diligence observations, and a per-client match history. Each builder makes a fresh
 * non-editable DefaultTableModel, fills it, sets it on the table and then sets column widths,
 * because the column model only exists after setModel. The observations table keeps its model in
 * the dtmObs field, so tblObservacionesDDAmpliada must run before rows are added to or removed
 * from it.
 */
package Modelo;

import Controlador.Mtc_tbl_laft_debida_diligencia_Controlador;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_laft_debida_diligencia_Modelo {

    /**
     * One connection helper per instance; tbl_consulta_listas_batch opens it and always closes it
     * in its finally block.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();

    /**
     * Set only by tblObservacionesDDAmpliada; null until then, so the add and remove methods throw
     * NullPointerException if called first.
     */
    DefaultTableModel dtmObs;

    /**
     * Each inner list is read by position 0 to 4, so every row needs at least five entries or get
     * throws IndexOutOfBoundsException; extra entries are ignored, and an empty matrix leaves only
     * the headers.
     */
    public void tbl_consulta_batch_xlsx(JTable tabla, ArrayList<ArrayList<String>> matriz) {
        Mtc_clase_control_jtable.preferencias(tabla);
        DefaultTableModel dtmXLSX = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        Object[] header = {"TÉRMINO", "SCORE", "LISTA", "CÓDIGO", "COINCIDENCIA"};
        dtmXLSX.setColumnIdentifiers(header);
        for (int i = 0; i < matriz.size(); i++) {
            ArrayList<String> linea = matriz.get(i);
            Object[] fila = {linea.get(0), linea.get(1), linea.get(2), linea.get(3), linea.get(4)};
            dtmXLSX.addRow(fila);
        }
        tabla.setModel(dtmXLSX);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel tcm = tabla.getColumnModel();
        tcm.getColumn(0).setPreferredWidth(300);
        tcm.getColumn(1).setPreferredWidth(80);
        tcm.getColumn(2).setPreferredWidth(80);
        tcm.getColumn(3).setPreferredWidth(80);
        tcm.getColumn(4).setPreferredWidth(300);
    }

    /**
     * Loads rows for the filter object m from the bank class, then appends the same two label
     * instances as the last two cells of every row, so all rows share one DDS and one DDA
     * component.
     */
    public void tbl_consulta_listas_batch(JTable tabla, Mtc_tbl_laft_debida_diligencia m) {
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_debida_diligencia_Render());
        Mtc_clase_control_jtable.preferencias(tabla);
        JLabel btn_dds = new JLabel();
        // The names "dds" and "dda" are the only thing that tells the two labels apart, since both
        // carry the same icon.
        btn_dds.setName("dds");
        ImageIcon ico_dds = new ImageIcon(getClass().getResource("/Recursos/icons8_human_research_program_20px.png"));
        btn_dds.setIcon(ico_dds);
        btn_dds.setHorizontalAlignment(JLabel.CENTER);
        btn_dds.setVerticalAlignment(JLabel.CENTER);
        btn_dds.setToolTipText("D. D. Simplificada");
        JLabel btn_dda = new JLabel();
        btn_dda.setName("dda");
        ImageIcon ico_dda = new ImageIcon(getClass().getResource("/Recursos/icons8_human_research_program_20px.png"));
        btn_dda.setIcon(ico_dda);
        btn_dda.setHorizontalAlignment(JLabel.CENTER);
        btn_dda.setVerticalAlignment(JLabel.CENTER);
        btn_dda.setToolTipText("D. D. Ampliada");
        DefaultTableModel dtmListas = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int colum) {
                return false;
            }
        };
        Object[] header = {"IDENTIFICACIÓN", "CLIENTE", "SCORE", "LISTA", "CÓDIGO", "COINCIDENCIA", "ACTUALIZADO", "DDS", "DDA"};
        dtmListas.setColumnIdentifiers(header);
        Mtc_tbl_laft_debida_diligencia_Banco mb = new Mtc_tbl_laft_debida_diligencia_Banco();
        conexion.establecerConexion();
        // try-with-resources closes the ResultSet before the finally block closes the connection,
        // so reading never happens on a closed connection.
        try (ResultSet rs = mb.consultaListaScoreDD_UAFE(conexion.getConexion(), m)) {
            while (rs.next()) {
                Object[] fila = {rs.getString("documento"), rs.getString("cliente"), rs.getString("mtc_clm_score"), rs.getString("mtc_clm_lista"), rs.getString("mtc_clm_codigo"), rs.getString("mtc_clm_coincidencia"), rs.getString("mtc_clm_fecha_consulta"), btn_dds, btn_dda};
                dtmListas.addRow(fila);
            }
        } catch (SQLException ex) {
            // On failure the error is only logged; rows read before the exception stay in the
            // model and are still shown.
            Logger.getLogger(Mtc_tbl_laft_debida_diligencia_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }

        // El modelo se asigna a la tabla en el hilo de eventos de Swing
        SwingUtilities.invokeLater(() -> {
            // The model is filled on the calling thread and only handed to the table here; widths
            // must follow setModel inside the same task because the column model is rebuilt by it.
            tabla.setModel(dtmListas);
            tabla.setRowHeight(25);
            tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            TableColumnModel tcm = tabla.getColumnModel();
            tcm.getColumn(0).setPreferredWidth(100);
            tcm.getColumn(1).setPreferredWidth(258);
            tcm.getColumn(2).setPreferredWidth(60);
            tcm.getColumn(3).setPreferredWidth(60);
            tcm.getColumn(4).setPreferredWidth(60);
            tcm.getColumn(5).setPreferredWidth(258);
            tcm.getColumn(6).setPreferredWidth(90);
            // Columns 7 and 8 hold only the 20 px icons, so 32 px leaves a small margin.
            tcm.getColumn(7).setPreferredWidth(32);
            tcm.getColumn(8).setPreferredWidth(32);
        });
    }

    /**
     * Replaces dtmObs with an empty three-column model: hidden id, observation text, and a delete
     * icon column.
     */
    public void tblObservacionesDDAmpliada(JTable tabla) {
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_debida_diligencia_Render());
        Mtc_clase_control_jtable.preferencias(tabla);
        dtmObs = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        };
        Object[] headers = {"", "OBSERVACIÓN", ""};
        dtmObs.setColumnIdentifiers(headers);
        tabla.setModel(dtmObs);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel tcm = tabla.getColumnModel();
        // Columna del id oculta
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);
        tcm.getColumn(1).setPreferredWidth(640);
        tcm.getColumn(2).setPreferredWidth(24);
    }

    /**
     * Appends one row to dtmObs with a new trash label per row; the id goes into the hidden column
     * so a later delete can look it up.
     */
    public void DTM_AgregarObservacion(int id, String observacion) {
        JLabel btn_eliminar = new JLabel();
        btn_eliminar.setName("eliminar");
        ImageIcon ico = new ImageIcon(getClass().getResource("/Recursos/icons8_trash_14px.png"));
        btn_eliminar.setIcon(ico);
        btn_eliminar.setHorizontalAlignment(JLabel.CENTER);
        btn_eliminar.setVerticalAlignment(JLabel.CENTER);
        btn_eliminar.setToolTipText("Eliminar observación");
        Object[] fila = {id, observacion, btn_eliminar};
        dtmObs.addRow(fila);
    }

    /**
     * The index is a model row index; removeRow throws ArrayIndexOutOfBoundsException when it is
     * negative or past the last row. Only the in-memory row goes away, nothing is deleted from the
     * database here.
     */
    public void DTM_EliminarObservacion(int fila) {
        dtmObs.removeRow(fila);
    }

    /**
     * Rows appear in the order the controller returns them; an empty list gives a table with
     * headers only.
     */
    public void coincidenciasPorCliente(JTable tabla, String nombreCliente) throws SQLException {
        Mtc_clase_control_jtable.preferencias(tabla);
        DefaultTableModel dtmCoincidencias = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        Object[] headers = {"LISTA", "SCORE", "COINCIDE CON", "F. REVISIÓN"};
        dtmCoincidencias.setColumnIdentifiers(headers);
        List<Mtc_tbl_laft_debida_diligencia> lista_c = Mtc_tbl_laft_debida_diligencia_Controlador.coincidenciasPorCliente(nombreCliente);
        lista_c.forEach((lc) -> {
            Object[] fila = {lc.getMtc_clm_lista(), lc.getMtc_clm_score(), lc.getMtc_clm_coincidencia(), lc.getMtc_clm_fecha_consulta()};
            dtmCoincidencias.addRow(fila);
        });
        tabla.setModel(dtmCoincidencias);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel cm = tabla.getColumnModel();
        cm.getColumn(0).setPreferredWidth(80);
        cm.getColumn(1).setPreferredWidth(80);
        cm.getColumn(2).setPreferredWidth(240);
        cm.getColumn(3).setPreferredWidth(80);
    }
}
