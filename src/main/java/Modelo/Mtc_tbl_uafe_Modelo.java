/*
 * Builds the Swing table models for several screens. Each public method takes a JTable, fills a
 * fresh DefaultTableModel with headers and rows, and installs it with setModel. It then sets the
 * row height and column widths. Four methods read rows from the ResultSet that
 * Mtc_tbl_uafe_Banco.consulta_UAFE returns for the given Mtc_tbl_uafe: they open the shared
 * conexion just before the query and close it in finally. The summary and catalogue tables instead
 * take ready lists from Mtc_tbl_uafe_Banco.reportePorServicios and
 * Mtc_tbl_uafe_Controlador.listarCatalogoUAFE. Column positions are fixed by index, so the header
 * array, the row array and the width calls must be changed together.
 */
package Modelo;

import Controlador.Mtc_tbl_uafe_Controlador;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

/**
 * Holds one connection helper shared by the query methods, plus the editable flags used by the
 * procedures table. Every method replaces the table's whole model and keeps no other state between
 * calls. Each query method opens conexion, reads and closes it in finally, so calls on one
 * instance should not overlap.
 */
public class Mtc_tbl_uafe_Modelo {
    
    //instanciando clase de conexion
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();
    
    //******************************************************************************************************
    
    //configuracion de tabla de tramites UAFE
    public void tbl_tramites_uafe(JTable tabla,Mtc_tbl_uafe m) {
        
        //activando render personalizado
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_uafe_Render());
        
        // Shared table settings from Mtc_clase_control_jtable; every method here calls it before
        // building the new model.
        Mtc_clase_control_jtable.preferencias(tabla);
        
        //ICONO REVISAR
        JLabel btn_revisar = new JLabel();
        // The name lets code that gets this cell value back tell the label apart with getName.
        // This one JLabel object is placed in column 7 of every row, not one copy per row.
        btn_revisar.setName("btn_revisar");
        // getResource looks the icon up on the classpath and returns null if the file is missing.
        // ImageIcon then fails on that null before any query runs.
        ImageIcon icono1 = new ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"));
        btn_revisar.setIcon(icono1);
        btn_revisar.setHorizontalAlignment(SwingConstants.CENTER);
        btn_revisar.setVerticalAlignment(SwingConstants.CENTER);
        btn_revisar.setToolTipText("Revisar");
        
        // se crea el modelo PERSONALIZADO con 12 columnas, sin filas iniciales
        DefaultTableModel dtm = new DefaultTableModel(new String[] { "ID", "CLAVE ACCESO", "FECHA", "NRO ESCRITURA", "TIPO", "DETALLE", "CUANTÍA", "", "", "NRO FACTURA", "MATRIZADOR", "COD UAFE"}, 0) {
            // Column classes by index. Column 8 is Boolean, so JTable draws and edits it as a
            // checkbox with its own Boolean renderer. The custom renderer installed for
            // Object.class covers the other eleven columns.
            Class[] types = new Class[]{
                Object.class,Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, java.lang.Boolean.class, Object.class, Object.class, Object.class
            };
            @Override
            public Class getColumnClass(int columnIndex) {
                // The index must be below 12; the array has one entry per header.
                return types[columnIndex];
            }

            @Override
            public boolean isCellEditable(int row, int column) {
                // Reads the editable flags declared at the end of the class. Only index 8, the
                // checkbox column, is true, so a user can tick rows but change nothing else. The
                // flags are an instance field of the outer object and are already set when this
                // model is built.
                return editable[column];
            }
        };
        // A new query helper on each call; only the connection is shared between methods.
        Mtc_tbl_uafe_Banco mb = new Mtc_tbl_uafe_Banco();
        // Opens the shared connection; the finally block below closes it whether the query
        // succeeds or throws.
        conexion.establecerConexion();
        ResultSet rs = null;
        try {
            // Every column name read in the loop must exist in what consulta_UAFE returns for this
            // m. The same call feeds three other tables that read different column names.
            rs = mb.consulta_UAFE(conexion.getConexion(), m);
            while (rs.next()) {
                // Values follow the twelve headers in order. getInt turns a SQL NULL id or code
                // into 0, for example a NULL mtc_clm_uafe shows as 0. The Boolean false starts
                // every row unchecked, and the detail text passes through
                // Mtc_clase_escritura.limpiarDetalle first.
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id_registro_facturacion"),
                    rs.getString("mtc_clm_clave_acceso"),
                    rs.getString("mtc_clm_fecha_emision"),
                    rs.getString("mtc_clm_nro_escritura"),
                    rs.getString("tipo"),
                    Mtc_clase_escritura.limpiarDetalle(rs.getString("mtc_clm_detalle")),
                    rs.getString("mtc_clm_cuantia"),
                    btn_revisar,
                    false,
                    rs.getString("mtc_clm_nro_factura"),
                    rs.getString("mtc_clm_matrizador"),
                    rs.getInt("mtc_clm_uafe")
                });

            }
        } catch (SQLException ex) {
            // A query error is only logged and not rethrown. The table is still installed with
            // whatever rows were added before the failure, possibly none.
            Logger.getLogger(Mtc_tbl_uafe_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // The result set is closed before the connection so it is not left open after
            // cerrarConexion. rs is still null if consulta_UAFE itself threw.
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_uafe_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            conexion.cerrarConexion();
        }

        // setModel rebuilds the JTable's columns from the new model, so every width setting must
        // come after this line or it would be discarded.
        tabla.setModel(dtm);

        tabla.setRowHeight(25);//aumentanto alto de celda

        //ocultando columnas
        TableColumnModel tcm = tabla.getColumnModel();
        // Hiding a column: min width goes to 0 first because TableColumn.setMaxWidth never drops
        // below the current minimum, which is 15 by default. With the max at 0, the preferred
        // width is clamped to 0 too. The value stays in the model and can still be read with
        // getValueAt.
        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);

        tcm.getColumn(1).setMinWidth(0);
        tcm.getColumn(1).setMaxWidth(0);
        tcm.getColumn(1).setPreferredWidth(0);

        // Visible widths in pixels for date, deed number, type, detail and amount. Columns 7 and 8
        // are the narrow icon and checkbox columns.
        tcm.getColumn(2).setPreferredWidth(70);
        tcm.getColumn(3).setPreferredWidth(130);
        tcm.getColumn(4).setPreferredWidth(60);
        tcm.getColumn(5).setPreferredWidth(500);
        tcm.getColumn(6).setPreferredWidth(60);
        tcm.getColumn(7).setPreferredWidth(24);
        tcm.getColumn(8).setPreferredWidth(24);

        // NRO FACTURA, MATRIZADOR and COD UAFE (columns 9 to 11) are hidden the same way and keep
        // their values in the model.
        tcm.getColumn(9).setMinWidth(0);
        tcm.getColumn(9).setMaxWidth(0);
        tcm.getColumn(9).setPreferredWidth(0);

        tcm.getColumn(10).setMinWidth(0);
        tcm.getColumn(10).setMaxWidth(0);
        tcm.getColumn(10).setPreferredWidth(0);

        tcm.getColumn(11).setMinWidth(0);
        tcm.getColumn(11).setMaxWidth(0);
        tcm.getColumn(11).setPreferredWidth(0);

    }

//******************************************************************************************************
    
    //configuracion de tabla de tramites seleccionados para UAFE
    public void tbl_seleccion_uafe(JTable tabla,Mtc_tbl_uafe m) {

        //activando render personalizado
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_uafe_Render());

        // Same setup as the procedures table, but getColumnClass is not overridden.
        // DefaultTableModel returns Object for every column, so the custom renderer applies to all
        // sixteen.
        Mtc_clase_control_jtable.preferencias(tabla);

        //ICONO PROCESAR
        JLabel btn_procesar = new JLabel();
        // Each action label is one object shared by every row: procesar goes in column 8 and
        // eliminar in column 9.
        btn_procesar.setName("btn_procesar");
        ImageIcon icono1 = new ImageIcon(getClass().getResource("/Recursos/icons8_edit_14px.png"));
        btn_procesar.setIcon(icono1);
        btn_procesar.setHorizontalAlignment(SwingConstants.CENTER);
        btn_procesar.setVerticalAlignment(SwingConstants.CENTER);
        btn_procesar.setToolTipText("Procesar");

        //ICONO ELIMINAR
        JLabel btn_eliminar = new JLabel();
        btn_eliminar.setName("btn_eliminar");
        ImageIcon icono2 = new ImageIcon(getClass().getResource("/Recursos/icons8_trash_14px.png"));
        btn_eliminar.setIcon(icono2);
        btn_eliminar.setHorizontalAlignment(SwingConstants.CENTER);
        btn_eliminar.setVerticalAlignment(SwingConstants.CENTER);
        btn_eliminar.setToolTipText("Eliminar");

        // se crea el modelo PERSONALIZADO no editable
        DefaultTableModel dtm = new DefaultTableModel() {

            // Every cell is read-only, so no cell editor ever opens in this table.
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        // se ingresa al DefaultTableModel los nombre de cada columna
        dtm.setColumnIdentifiers(new String[]{
            "ID", "FECHA", //0,1
            "NRO. ESCRITURA", "TIPO", //2,3
            "DESCRIPCIÓN", "CUANTÍA", //4,5
            "V. CONTRACTUAL", "ESTADO", //6,7
            "", "", //8,9
            "NRO FACTURA", "MATRIZADOR", "COD UAFE", //10,11,12 
            "TIPO BIEN", "DIRECCION", "COD CANTON"//13,14,15
        });

        Mtc_tbl_uafe_Banco mb = new Mtc_tbl_uafe_Banco();
        conexion.establecerConexion();
        // try-with-resources closes the result set before the finally block closes the connection.
        // This is the same order the procedures table keeps by hand.
        try (ResultSet rs = mb.consulta_UAFE(conexion.getConexion(), m)) {
            while (rs.next()) {
                // Sixteen values in header order. Column 5, headed CUANTÍA, holds
                // mtc_clm_valor_municipal, and column 12 holds mtc_clm_codigo_tramite read as an
                // int (0 for NULL).
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id_uafe_detalle"),
                    rs.getString("mtc_clm_fecha_emision"),
                    rs.getString("mtc_clm_nro_escritura"),
                    rs.getString("mtc_clm_tipo_doc"),
                    rs.getString("mtc_clm_detalle"),
                    rs.getString("mtc_clm_valor_municipal"),
                    rs.getString("mtc_clm_valor_contractual"),
                    rs.getString("mtc_clm_estado_escritura"),
                    btn_procesar,
                    btn_eliminar,
                    rs.getString("mtc_clm_nro_factura"),
                    rs.getString("mtc_clm_matrizador"),
                    rs.getInt("mtc_clm_codigo_tramite"),
                    rs.getString("mtc_clm_tipo_bien"),
                    rs.getString("mtc_clm_direccion_bien"),
                    rs.getString("mtc_clm_cod_canton_bien")
                });

            }
        } catch (SQLException ex) {
            // Only logged; the model is still installed with any rows read before the error.
            Logger.getLogger(Mtc_tbl_uafe_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }

        tabla.setModel(dtm);

        tabla.setRowHeight(25);//aumentanto alto de celda

        //ocultando columnas
        TableColumnModel tcm = tabla.getColumnModel();

        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);

        tcm.getColumn(1).setPreferredWidth(70);
        tcm.getColumn(2).setPreferredWidth(130);
        tcm.getColumn(3).setPreferredWidth(60);
        tcm.getColumn(4).setPreferredWidth(466);
        tcm.getColumn(5).setPreferredWidth(60);

        // Column 6 ends up hidden although its preferred width is given as 60: setPreferredWidth
        // clamps to the maximum of 0, so the result is 0.
        tcm.getColumn(6).setMinWidth(0);
        tcm.getColumn(6).setMaxWidth(0);
        tcm.getColumn(6).setPreferredWidth(60);

        tcm.getColumn(7).setPreferredWidth(60);

        // The two icon columns, 24 px each.
        tcm.getColumn(8).setPreferredWidth(24);
        tcm.getColumn(9).setPreferredWidth(24);

        // Columns 10 to 15, from NRO FACTURA to COD CANTON, are hidden but keep their values for
        // any code that reads the model.
        tcm.getColumn(10).setMinWidth(0);
        tcm.getColumn(10).setMaxWidth(0);
        tcm.getColumn(10).setPreferredWidth(0);

        tcm.getColumn(11).setMinWidth(0);
        tcm.getColumn(11).setMaxWidth(0);
        tcm.getColumn(11).setPreferredWidth(0);

        tcm.getColumn(12).setMinWidth(0);
        tcm.getColumn(12).setMaxWidth(0);
        tcm.getColumn(12).setPreferredWidth(0);

        tcm.getColumn(13).setMinWidth(0);
        tcm.getColumn(13).setMaxWidth(0);
        tcm.getColumn(13).setPreferredWidth(0);

        tcm.getColumn(14).setMinWidth(0);
        tcm.getColumn(14).setMaxWidth(0);
        tcm.getColumn(14).setPreferredWidth(0);

        tcm.getColumn(15).setMinWidth(0);
        tcm.getColumn(15).setMaxWidth(0);
        tcm.getColumn(15).setPreferredWidth(0);
    }
    
    //******************************************************************************************************

    //configuracion de tabla de otorgantes
    public void tbl_otorgantes_uafe(JTable tabla, Mtc_tbl_uafe m) {
        
        //activando render personalizado
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_uafe_Render());
        
         // Both party tables use this exact layout: eleven columns, with the two action icons
         // last.
         Mtc_clase_control_jtable.preferencias(tabla);
        
        //ICONO EDITAR
        JLabel btn_editar = new JLabel();
        // Edit and delete labels; each is one object reused in columns 9 and 10 of every row.
        btn_editar.setName("btn_editar");
        ImageIcon icono1 = new ImageIcon(getClass().getResource("/Recursos/icons8_edit_14px.png"));
        btn_editar.setIcon(icono1);
        btn_editar.setHorizontalAlignment(SwingConstants.CENTER);
        btn_editar.setVerticalAlignment(SwingConstants.CENTER);
        btn_editar.setToolTipText("Editar Otorgante");

        //ICONO ELIMINAR
        JLabel btn_eliminar = new JLabel();
        btn_eliminar.setName("btn_eliminar");
        ImageIcon icono2 = new ImageIcon(getClass().getResource("/Recursos/icons8_trash_14px.png"));
        btn_eliminar.setIcon(icono2);
        btn_eliminar.setHorizontalAlignment(SwingConstants.CENTER);
        btn_eliminar.setVerticalAlignment(SwingConstants.CENTER);
        btn_eliminar.setToolTipText("Eliminar Otorgante");
        
        // se crea el modelo PERSONALIZADO no editable
        DefaultTableModel dtm = new DefaultTableModel() {

            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        // se ingresa al DefaultTableModel los nombre de cada columna
        dtm.setColumnIdentifiers(new String[]{
            "ID", "NOMBRE", "IDENTIFICACIÓN",
            "TII", "NAI", "PDI", "NACIONALIDAD",
            "PAPEL DE INTERVINIENTE", "ROL", "", ""});

        Mtc_tbl_uafe_Banco mb = new Mtc_tbl_uafe_Banco();
        conexion.establecerConexion();
        // Rows come from the same consulta_UAFE call, so the column names below must be in its
        // result for this m.
        try (ResultSet rs = mb.consulta_UAFE(conexion.getConexion(), m)) {
            while (rs.next()) {
                // Column 3 holds mtc_clm_tipo_ide, columns 4 and 5 hold the *_cod values, and
                // columns 6 and 7 hold the nacionalidad and papel_interviniente values from the
                // query.
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id_otorgante"),
                    rs.getString("mtc_clm_nombre_otorgante"),
                    rs.getString("mtc_clm_identificacion_otorgante"),
                    rs.getString("mtc_clm_tipo_ide"),
                    rs.getString("mtc_clm_nacionalidad_cod"),
                    rs.getString("mtc_clm_papel_cod"),
                    rs.getString("nacionalidad"),
                    rs.getString("papel_interviniente"),
                    rs.getString("mtc_clm_rol"),
                    btn_editar,
                    btn_eliminar
                });

            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_uafe_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion.cerrarConexion();
        }

        tabla.setModel(dtm);

        tabla.setRowHeight(25);//aumentanto alto de celda

        //ocultando columnas
        TableColumnModel tcm = tabla.getColumnModel();

        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);

        tcm.getColumn(1).setPreferredWidth(250);

        tcm.getColumn(2).setPreferredWidth(105);

        // TII stays visible at 24 px. NAI and PDI next to it are hidden: their preferred 24 is
        // clamped to 0 by the zero maximum.
        tcm.getColumn(3).setPreferredWidth(24);

        tcm.getColumn(4).setMinWidth(0);
        tcm.getColumn(4).setMaxWidth(0);
        tcm.getColumn(4).setPreferredWidth(24);

        tcm.getColumn(5).setMinWidth(0);
        tcm.getColumn(5).setMaxWidth(0);
        tcm.getColumn(5).setPreferredWidth(24);

        tcm.getColumn(6).setPreferredWidth(215);
        tcm.getColumn(7).setPreferredWidth(215);

        // ROL is hidden but can still be read from the model.
        tcm.getColumn(8).setMinWidth(0);
        tcm.getColumn(8).setMaxWidth(0);
        tcm.getColumn(8).setPreferredWidth(0);

        tcm.getColumn(9).setPreferredWidth(24);
        tcm.getColumn(10).setPreferredWidth(24);
       

    }
    
//******************************************************************************************************

    //configuracion de tabla de beneficiarios
    public void tbl_beneficiarios_uafe(JTable tabla, Mtc_tbl_uafe m) {

        //activando render personalizado
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_uafe_Render());

        Mtc_clase_control_jtable.preferencias(tabla);

        //ICONO EDITAR
        JLabel btn_editar = new JLabel();
        btn_editar.setName("btn_editar");
        ImageIcon icono1 = new ImageIcon(getClass().getResource("/Recursos/icons8_edit_14px.png"));
        btn_editar.setIcon(icono1);
        btn_editar.setHorizontalAlignment(SwingConstants.CENTER);
        btn_editar.setVerticalAlignment(SwingConstants.CENTER);
        btn_editar.setToolTipText("Editar Otorgante");

        //ICONO ELIMINAR
        JLabel btn_eliminar = new JLabel();
        btn_eliminar.setName("btn_eliminar");
        ImageIcon icono2 = new ImageIcon(getClass().getResource("/Recursos/icons8_trash_14px.png"));
        btn_eliminar.setIcon(icono2);
        btn_eliminar.setHorizontalAlignment(SwingConstants.CENTER);
        btn_eliminar.setVerticalAlignment(SwingConstants.CENTER);
        btn_eliminar.setToolTipText("Eliminar Otorgante");

        // se crea el modelo PERSONALIZADO no editable
        DefaultTableModel dtm = new DefaultTableModel() {

            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        // se ingresa al DefaultTableModel los nombre de cada columna
        dtm.setColumnIdentifiers(new String[]{
            "ID", "NOMBRE", "IDENTIFICACIÓN",
            "TII", "NAI", "PDI", "NACIONALIDAD",
            "PAPEL DE INTERVINIENTE", "ROL", "", ""});

        // Same headers, icons and widths as the party table above. It reads the beneficiario id,
        // name and identification columns and closes the result set by hand in finally.
        Mtc_tbl_uafe_Banco mb = new Mtc_tbl_uafe_Banco();
        conexion.establecerConexion();
        ResultSet rs = null;
        try {
            rs = mb.consulta_UAFE(conexion.getConexion(), m);
            while (rs.next()) {
                dtm.addRow(new Object[]{
                    rs.getInt("mtc_clm_id_beneficiario"),
                    rs.getString("mtc_clm_nombre_beneficiario"),
                    rs.getString("mtc_clm_identificacion_beneficiario"),
                    rs.getString("mtc_clm_tipo_ide"),
                    rs.getString("mtc_clm_nacionalidad_cod"),
                    rs.getString("mtc_clm_papel_cod"),
                    rs.getString("nacionalidad"),
                    rs.getString("papel_interviniente"),
                    rs.getString("mtc_clm_rol"),
                    btn_editar,
                    btn_eliminar
                });

            }
        } catch (SQLException ex) {
            // Only logged; rows read before the error stay in the model.
            Logger.getLogger(Mtc_tbl_uafe_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // Closes the result set before the connection; rs is still null if consulta_UAFE
            // itself threw.
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException ex) {
                    Logger.getLogger(Mtc_tbl_uafe_Modelo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            conexion.cerrarConexion();
        }

        tabla.setModel(dtm);

        tabla.setRowHeight(25);//aumentanto alto de celda

        //ocultando columnas
        TableColumnModel tcm = tabla.getColumnModel();

        tcm.getColumn(0).setMinWidth(0);
        tcm.getColumn(0).setMaxWidth(0);
        tcm.getColumn(0).setPreferredWidth(0);

        tcm.getColumn(1).setPreferredWidth(250);

        tcm.getColumn(2).setPreferredWidth(105);

        tcm.getColumn(3).setPreferredWidth(24);

        tcm.getColumn(4).setMinWidth(0);
        tcm.getColumn(4).setMaxWidth(0);
        tcm.getColumn(4).setPreferredWidth(24);

        tcm.getColumn(5).setMinWidth(0);
        tcm.getColumn(5).setMaxWidth(0);
        tcm.getColumn(5).setPreferredWidth(24);

        tcm.getColumn(6).setPreferredWidth(215);
        tcm.getColumn(7).setPreferredWidth(215);

        tcm.getColumn(8).setMinWidth(0);
        tcm.getColumn(8).setMaxWidth(0);
        tcm.getColumn(8).setPreferredWidth(0);

        tcm.getColumn(9).setPreferredWidth(24);
        tcm.getColumn(10).setPreferredWidth(24);

    }
    
 //******************************************************************************************************

    //configuracion de tabla de Resumen de servicios
    public void tbl_resumen_servicios(JTable tabla, Mtc_tbl_uafe m) {

        // No renderer is set here, so the table keeps whatever default renderer it already had for
        // Object, for example one installed by an earlier call on the same JTable.
        Mtc_clase_control_jtable.preferencias(tabla);

        // se crea el modelo PERSONALIZADO no editable
        DefaultTableModel dtm = new DefaultTableModel() {

            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        // se ingresa al DefaultTableModel los nombre de cada columna
        dtm.setColumnIdentifiers(new String[]{
            "COD", "DETALLE", "V. MUNICIPAL", "V. CONTRACTUAL"});

        // No connection is opened in this method: reportePorServicios gets only m and returns a
        // ready list.
        Mtc_tbl_uafe_Banco mb = new Mtc_tbl_uafe_Banco();
        try {
            // If reportePorServicios throws, no row has been added yet, so the table ends up with
            // its four headers and no rows.
            List<Mtc_tbl_uafe> serv = mb.reportePorServicios(m);
            serv.forEach((s) -> {
                // One row per list item, in list order; the four getters match the four headers.
                dtm.addRow(new Object[]{
                    s.getMtc_clm_codigo_tramite(),
                    s.getMtc_clm_detalle(),
                    s.getMtc_clm_valor_municipal(),
                    s.getMtc_clm_valor_contractual()
                });
            });
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_uafe_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        }

        tabla.setModel(dtm);

        tabla.setRowHeight(25);//aumentanto alto de celda

        //anchos de columnas
        TableColumnModel tcm = tabla.getColumnModel();
        tcm.getColumn(0).setPreferredWidth(50);
        tcm.getColumn(1).setPreferredWidth(500);
        tcm.getColumn(2).setPreferredWidth(100);
        tcm.getColumn(3).setPreferredWidth(100);
    }
    
 //******************************************************************************************************

    //configuracion de tabla de Catalogo UAFE
    public void tbl_catalogo_uafe(JTable tabla, int extras) {

        Mtc_clase_control_jtable.preferencias(tabla);

        // se crea el modelo PERSONALIZADO no editable
        DefaultTableModel dtm = new DefaultTableModel() {

            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        // se ingresa al DefaultTableModel los nombre de cada columna
        dtm.setColumnIdentifiers(new String[]{
            "DETALLE"});

        try {
            // extras is passed to the controller unchanged. If the call throws, the table keeps
            // only its DETALLE header and no rows.
            List<Mtc_tbl_uafe> catalogo = Mtc_tbl_uafe_Controlador.listarCatalogoUAFE(extras);
            catalogo.forEach((s) -> {
                dtm.addRow(new Object[]{
                    s.getMtc_clm_detalle()
                        });
            });
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_uafe_Modelo.class.getName()).log(Level.SEVERE, null, ex);
        }

        tabla.setModel(dtm);

        tabla.setRowHeight(25);//aumentanto alto de celda
        // With auto-resize off, the single column keeps its 700 px preferred width instead of
        // being stretched or shrunk to the table's width.
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        //ancho de columna
        TableColumnModel tcm = tabla.getColumnModel();
        // Set after setModel, which creates this column afresh.
        tcm.getColumn(0).setPreferredWidth(700);
    }
    
 //***************************************************************************************************** 
    //haciendo editable solo la columna del check
    private final boolean[] editable = {false, false, false, false, false, false, false, false, true, false, false, false};
}
