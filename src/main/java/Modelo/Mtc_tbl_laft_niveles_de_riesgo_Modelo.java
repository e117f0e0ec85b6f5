package Modelo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_laft_niveles_de_riesgo_Modelo {

    /**
     * Shared by both methods. Each call opens it before querying and closes it in its finally
     * block.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();

    /**
     * Sirve para mostrar una lista de los factores
     *
     * @param tabla es el objeto para llamar el JTable
     * @param m es el objeto de la clase Mtc_tbl_laft_niveles_de_riesgo
     * @param aux es el objeto nos indica que estado de registro se debe mostrar
     */
    public void tbl_lista_factor(JTable tabla, Mtc_tbl_laft_niveles_de_riesgo m, String aux) {
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_niveles_de_riesgo_Render());
        Mtc_clase_control_jtable.preferencias(tabla);
        // Overriding isCellEditable to return false keeps every cell read-only.
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        // The seven headers must stay in the same order as the addRow array and the column indices
        // used for the widths below.
        dtm.setColumnIdentifiers(new Object[]{"ID", "DESCRIPCIÓN", "PROBABILIDAD", "IMPACTO", "NIVEL DE RIESGO",
            "RELLENO", "ESTADO"});
        Mtc_tbl_laft_niveles_de_riesgo_Banco mb = new Mtc_tbl_laft_niveles_de_riesgo_Banco();
        conexion.establecerConexion();
        ResultSet rs = null;
        try {
            if ("todo".equals(aux)) {
                rs = mb.consultar_Lista_Factor(conexion.getConexion(), m);
            } else if ("pendientes".equals(aux)) {
                rs = mb.consultar_Lista_Factor_Pendientes(conexion.getConexion(), m);
            }
            while (rs.next()) {
                // The empty string fills the RELLENO column, so that the revision value lands in
                // column 6.
                dtm.addRow(new Object[]{rs.getInt("mtc_clm_id_nivel_riesgo"), rs.getString("mtc_clm_descripcion_factor"),
                    rs.getString("mtc_clm_probabilidad"), rs.getString("mtc_clm_impacto"), rs.getString("mtc_clm_nivel_riesgo"), "",
                    rs.getString("mtc_clm_revision")});
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_laft_niveles_de_riesgo_Modelo.class.getName()).log(Level.SEVERE, null, ex);
            // Shown after logging. Execution continues, so the table still receives whatever rows
            // were copied before the failure.
            Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo cargar la lista de factores.");
        } finally {
            // rs is still null if the query call itself threw.
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_laft_niveles_de_riesgo_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            conexion.cerrarConexion();

        }
        // The rows are already copied into dtm, so closing the connection first does not empty the
        // table.
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        // With auto-resize off, the preferred widths below apply exactly: the visible columns
        // total 400+100+60+100 = 660 pixels.
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel mc = tabla.getColumnModel();
        // Setting minimum, maximum and preferred width to 0 hides the ID column while its value
        // stays readable from the model.
        mc.getColumn(0).setMinWidth(0);
        mc.getColumn(0).setMaxWidth(0);
        mc.getColumn(0).setPreferredWidth(0);
        mc.getColumn(1).setPreferredWidth(400);
        mc.getColumn(2).setPreferredWidth(100);
        mc.getColumn(3).setPreferredWidth(60);
        mc.getColumn(4).setPreferredWidth(100);
        mc.getColumn(5).setMinWidth(0);
        mc.getColumn(5).setMaxWidth(0);
        mc.getColumn(5).setPreferredWidth(0);
        mc.getColumn(6).setMinWidth(0);
        mc.getColumn(6).setMaxWidth(0);
        mc.getColumn(6).setPreferredWidth(0);
    }

    /**
     * Sirve para mostrar una lista de los factores
     *
     * @param tabla es el objeto para llamar el JTable
     * @param m es el objeto de la clase Mtc_tbl_laft_niveles_de_riesgo
     * @param aux es el objeto nos indica que estado de registro se debe mostrar
     */
    public void tbl_lista_factor_jurisdiccion(JTable tabla, Mtc_tbl_laft_niveles_de_riesgo m, String aux) {
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_niveles_de_riesgo_Render());
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        // Differs from tbl_lista_factor. ADMINISTRACIÓN is the second column, there is no RELLENO
        // column, and the query sorts rows by administration type.
        dtm.setColumnIdentifiers(new Object[]{"ID", "ADMINISTRACIÓN", "DESCRIPCIÓN", "PROBABILIDAD", "IMPACTO",
            "NIVEL DE RIESGO", "ESTADO"});
        Mtc_tbl_laft_niveles_de_riesgo_Banco mb = new Mtc_tbl_laft_niveles_de_riesgo_Banco();
        conexion.establecerConexion();
        ResultSet rs = null;
        try {
            if ("todo".equals(aux)) {
                rs = mb.consultar_Lista_Factor_Jurisdiccion(conexion.getConexion(), m);
            } else if ("pendientes".equals(aux)) {
                rs = mb.consultar_Lista_Factor_Jurisdiccion_Pendientes(conexion.getConexion(), m);
            }
            // Unlike tbl_lista_factor, this method copies the administration type as the second
            // value.
            while (rs.next()) {
                dtm.addRow(new Object[]{rs.getInt("mtc_clm_id_nivel_riesgo"), rs.getString("mtc_clm_tipo_administracion"),
                    rs.getString("mtc_clm_descripcion_factor"), rs.getString("mtc_clm_probabilidad"),
                    rs.getString("mtc_clm_impacto"), rs.getString("mtc_clm_nivel_riesgo"), rs.getString("mtc_clm_revision")});
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_laft_niveles_de_riesgo_Modelo.class.getName()).log(Level.SEVERE, null, ex);
            Mtc_clase_dialogo.mensaje_personalizado("error", "No se pudo cargar la lista de factores de jurisdicción.");
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_laft_niveles_de_riesgo_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            conexion.cerrarConexion();

        }
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel mc = tabla.getColumnModel();
        mc.getColumn(0).setMinWidth(0);
        mc.getColumn(0).setMaxWidth(0);
        mc.getColumn(0).setPreferredWidth(0);
        // Visible widths total 100+400+100+60+100 = 760 pixels. Only ID and ESTADO are hidden.
        mc.getColumn(1).setPreferredWidth(100);
        mc.getColumn(2).setPreferredWidth(400);
        mc.getColumn(3).setPreferredWidth(100);
        mc.getColumn(4).setPreferredWidth(60);
        mc.getColumn(5).setPreferredWidth(100);
        mc.getColumn(6).setMinWidth(0);
        mc.getColumn(6).setMaxWidth(0);
        mc.getColumn(6).setPreferredWidth(0);
    }

}
