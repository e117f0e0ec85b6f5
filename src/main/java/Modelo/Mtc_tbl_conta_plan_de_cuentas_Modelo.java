/*
 * Loads the chart of accounts selected by the filter m into a Swing JTable, in one of two layouts:
 * a full eight-column view with an edit icon column, or a five-column selection view. Each method
 * opens the shared connection and reads rows through Mtc_tbl_conta_plan_de_cuentas_Banco. It
 * indents each account name by its code length with tabuladorCuentas, then closes the connection.
 * Finally it hands the finished model and column widths to the event dispatch thread.
 */
package Modelo;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_conta_plan_de_cuentas_Modelo {

    /**
     * One connection object per instance, shared by both table methods; each call opens it before
     * its query and closes it in its finally block.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();
    DefaultTableModel dtm_items_asiento;

    /**
     * Builds the full view: a read-only eight-column model filled from the query, with the edit
     * label as the last cell of each row.
     */
    public void tbl_planCuentas(JTable tabla, Mtc_tbl_conta_plan_de_cuentas m) {

        // ASIGNAR COLOR A LAS FILAS PARES E IMPARES Y COLOR DE SELECCIÓN
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_conta_plan_de_cuentas_Render());
        
        Mtc_clase_control_jtable.preferencias(tabla);

        // BOTONES DE ACCION  
        JLabel btn_editar = new JLabel();
        btn_editar.setName("editar");
        // If the icon is not on the classpath, getResource returns null and building the ImageIcon
        // fails before any row is loaded.
        ImageIcon icono_editar = new ImageIcon(getClass().getResource("/Recursos/icons8_edit_14px.png"));
        btn_editar.setIcon(icono_editar);
        btn_editar.setHorizontalAlignment(SwingConstants.CENTER);
        btn_editar.setVerticalAlignment(SwingConstants.CENTER);
        btn_editar.setToolTipText("Editar");

        // NO PERMITIR EDITAR NINGUNA CELDA
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        // AGREGAR NOMBRE A LAS CABECERAS
        dtm.setColumnIdentifiers(new Object[]{
            "ID",
            "ID ORG",
            "CÓDIGO",
            "CUENTA",
            "TIPO",
            "NIVEL",
            "NATURALEZA",
            ""
        });

        Mtc_tbl_conta_plan_de_cuentas_Banco mb = new Mtc_tbl_conta_plan_de_cuentas_Banco();

        // The connection must be open before the query runs; the finally block closes it even when
        // the query throws.
        conexion.establecerConexion();

        // Try-with-resources closes the ResultSet first, then the finally block closes the
        // connection.
        try ( ResultSet rs = mb.consultarPlanDeCuentas(conexion.getConexion(), m)) {

            while (rs.next()) {
                // The account name gets two spaces for each code character after the first; for
                // example, code "1.01" has length 4, so the name gets 6 leading spaces.
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id"),
                    rs.getInt("mtc_clm_id_empresa"),
                    rs.getString("mtc_clm_codigo"),
                    tabuladorCuentas(rs.getString("mtc_clm_codigo")) + rs.getString("mtc_clm_cuenta"),
                    rs.getString("mtc_clm_tipo"),
                    rs.getString("mtc_clm_nivel"),
                    rs.getString("mtc_clm_naturaleza"),
                    btn_editar
                });
            }

        } catch (SQLException ex) {
            // SQL errors are only logged. Rows read before the failure stay in the model, which is
            // still put on the table below, possibly empty.
            Logger.getLogger(Mtc_tbl_conta_plan_de_cuentas_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }

        // Model and column setup are posted to the event dispatch thread, so this method can
        // return before the table shows the new rows.
        SwingUtilities.invokeLater(() -> {
            tabla.setModel(dtm);
            tabla.setRowHeight(25);
            // Turning auto-resize off keeps the preferred widths below; a wider total width
            // scrolls instead of shrinking the columns.
            tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            TableColumnModel mc = tabla.getColumnModel();
            // Columns 0 and 1 get zero width: their ids stay in the model but are not visible.
            mc.getColumn(0).setMinWidth(0);
            mc.getColumn(0).setMaxWidth(0);
            mc.getColumn(0).setPreferredWidth(0);

            mc.getColumn(1).setMinWidth(0);
            mc.getColumn(1).setMaxWidth(0);
            mc.getColumn(1).setPreferredWidth(0);

            mc.getColumn(2).setPreferredWidth(120);

            mc.getColumn(3).setPreferredWidth(360);
            // The account column gets its own renderer, which replaces the default renderer set at
            // the top of the method for this column only.
            mc.getColumn(3).setCellRenderer(new Mtc_tbl_conta_plan_de_cuentas_Render_Celda());

            mc.getColumn(4).setPreferredWidth(120);
            
            mc.getColumn(5).setPreferredWidth(120);
            
            mc.getColumn(6).setPreferredWidth(120);

            // Narrow width sized for the 14-pixel edit icon.
            mc.getColumn(7).setPreferredWidth(24);
        });

    }

    /**
     * Returns 2 × (length − 1) spaces, or an empty string for a code of length 0 or 1. A null code
     * throws NullPointerException.
     */
    private String tabuladorCuentas(String cuentaString) {

        int caraceres = cuentaString.length();
        StringBuilder sb = new StringBuilder();

        for (int i = 1; i < caraceres; i++) {
            sb.append("  ");
        }
        return sb.toString();
    }

    /**
     * Selection view: same query and indentation, but five columns and no edit icon.
     */
    public void tbl_planCuentas_seleccion(JTable tabla, Mtc_tbl_conta_plan_de_cuentas m) {

        // ASIGNAR COLOR A LAS FILAS PARES E IMPARES Y COLOR DE SELECCIÓN
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_conta_plan_de_cuentas_Render());
        
        Mtc_clase_control_jtable.preferencias(tabla);

        // NO PERMITIR EDITAR NINGUNA CELDA
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        // AGREGAR NOMBRE A LAS CABECERAS
        dtm.setColumnIdentifiers(new Object[]{
            "ID",
            "ID ORG",
            "CÓDIGO",
            "CUENTA",
            "NATURALEZA"
        });

        Mtc_tbl_conta_plan_de_cuentas_Banco mb = new Mtc_tbl_conta_plan_de_cuentas_Banco();

        conexion.establecerConexion();

        try ( ResultSet rs = mb.consultarPlanDeCuentas(conexion.getConexion(), m)) {

            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id"),
                    rs.getInt("mtc_clm_id_empresa"),
                    rs.getString("mtc_clm_codigo"),
                    tabuladorCuentas(rs.getString("mtc_clm_codigo")) + rs.getString("mtc_clm_cuenta"),
                    rs.getString("mtc_clm_naturaleza")
                });
            }

        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_conta_plan_de_cuentas_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }

        SwingUtilities.invokeLater(() -> {
            tabla.setModel(dtm);
            tabla.setRowHeight(25);
            tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            TableColumnModel mc = tabla.getColumnModel();
            mc.getColumn(0).setMinWidth(0);
            mc.getColumn(0).setMaxWidth(0);
            mc.getColumn(0).setPreferredWidth(0);

            mc.getColumn(1).setMinWidth(0);
            mc.getColumn(1).setMaxWidth(0);
            mc.getColumn(1).setPreferredWidth(0);

            mc.getColumn(2).setPreferredWidth(120);

            mc.getColumn(3).setPreferredWidth(360);
            mc.getColumn(3).setCellRenderer(new Mtc_tbl_conta_plan_de_cuentas_Render_Celda());

            // Naturaleza is collapsed to zero width like the id columns, so it is hidden but still
            // readable from the model.
            mc.getColumn(4).setMinWidth(0);
            mc.getColumn(4).setMaxWidth(0);
            mc.getColumn(4).setPreferredWidth(0);
        });

    }

}
