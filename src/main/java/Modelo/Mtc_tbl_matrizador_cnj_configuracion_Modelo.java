/*
 * Loads commission rows for a matrizador into Swing tables, using the filter object m and the
 * query in Mtc_tbl_matrizador_cnj_configuracion_Banco. Each method opens the shared conexion,
 * copies every ResultSet row into a read-only DefaultTableModel, closes the connection in finally,
 * then installs the model and sizes the columns. Columns that must stay readable in the model but
 * not on screen are hidden by setting their min, max and preferred widths to zero. Both methods
 * run the same query but read different columns in a different order. The second also adds a
 * search icon cell with a custom renderer and rethrows SQL errors instead of only logging them.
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

public class Mtc_tbl_matrizador_cnj_configuracion_Modelo {

    /**
     * Shared by both methods: each call opens it at the start and closes it in its finally block.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();

    public void tabla_comisiones_matrizador(JTable tabla, Mtc_tbl_matrizador_cnj_configuracion m) throws SQLException {

        Mtc_clase_control_jtable.preferencias(tabla);

        // Returning false for every cell makes the whole table read-only, so a double click never
        // opens an editor.
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        // The index after each header matches the position in the addRow array and the getColumn
        // calls below, so adding or moving a column means changing all three together.
        dtm.setColumnIdentifiers(new Object[]{
            "ID",//0
            "FECHA E.",//1
            "NRO. ESCRITURA",//2
            "DETALLE",//3
            "SUB T.",//4
            "% PART. E.",//5
            "% COM.",//6
            "VALOR C.",//7
            "AUT.",//8
            "ID DETALLE"//9
        });

        Mtc_tbl_matrizador_cnj_configuracion_Banco mb = new Mtc_tbl_matrizador_cnj_configuracion_Banco();
        conexion.establecerConexion();

        // Try-with-resources closes the ResultSet before the catch and finally blocks run, so it
        // is closed before cerrarConexion.
        try (ResultSet rs = mb.consulta_matrizador_CNJ_Configuracion(conexion.getConexion(), m)) {
            while (rs.next()) {
                // Every value is read as a String except the last detail id, which uses getInt, so
                // a SQL NULL there becomes 0.
                dtm.addRow(new Object[]{
                    rs.getString("mtc_clm_id_registro_facturacion"),
                    rs.getString("mtc_clm_fecha_emision"),
                    rs.getString("mtc_clm_nro_escritura"),
                    rs.getString("mtc_clm_detalle"),
                    rs.getString("mtc_clm_total_sin_imp"),
                    rs.getString("mtc_clm_participacion_estado"),
                    rs.getString("mtc_clm_porcentaje_comision"),
                    rs.getString("valor_recibir"),
                    rs.getString("mtc_clm_autorizacion_comision"),
                    rs.getInt("mtc_clm_id_registro_detalle")
                });
            }
        } catch (SQLException ex) {
            // The error is logged and not rethrown, so the table still receives a model holding
            // whatever rows were added before the failure, possibly none.
            Logger.getLogger(Mtc_tbl_matrizador_cnj_configuracion_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }

        // Widths are set after setModel because installing a new model rebuilds the column model
        // and would drop earlier width settings.
        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        // With auto-resize off, the preferred widths are kept as given: the visible columns add up
        // to 70+120+300+60+70+70+60+60 = 810 pixels.
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel mc = tabla.getColumnModel();
        // A zero width hides the id column while its value stays in the model for code that reads
        // the selected row; column 9 uses the same pattern.
        mc.getColumn(0).setMinWidth(0);//id
        mc.getColumn(0).setMaxWidth(0);
        mc.getColumn(0).setPreferredWidth(0);
        mc.getColumn(1).setPreferredWidth(70);//fecha emision
        mc.getColumn(2).setPreferredWidth(120);//nro escritura
        mc.getColumn(3).setPreferredWidth(300);//detalle
        mc.getColumn(4).setPreferredWidth(60);//subtotal
        mc.getColumn(5).setPreferredWidth(70);//participacion
        mc.getColumn(6).setPreferredWidth(70);//comision 
        mc.getColumn(7).setPreferredWidth(60);//valor recibir
        mc.getColumn(8).setPreferredWidth(60);//autorizacion
        mc.getColumn(9).setMinWidth(0);//id detalle
        mc.getColumn(9).setMaxWidth(0);
        mc.getColumn(9).setPreferredWidth(0);

    }

    /**
     * Builds a wider view from the same query, keyed by the detail id, and adds a review icon in
     * the last column. It does not call Mtc_clase_control_jtable.preferencias. On an SQL error it
     * logs and rethrows after the connection is closed, so the table keeps its previous model.
     */
    public void tabla_comisiones_registro_matrizador(JTable tabla, Mtc_tbl_matrizador_cnj_configuracion m) throws SQLException {

        //Agregamos el render
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_matrizador_cnj_configuracion_Render());

        //Creamos el boton a utilizar
        JLabel btn_revisar = new JLabel();

        // One JLabel instance is placed in the last cell of every row, so any change to it shows
        // in all rows at once.
        btn_revisar.setName("revisar");
        // getResource returns null if the icon is not on the classpath, and ImageIcon then fails
        // before any query runs.
        ImageIcon icono_revisar = new ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"));
        btn_revisar.setIcon(icono_revisar);
        btn_revisar.setHorizontalAlignment(SwingConstants.CENTER);
        btn_revisar.setVerticalAlignment(SwingConstants.CENTER);
        btn_revisar.setToolTipText("Revisar registro");

        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        // Fourteen headers; the last one is empty because that column holds the icon label, not
        // text.
        dtm.setColumnIdentifiers(new Object[]{
            "ID",//0
            "CLAVEACCESO",//1
            "FECHA E.",//2
            "NRO. ESCRITURA",//3
            "NRO. FACTURA",//4
            "DETALLE",//5
            "CLIENTE",//6
            "SUB T.",//7
            "% PART. E.",//8
            "% COM.",//9
            "VALOR C.",//10
            "AUT.",//11
            "ESTADO",//12
            ""//13
        });

        Mtc_tbl_matrizador_cnj_configuracion_Banco mb = new Mtc_tbl_matrizador_cnj_configuracion_Banco();
        conexion.establecerConexion();

        try (ResultSet rs = mb.consulta_matrizador_CNJ_Configuracion(conexion.getConexion(), m)) {
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id_registro_detalle"),
                    rs.getString("mtc_clm_clave_acceso"),
                    rs.getString("mtc_clm_fecha_emision"),
                    rs.getString("mtc_clm_nro_escritura"),
                    rs.getString("mtc_clm_nro_factura"),
                    rs.getString("mtc_clm_detalle"),
                    rs.getString("mtc_clm_razon_social_com"),
                    rs.getString("mtc_clm_total_sin_imp"),
                    rs.getString("mtc_clm_participacion_estado"),
                    rs.getString("mtc_clm_porcentaje_comision"),
                    rs.getString("valor_recibir"),
                    rs.getString("mtc_clm_autorizacion_comision"),
                    rs.getString("estado"),
                    btn_revisar
                });
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_matrizador_cnj_configuracion_Modelo.class.getName()).log(Level.SEVERE, null, ex);
            // After rethrowing, the finally block still closes the connection, and setModel below
            // is never reached.
            throw ex;
        } finally {
            conexion.cerrarConexion();
        }

        tabla.setModel(dtm);
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel mc = tabla.getColumnModel();
        // Columns 0, 1, 4, 6 and 12 are hidden but kept for data access. The visible widths add up
        // to 70+120+300+60+70+70+60+60+24 = 834 pixels.
        mc.getColumn(0).setMinWidth(0);//id
        mc.getColumn(0).setMaxWidth(0);
        mc.getColumn(0).setPreferredWidth(0);
        mc.getColumn(1).setMinWidth(0);//clave acceso
        mc.getColumn(1).setMaxWidth(0);
        mc.getColumn(1).setPreferredWidth(0);
        mc.getColumn(2).setPreferredWidth(70);//fecha emision
        mc.getColumn(3).setPreferredWidth(120);//nro escritura
        mc.getColumn(4).setMinWidth(0);//nro factura
        mc.getColumn(4).setMaxWidth(0);
        mc.getColumn(4).setPreferredWidth(0);
        mc.getColumn(5).setPreferredWidth(300);//detalle
        mc.getColumn(6).setMinWidth(0);//cliente
        mc.getColumn(6).setMaxWidth(0);
        mc.getColumn(6).setPreferredWidth(0);
        mc.getColumn(7).setPreferredWidth(60);//subtotal
        mc.getColumn(8).setPreferredWidth(70);//participacion
        mc.getColumn(9).setPreferredWidth(70);//comision 
        mc.getColumn(10).setPreferredWidth(60);//valor recibir
        mc.getColumn(11).setPreferredWidth(60);//autorizacion
        mc.getColumn(12).setMinWidth(0);//estado
        mc.getColumn(12).setMaxWidth(0);
        mc.getColumn(12).setPreferredWidth(0);
        // A narrow fixed width, because this column only shows the review icon.
        mc.getColumn(13).setPreferredWidth(24);//boton

    }

}
