/*
 * Fills a Swing JTable with records read from the database, in three variants: the rows from
 * consutaRegistroMatrizadorTabla, the rows from consulta_Pendientes_UAFE, and a consultation view
 * of the first query with an extra mtc_clm_matrizador column. Each method sets the table's
 * renderer and builds a read-only DefaultTableModel with fixed headers. It then opens the shared
 * conexion field, walks the ResultSet returned by a Mtc_tbl_registro_matrizador_Banco query and
 * adds one row per record. Finally it closes the result set and the connection, installs the model
 * and sets column widths by index.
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

public class Mtc_tbl_registro_matrizador_Modelo {

    //conexion
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();

    /**
     * Replaces tabla's model with the rows consutaRegistroMatrizadorTabla returns for the filter
     * in m; of the 11 columns, id, claveacceso, fecha_emision and estado are kept at zero width,
     * so their values stay readable through the model by column index while the user does not see
     * them.
     */
    public void tbl_registro_matrizador(JTable tabla, Mtc_tbl_registro_matrizador m) {

        // A JTable keeps default renderers per class across setModel, so setting it before the
        // model is replaced still applies it to the new rows.
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_registro_matrizador_Render());
        Mtc_clase_control_jtable.preferencias(tabla);

        // One JLabel is built per call and the same instance goes into column 8 of every row, so
        // that cell holds a component rather than text.
        JLabel btn_revisar = new JLabel();

        btn_revisar.setName("revisar");

        // The icon must be on the classpath under /Recursos; if getResource returns null, the
        // ImageIcon constructor fails before any query runs.
        ImageIcon icono_revisar = new ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"));
        btn_revisar.setIcon(icono_revisar);

        btn_revisar.setHorizontalAlignment(JLabel.CENTER);
        btn_revisar.setVerticalAlignment(JLabel.CENTER);
        btn_revisar.setToolTipText("Revisar registro");

        // The anonymous subclass makes every cell read-only, so a double click on the icon column
        // or any text column never opens an editor.
        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        // The headers fix the column order; the Object[] passed to addRow below must list the same
        // 11 values in the same order, because widths are later set by index 0 to 10.
        dtm.setColumnIdentifiers(new Object[]{
            "ID",                 //id
            "CLAVEACCESO",        //claveacceso
            "TEMP",               //temp
            "NRO. FACTURA",       //nro_factura
            "NRO. ESCRITURA",     //nro_escritura
            "DETALLE",            //detalle
            "CLIENTE",            //cliente
            "TIPO",               //tipo
            "",                   //btn_revisar
            "F. EMISION",         //fecha_emision
            "ESTADO"              //estado
        });

        Mtc_tbl_registro_matrizador_Banco mb = new Mtc_tbl_registro_matrizador_Banco();

        // Opened just before the query, so the connection is held only for the read loop.
        conexion.establecerConexion();
        ResultSet rs = null;
        try {

            // Any SQLException from the query or from reading a column jumps to the catch; rows
            // added before the failure stay in dtm, so the table can end up partial or empty
            // instead of showing an error.
            rs = mb.consutaRegistroMatrizadorTabla(conexion.getConexion(), m);
            while (rs.next()) {

                // getInt gives 0 for a SQL NULL id and getString gives null for a NULL text
                // column; each label here must exist in the result set or the read throws
                // SQLException.
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id_registro_detalle"), //id
                    rs.getString("mtc_clm_clave_acceso"),     //claveacceso
                    rs.getString("temporal"),                 //temp
                    rs.getString("mtc_clm_nro_factura"),      //nro_factura
                    rs.getString("mtc_clm_nro_escritura"),    //nro_escritura
                    rs.getString("mtc_clm_detalle"),          //detalle
                    rs.getString("mtc_clm_razon_social_com"), //cliente
                    rs.getString("tipo"),                     //tipo
                    btn_revisar,                              //btn_revisar
                    rs.getString("mtc_clm_fecha_emision"),    //fecha_emision
                    rs.getString("estado"),                   //estado
                });

            }

        } catch (SQLException ex) {
            // Only logged; the method carries on and still installs whatever model it has.
            Logger.getLogger(Mtc_tbl_registro_matrizador_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {

            //cerrar el resulset
            if (rs != null) {
                // rs is still null when the query call itself threw, hence the null check above.
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_registro_matrizador_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            //cerrar conexion
            conexion.cerrarConexion();
        }

        // With the table's default auto-create setting, setModel rebuilds the column model from
        // the new headers, so every width setting below has to come after it.
        tabla.setModel(dtm);
        tabla.setRowHeight(25);

        // AUTO_RESIZE_OFF keeps the widths exactly as given and lets the table grow wider than its
        // viewport instead of stretching columns; the visible ones add up to
        // 41+110+110+250+250+55+24 = 840 pixels.
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel mc = tabla.getColumnModel();

        // Hiding needs min, max and preferred all at 0: preferred width is clamped between min and
        // max, so setting only preferred to 0 would leave the column at the default minimum of 15
        // pixels.
        mc.getColumn(0).setMinWidth(0);  //id
        mc.getColumn(0).setMaxWidth(0);  //id
        mc.getColumn(0).setPreferredWidth(0);  //id

        mc.getColumn(1).setMinWidth(0);  //claveacceso
        mc.getColumn(1).setMaxWidth(0);  //claveacceso
        mc.getColumn(1).setPreferredWidth(0);  //claveacceso

        mc.getColumn(2).setPreferredWidth(41);   //temp
        mc.getColumn(3).setPreferredWidth(110);   //nro_factura
        mc.getColumn(4).setPreferredWidth(110);   //nro_escritura
        mc.getColumn(5).setPreferredWidth(250); //detalle
        mc.getColumn(6).setPreferredWidth(250); //cliente
        mc.getColumn(7).setPreferredWidth(55);   //tipo
        mc.getColumn(8).setPreferredWidth(24);   //btn_revisar

        // Hidden in this view but shown at 70 pixels in tbl_registro_matrizador_consulta.
        mc.getColumn(9).setMinWidth(0);  //fecha_emision
        mc.getColumn(9).setMaxWidth(0);  //fecha_emision
        mc.getColumn(9).setPreferredWidth(0);  //fecha_emision

        mc.getColumn(10).setMinWidth(0);  //estado
        mc.getColumn(10).setMaxWidth(0);  //estado
        mc.getColumn(10).setPreferredWidth(0);  //estado

    }

    
     /**
      * Identical to tbl_registro_matrizador except for the query, so headers, hidden columns and
      * widths match; keeping the two layouts in step means editing both methods.
      */
     public void tbl_registro_matrizador_pendientes(JTable tabla, Mtc_tbl_registro_matrizador m) {

        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_registro_matrizador_Render());
        Mtc_clase_control_jtable.preferencias(tabla);

        JLabel btn_revisar = new JLabel();

        btn_revisar.setName("revisar");

        ImageIcon icono_revisar = new ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"));
        btn_revisar.setIcon(icono_revisar);

        btn_revisar.setHorizontalAlignment(JLabel.CENTER);
        btn_revisar.setVerticalAlignment(JLabel.CENTER);
        btn_revisar.setToolTipText("Revisar registro");

        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        dtm.setColumnIdentifiers(new Object[]{
            "ID",                 //id
            "CLAVEACCESO",        //claveacceso
            "TEMP",               //temp
            "NRO. FACTURA",       //nro_factura
            "NRO. ESCRITURA",     //nro_escritura
            "DETALLE",            //detalle
            "CLIENTE",            //cliente
            "TIPO",               //tipo
            "",                   //btn_revisar
            "F. EMISION",         //fecha_emision
            "ESTADO"              //estado
        });

        Mtc_tbl_registro_matrizador_Banco mb = new Mtc_tbl_registro_matrizador_Banco();

        conexion.establecerConexion();
        ResultSet rs = null;
        try {

            // Only this call differs from the first method; the loop reads the same column labels,
            // so consulta_Pendientes_UAFE must return every one of them.
            rs = mb.consulta_Pendientes_UAFE(conexion.getConexion(), m);
            while (rs.next()) {

                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id_registro_detalle"), //id
                    rs.getString("mtc_clm_clave_acceso"),     //claveacceso
                    rs.getString("temporal"),                 //temp
                    rs.getString("mtc_clm_nro_factura"),      //nro_factura
                    rs.getString("mtc_clm_nro_escritura"),    //nro_escritura
                    rs.getString("mtc_clm_detalle"),          //detalle
                    rs.getString("mtc_clm_razon_social_com"), //cliente
                    rs.getString("tipo"),                     //tipo
                    btn_revisar,                              //btn_revisar
                    rs.getString("mtc_clm_fecha_emision"),    //fecha_emision
                    rs.getString("estado"),                   //estado
                });

            }

        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_registro_matrizador_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {

            //cerrar el resulset
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_registro_matrizador_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            //cerrar conexion
            conexion.cerrarConexion();
        }

        tabla.setModel(dtm);
        tabla.setRowHeight(25);

        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel mc = tabla.getColumnModel();

        mc.getColumn(0).setMinWidth(0);  //id
        mc.getColumn(0).setMaxWidth(0);  //id
        mc.getColumn(0).setPreferredWidth(0);  //id

        mc.getColumn(1).setMinWidth(0);  //claveacceso
        mc.getColumn(1).setMaxWidth(0);  //claveacceso
        mc.getColumn(1).setPreferredWidth(0);  //claveacceso

        mc.getColumn(2).setPreferredWidth(41);   //temp
        mc.getColumn(3).setPreferredWidth(110);   //nro_factura
        mc.getColumn(4).setPreferredWidth(110);   //nro_escritura
        mc.getColumn(5).setPreferredWidth(250); //detalle
        mc.getColumn(6).setPreferredWidth(250); //cliente
        mc.getColumn(7).setPreferredWidth(55);   //tipo
        mc.getColumn(8).setPreferredWidth(24);   //btn_revisar

        mc.getColumn(9).setMinWidth(0);  //fecha_emision
        mc.getColumn(9).setMaxWidth(0);  //fecha_emision
        mc.getColumn(9).setPreferredWidth(0);  //fecha_emision

        mc.getColumn(10).setMinWidth(0);  //estado
        mc.getColumn(10).setMaxWidth(0);  //estado
        mc.getColumn(10).setPreferredWidth(0);  //estado

    }

     
    /**
     * Builds a 12-column view from the same consutaRegistroMatrizadorTabla query as the first
     * method, adds mtc_clm_matrizador as column 11 and shows fecha_emision; unlike the other two,
     * it does not call Mtc_clase_control_jtable.preferencias.
     */
    public void tbl_registro_matrizador_consulta(JTable tabla, Mtc_tbl_registro_matrizador m) {

        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_registro_matrizador_Render());

        JLabel btn_revisar = new JLabel();

        btn_revisar.setName("revisar");

        ImageIcon icono_revisar = new ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"));
        btn_revisar.setIcon(icono_revisar);

        btn_revisar.setHorizontalAlignment(JLabel.CENTER);
        btn_revisar.setVerticalAlignment(JLabel.CENTER);
        btn_revisar.setToolTipText("Revisar registro");

        DefaultTableModel dtm = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        // Twelve headers here, so each row array below must carry 12 values, the last one read
        // from mtc_clm_matrizador.
        dtm.setColumnIdentifiers(new Object[]{
            "ID",                 //id
            "CLAVEACCESO",        //claveacceso
            "TEMP",               //temp
            "NRO. FACTURA",       //nro_factura
            "NRO. ESCRITURA",     //nro_escritura
            "DETALLE",            //detalle
            "CLIENTE",            //cliente
            "TIPO",               //tipo
            "",                   //btn_revisar
            "F. EMISION",         //fecha_emision
            "ESTADO",             //estado
            "MATRIZADOR"
        });

        Mtc_tbl_registro_matrizador_Banco mb = new Mtc_tbl_registro_matrizador_Banco();

        conexion.establecerConexion();
        ResultSet rs = null;
        try {

            // The result set must also contain mtc_clm_matrizador; if it does not, reading the
            // first row throws and the table stays empty.
            rs = mb.consutaRegistroMatrizadorTabla(conexion.getConexion(), m);
            while (rs.next()) {

                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id_registro_detalle"), //id
                    rs.getString("mtc_clm_clave_acceso"),     //claveacceso
                    rs.getString("temporal"),                 //temp
                    rs.getString("mtc_clm_nro_factura"),      //nro_factura
                    rs.getString("mtc_clm_nro_escritura"),    //nro_escritura
                    rs.getString("mtc_clm_detalle"),          //detalle
                    rs.getString("mtc_clm_razon_social_com"), //cliente
                    rs.getString("tipo"),                     //tipo
                    btn_revisar,                              //btn_revisar
                    rs.getString("mtc_clm_fecha_emision"),    //fecha_emision
                    rs.getString("estado"),                   //estado
                    rs.getString("mtc_clm_matrizador")
                });

            }

        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_registro_matrizador_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {

            //cerrar el resulset
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_registro_matrizador_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            //cerrar conexion
            conexion.cerrarConexion();
        }

        tabla.setModel(dtm);
        tabla.setRowHeight(25);

        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel mc = tabla.getColumnModel();

        mc.getColumn(0).setMinWidth(0);  //id
        mc.getColumn(0).setMaxWidth(0);  //id
        mc.getColumn(0).setPreferredWidth(0);  //id

        mc.getColumn(1).setMinWidth(0);  //claveacceso
        mc.getColumn(1).setMaxWidth(0);  //claveacceso
        mc.getColumn(1).setPreferredWidth(0);  //claveacceso

        mc.getColumn(2).setPreferredWidth(41);  //temp
        mc.getColumn(3).setPreferredWidth(110);  //nro_factura
        mc.getColumn(4).setPreferredWidth(110);  //nro_escritura
        mc.getColumn(5).setPreferredWidth(250); //detalle
        mc.getColumn(6).setPreferredWidth(250); //cliente
        mc.getColumn(7).setPreferredWidth(55); //tipo
        mc.getColumn(8).setPreferredWidth(24);   //btn_revisar

        // With fecha_emision at 70 and the matrizador column at 250, the visible widths total 840
        // + 70 + 250 = 1160 pixels.
        mc.getColumn(9).setPreferredWidth(70);   //fecha_emision

        mc.getColumn(10).setMinWidth(0);  //estado
        mc.getColumn(10).setMaxWidth(0);  //estado
        mc.getColumn(10).setPreferredWidth(0);  //estado
        
        mc.getColumn(11).setPreferredWidth(250); //matrizador

    }

}
