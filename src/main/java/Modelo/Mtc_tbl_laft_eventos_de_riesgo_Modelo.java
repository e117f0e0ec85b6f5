/*
 * Fills a JTable with the risk events from consultarEventosReportados, filtered by the bean's
 * notaria and, when misEventos is set, by its user. It installs the renderer, loads rows into a
 * read-only DefaultTableModel, closes the connection, and then sets the model and column widths.
 * The widths must come after setModel, because setModel rebuilds the table's columns.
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
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class Mtc_tbl_laft_eventos_de_riesgo_Modelo {

    Mtc_clase_conexion conexion = new Mtc_clase_conexion();

    public void tbl_mis_eventos_reportados_usuario(JTable tabla, Mtc_tbl_laft_eventos_de_riesgo m) {

        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_eventos_de_riesgo_Renderer());
        Mtc_clase_control_jtable.preferencias(tabla);

        // A single label instance goes into the last column of every row as the review icon.
        JLabel btn_revisar = new JLabel();
        btn_revisar.setName("revisar");
        ImageIcon icono_revisar = new ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"));
        btn_revisar.setIcon(icono_revisar);
        btn_revisar.setHorizontalAlignment(SwingConstants.CENTER);
        btn_revisar.setVerticalAlignment(SwingConstants.CENTER);
        btn_revisar.setToolTipText("Revisar evento");

        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        };
        dtm.setColumnIdentifiers(new Object[]{"ID", "FECHA REPORTE", "NRO ESCRITURA", "ESTADO", "COLOR", "CRITICIDAD", ""});

        Mtc_tbl_laft_eventos_de_riesgo_Banco mb = new Mtc_tbl_laft_eventos_de_riesgo_Banco();
        conexion.establecerConexion();
        try {
            ResultSet rs = mb.consultarEventosReportados(conexion.getConexion(), m);
            // Estado and criticidad always get a COALESCE default in the query, so toUpperCase
            // never receives null here.
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id"),
                    rs.getString("mtc_clm_fecha_registro"),
                    rs.getString("mtc_clm_nro_escritura"),
                    rs.getString("mtc_clm_estado").toUpperCase(),
                    rs.getString("color"),
                    rs.getString("criticidad").toUpperCase(),
                    btn_revisar});
            }
        } catch (SQLException ex) {
            // When the query fails, the error is logged and the table still gets whatever rows
            // were added before the failure.
            Logger.getLogger(Mtc_tbl_laft_eventos_de_riesgo_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }

        tabla.setModel(dtm);
        tabla.setRowHeight(25);

        // With auto-resize off, the preferred widths apply as given; columns 0 and 4 are shrunk to
        // width 0, hidden yet still in the model, so code that reads the id or color by column
        // index still finds them.
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel tcm = tabla.getColumnModel();

        tcm.getColumn(0).setPreferredWidth(0);  //id
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);

        tcm.getColumn(1).setPreferredWidth(100); //fecha
        tcm.getColumn(2).setPreferredWidth(450); //nro esscritura
        tcm.getColumn(3).setPreferredWidth(80); //estado

        tcm.getColumn(4).setMinWidth(0);
        tcm.getColumn(4).setMaxWidth(0);
        tcm.getColumn(4).setPreferredWidth(0); //color

        tcm.getColumn(5).setPreferredWidth(80); //criticidad
        
        tcm.getColumn(6).setPreferredWidth(24); //btn

    }

}
