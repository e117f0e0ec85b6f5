/*
 * Fills a JTable with index rows. It applies the shared table preferences and builds a read-only
 * model with ten columns. It then runs consulta_Indice with m as the parameter source and copies
 * each row into the model. The result set and connection are closed before the model is installed
 * and the column widths are set.
 */
package Modelo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_indice_Modelo {

    /**
     * One connection helper per model object; each call to tbl_indice_modelo opens it and closes
     * it in finally.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();
    public void tbl_indice_modelo(JTable tabla, Mtc_tbl_indice m) {
        Mtc_clase_control_jtable.preferencias(tabla);
        // The anonymous model rejects every edit, so the user cannot change cells in place.
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{
            "ID",
            "NRO ESCRITURA",
            "F. EMISION",
            "FOLIO",
            "ACTO",
            "NOMBRE OTORGANTE",
            "CC",
            "NOMBRE BENEFICIARIO",
            "CC",
            "TIPO"});

        Mtc_tbl_indice_Banco mb = new Mtc_tbl_indice_Banco();
        conexion.establecerConexion();
        ResultSet rs = null;
        try {
            rs = mb.consulta_Indice(conexion.getConexion(), m);
            while (rs.next()) {
                // The value order must match the headers above and the width indices below. A
                // column label absent from the procedure's result raises SQLException.
                dtm.addRow(new Object[]{rs.getInt("mtc_clm_id_registro_facturacion"),
                    rs.getString("mtc_clm_nro_escritura"),
                    rs.getString("mtc_clm_fecha_emision"),
                    rs.getInt("mtc_clm_folio_inicio"),
                    rs.getString("mtc_clm_detalle"),
                    rs.getString("mtc_clm_nombre_otorgante"),
                    rs.getString("mtc_clm_identificacion_otorgante"),
                    rs.getString("mtc_clm_nombre_beneficiario"),
                    rs.getString("mtc_clm_identificacion_beneficiario"),
                    rs.getString("tipo")});

            }
        } catch (SQLException ex) {
            // Errors are logged and reported to the user. The table then shows whatever rows were
            // read before the failure, possibly none.
            Logger.getLogger(Mtc_tbl_indice_Modelo.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.mensaje_personalizado("error", "Error al consultar el índice: " + ex.getMessage());
        } finally {
            // rs is still null when consulta_Indice throws before returning.
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_indice_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            conexion.cerrarConexion();
        }

        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        // With auto-resize off, the preferred widths hold as set instead of being stretched to
        // fit.
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        TableColumnModel mc = tabla.getColumnModel();
        // La columna ID queda oculta
        mc.getColumn(0).setMinWidth(0);
        mc.getColumn(0).setMaxWidth(0);
        mc.getColumn(0).setPreferredWidth(0);
        mc.getColumn(1).setPreferredWidth(120);
        mc.getColumn(2).setPreferredWidth(70);
        mc.getColumn(3).setPreferredWidth(70);
        mc.getColumn(4).setPreferredWidth(250);
        mc.getColumn(5).setPreferredWidth(235);
        mc.getColumn(6).setPreferredWidth(100);
        mc.getColumn(7).setPreferredWidth(235);
        mc.getColumn(8).setPreferredWidth(100);
        mc.getColumn(9).setPreferredWidth(60);
    }
}
