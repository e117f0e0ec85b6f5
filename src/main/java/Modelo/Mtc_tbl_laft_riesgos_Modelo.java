/*
 * Loads risk records through Mtc_tbl_laft_riesgos_Banco and shows them in a caller-supplied
 * JTable, in four layouts that differ in the query used, an optional trailing icon column and
 * which columns are hidden. Each method follows the same sequence: install the default renderer
 * and shared table preferences, build a read-only model with fixed headers, open the shared
 * connection, copy every result row into the model, close the connection in finally, then set the
 * model and size the columns. Columns 6 and 8 get the colour renderer, which picks its colour by
 * column index, so the header order is a fixed contract.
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

public class Mtc_tbl_laft_riesgos_Modelo {
    
    /**
     * One connection wrapper reused by every method; each call opens it just before the query and
     * closes it in finally, so the ResultSet is only read while it is open and nothing stays open
     * between calls.
     */
    Mtc_clase_conexion conexion = new Mtc_clase_conexion();
    
    /**
     * Fills the table with the risks returned by consultaListaRiesgos for m, showing only the risk
     * name and the two colour-coded levels; the other six columns stay in the model but take no
     * width.
     */
    public void tblListaRiesgosSeleccion(JTable tabla, Mtc_tbl_laft_riesgos m)
    {
        //Renderizar dise単o de tabla
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_riesgos_Render());

        //Preferencias de tabla
        Mtc_clase_control_jtable.preferencias(tabla);

        //Modelo con celdas no editables
        DefaultTableModel dtm = new DefaultTableModel(){
            @Override
            public boolean isCellEditable(int row, int column) {
                // Every cell reports false, so JTable never opens an editor and the data can only
                // change by rebuilding the model.
                return false;
            }
        };
            
        //Colocar cabeceras de columnas
        dtm.setColumnIdentifiers(new Object[]{"ID","FACTOR","RIESGO","PROBABILIDAD","IMPACTO","RI COLOR","R. INHERENTE","RR COLOR","R. RESIDUAL"});
        
        //Instanciar banco
        Mtc_tbl_laft_riesgos_Banco mb = new Mtc_tbl_laft_riesgos_Banco();
        
        //ABRIR CONEXION
        conexion.establecerConexion();
	    /* use a try with resources block to close database resources */
	    try (ResultSet rs = mb.consultaListaRiesgos(conexion.getConexion(), m)) {
	        // Adds one model row per result row; an empty result leaves a table with headers and
	        // no rows.
	        while (rs.next()) {
	            // Values must stay in header order; a NULL factor would make toUpperCase throw
	            // NullPointerException, which the SQLException handler below does not catch.
	            dtm.addRow(new Object[]{
                                        rs.getInt("mtc_clm_id"),
                                        rs.getString("mtc_clm_factor").toUpperCase(),
                                        rs.getString("mtc_clm_nombre_riesgo"),
                                        rs.getString("mtc_clm_probabilidad"),
                                        rs.getString("mtc_clm_impacto"),
                                        rs.getString("colorRi"),
                                        rs.getString("rI"),
                                        rs.getString("colorRr"),
                                        rs.getString("rR")
                                });
	        }        
	    }      
	    catch(SQLException ex){
	    	// On a query error the failure is only logged; rows added so far are kept and the
	    	// method still installs the model and sizes the columns.
	    	Logger.getLogger(Mtc_tbl_laft_riesgos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
	    } finally {
	    	//CERRAR CONEXION
	    	conexion.cerrarConexion();
	    }//FIN TRY (conexion)
        //Establecer modelo de tabla
        tabla.setModel(dtm);
        
        tabla.setRowHeight(25);
        // With auto-resize off, the preferred widths below are kept as given and a wide table
        // scrolls horizontally instead of being squeezed.
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // The column model is read after setModel because, with JTable's default
        // autoCreateColumnsFromModel, a new model rebuilds the columns and drops widths or
        // renderers set by an earlier call.
        TableColumnModel tcm = tabla.getColumnModel();
        // Min, max and preferred width all at 0 keep the ID column out of view and out of user
        // resizing, while getValueAt can still read its value from the model.
        tcm.getColumn(0).setMinWidth(0);//ID
        tcm.getColumn(0).setMaxWidth(0);//ID
        tcm.getColumn(0).setPreferredWidth(0);//ID

        tcm.getColumn(1).setMinWidth(0);//FACTOR
        tcm.getColumn(1).setMaxWidth(0);//FACTOR
        tcm.getColumn(1).setPreferredWidth(0);//FACTOR

        // The risk name is the widest visible column, at 300 pixels.
        tcm.getColumn(2).setPreferredWidth(300);//NOMBRE DE RIESGO

        tcm.getColumn(3).setMinWidth(0);//PROBABILIDAD
        tcm.getColumn(3).setMaxWidth(0);//PROBABILIDAD
        tcm.getColumn(3).setPreferredWidth(0);//PROBABILIDAD

        tcm.getColumn(4).setMinWidth(0);//IMPACTO
        tcm.getColumn(4).setMaxWidth(0);//IMPACTO
        tcm.getColumn(4).setPreferredWidth(0);//IMPACTO

        tcm.getColumn(5).setMinWidth(0);//color RI
        tcm.getColumn(5).setMaxWidth(0);//color RI
        tcm.getColumn(5).setPreferredWidth(0);//color RI

        tcm.getColumn(6).setPreferredWidth(100);//RI
        // The colour renderer reads Mtc_clase_estaticos.colorRi only when the column index is 6,
        // so this column must remain at index 6.
        tcm.getColumn(6).setCellRenderer(new Mtc_tbl_laft_riesgos_Render_Celda_Color());

        tcm.getColumn(7).setMinWidth(0);//color RR
        tcm.getColumn(7).setMaxWidth(0);//color RR
        tcm.getColumn(7).setPreferredWidth(0);//color RR

        tcm.getColumn(8).setPreferredWidth(100);//RR
        // Same colour renderer; at index 8 it uses Mtc_clase_estaticos.colorRr instead.
        tcm.getColumn(8).setCellRenderer(new Mtc_tbl_laft_riesgos_Render_Celda_Color());

    }   
    /**
     * Same steps and layout as tblListaRiesgosSeleccion, but rows come from
     * consultaListaRiesgosFiltro, so which risks appear depends on how that query uses m.
     */
    public void tblListaRiesgosSeleccionFiltro(JTable tabla, Mtc_tbl_laft_riesgos m)
    {
        //Renderizar dise単o de tabla
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_riesgos_Render());

        //Preferencias de tabla
        Mtc_clase_control_jtable.preferencias(tabla);

        //Modelo con celdas no editables
        DefaultTableModel dtm = new DefaultTableModel(){
            @Override
            public boolean isCellEditable(int row, int column) {
                // Read-only, as in the unfiltered variant.
                return false;
            }
        };
            
        //Colocar cabeceras de columnas
        dtm.setColumnIdentifiers(new Object[]{"ID","FACTOR","RIESGO","PROBABILIDAD","IMPACTO","RI COLOR","R. INHERENTE","RR COLOR","R. RESIDUAL"});
        
        //Instanciar banco
        Mtc_tbl_laft_riesgos_Banco mb = new Mtc_tbl_laft_riesgos_Banco();
        
        //ABRIR CONEXION
        conexion.establecerConexion();
	    /* use a try with resources block to close database resources */
	    try (ResultSet rs = mb.consultaListaRiesgosFiltro(conexion.getConexion(), m)) {
	        while (rs.next()) {
	            // Same column order and NULL-factor behaviour as the unfiltered list.
	            dtm.addRow(new Object[]{
                                        rs.getInt("mtc_clm_id"),
                                        rs.getString("mtc_clm_factor").toUpperCase(),
                                        rs.getString("mtc_clm_nombre_riesgo"),
                                        rs.getString("mtc_clm_probabilidad"),
                                        rs.getString("mtc_clm_impacto"),
                                        rs.getString("colorRi"),
                                        rs.getString("rI"),
                                        rs.getString("colorRr"),
                                        rs.getString("rR")
                                });
	        }        
	    }      
	    catch(SQLException ex){
	    	// Logged only; the table still receives whatever rows were read.
	    	Logger.getLogger(Mtc_tbl_laft_riesgos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
	    } finally {
	    	//CERRAR CONEXION
	    	conexion.cerrarConexion();
	    }//FIN TRY (conexion)
        //Establecer modelo de tabla
        tabla.setModel(dtm);
        
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Widths and renderers are reapplied after setModel for the same reason as in the
        // unfiltered list.
        TableColumnModel tcm = tabla.getColumnModel();
        tcm.getColumn(0).setMinWidth(0);//ID
        tcm.getColumn(0).setMaxWidth(0);//ID
        tcm.getColumn(0).setPreferredWidth(0);//ID

        tcm.getColumn(1).setMinWidth(0);//FACTOR
        tcm.getColumn(1).setMaxWidth(0);//FACTOR
        tcm.getColumn(1).setPreferredWidth(0);//FACTOR

        tcm.getColumn(2).setPreferredWidth(300);//NOMBRE DE RIESGO

        tcm.getColumn(3).setMinWidth(0);//PROBABILIDAD
        tcm.getColumn(3).setMaxWidth(0);//PROBABILIDAD
        tcm.getColumn(3).setPreferredWidth(0);//PROBABILIDAD

        tcm.getColumn(4).setMinWidth(0);//IMPACTO
        tcm.getColumn(4).setMaxWidth(0);//IMPACTO
        tcm.getColumn(4).setPreferredWidth(0);//IMPACTO

        tcm.getColumn(5).setMinWidth(0);//color RI
        tcm.getColumn(5).setMaxWidth(0);//color RI
        tcm.getColumn(5).setPreferredWidth(0);//color RI

        tcm.getColumn(6).setPreferredWidth(100);//RI
        tcm.getColumn(6).setCellRenderer(new Mtc_tbl_laft_riesgos_Render_Celda_Color());

        tcm.getColumn(7).setMinWidth(0);//color RR
        tcm.getColumn(7).setMaxWidth(0);//color RR
        tcm.getColumn(7).setPreferredWidth(0);//color RR

        tcm.getColumn(8).setPreferredWidth(100);//RR
        tcm.getColumn(8).setCellRenderer(new Mtc_tbl_laft_riesgos_Render_Celda_Color());

    }   
    /**
     * Fills the table from consultaListaRiesgos with a tenth column holding an edit icon, and,
     * unlike the selection variants, shows FACTOR at 100 pixels.
     */
    public void tblListaRiesgos(JTable tabla, Mtc_tbl_laft_riesgos m)
    {
        //Renderizar dise単o de tabla
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_riesgos_Render());

        //Preferencias de tabla
        Mtc_clase_control_jtable.preferencias(tabla);

        //Iconos de celdas
            //EDITAR
            JLabel btn_editar = new JLabel();
            // The name lets code that reads the cell value tell the edit label apart through
            // getName.
            btn_editar.setName("editar");
                // The icon is loaded from the classpath under /Recursos; if that resource is
                // missing, getResource returns null and building the ImageIcon throws
                // NullPointerException before any rows are loaded.
                ImageIcon ico = new ImageIcon(getClass().getResource("/Recursos/icons8_edit_14px.png"));
            btn_editar.setIcon(ico);
            // Centred both ways so the 14-pixel icon sits in the middle of the 24-pixel-wide,
            // 25-pixel-high cell.
            btn_editar.setHorizontalAlignment(SwingConstants.CENTER);
            btn_editar.setVerticalAlignment(SwingConstants.CENTER);
            btn_editar.setToolTipText("Editar riesgo");
        
        //Modelo con celdas no editables
        DefaultTableModel dtm = new DefaultTableModel(){
            @Override
            public boolean isCellEditable(int row, int column) {
                // Read-only, so the icon column is not edited either.
                return false;
            }
        };
            
        //Colocar cabeceras de columnas
        dtm.setColumnIdentifiers(new Object[]{"ID","FACTOR","RIESGO","PROBABILIDAD","IMPACTO","RI COLOR","R. INHERENTE","RR COLOR","R. RESIDUAL",""});
        
        //Instanciar banco
        Mtc_tbl_laft_riesgos_Banco mb = new Mtc_tbl_laft_riesgos_Banco();
        
        //ABRIR CONEXION
        conexion.establecerConexion();
	    /* use a try with resources block to close database resources */
	    try (ResultSet rs = mb.consultaListaRiesgos(conexion.getConexion(), m)) {
	        while (rs.next()) {
	            // The same JLabel instance goes into every row's last cell, so any change to it
	            // shows in all rows at once.
	            dtm.addRow(new Object[]{
                                        rs.getInt("mtc_clm_id"),
                                        rs.getString("mtc_clm_factor").toUpperCase(),
                                        rs.getString("mtc_clm_nombre_riesgo"),
                                        rs.getString("mtc_clm_probabilidad"),
                                        rs.getString("mtc_clm_impacto"),
                                        rs.getString("colorRi"),
                                        rs.getString("rI"),
                                        rs.getString("colorRr"),
                                        rs.getString("rR"),
                                        btn_editar
                                });
	        }        
	    }      
	    catch(SQLException ex){
	    	// Logged only; partial results still reach the table.
	    	Logger.getLogger(Mtc_tbl_laft_riesgos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
	    } finally {
	    	//CERRAR CONEXION
	    	conexion.cerrarConexion();
	    }//FIN TRY (conexion)
        //Establecer modelo de tabla
        tabla.setModel(dtm);
        
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel tcm = tabla.getColumnModel();
        tcm.getColumn(0).setMinWidth(0);//ID
        tcm.getColumn(0).setMaxWidth(0);//ID
        tcm.getColumn(0).setPreferredWidth(0);//ID

        // FACTOR stays visible in this layout, at 100 pixels, unlike the other three methods where
        // it is hidden.
        tcm.getColumn(1).setPreferredWidth(100);//FACTOR

        tcm.getColumn(2).setPreferredWidth(300);//NOMBRE DE RIESGO

        tcm.getColumn(3).setMinWidth(0);//PROBABILIDAD
        tcm.getColumn(3).setMaxWidth(0);//PROBABILIDAD
        tcm.getColumn(3).setPreferredWidth(0);//PROBABILIDAD

        tcm.getColumn(4).setMinWidth(0);//IMPACTO
        tcm.getColumn(4).setMaxWidth(0);//IMPACTO
        tcm.getColumn(4).setPreferredWidth(0);//IMPACTO

        tcm.getColumn(5).setMinWidth(0);//color RI
        tcm.getColumn(5).setMaxWidth(0);//color RI
        tcm.getColumn(5).setPreferredWidth(0);//color RI

        tcm.getColumn(6).setPreferredWidth(100);//RI
        tcm.getColumn(6).setCellRenderer(new Mtc_tbl_laft_riesgos_Render_Celda_Color());

        tcm.getColumn(7).setMinWidth(0);//color RR
        tcm.getColumn(7).setMaxWidth(0);//color RR
        tcm.getColumn(7).setPreferredWidth(0);//color RR

        tcm.getColumn(8).setPreferredWidth(100);//RR
        tcm.getColumn(8).setCellRenderer(new Mtc_tbl_laft_riesgos_Render_Celda_Color());

        // 24 pixels leaves room for the 14-pixel edit icon plus margins.
        tcm.getColumn(9).setPreferredWidth(24);//EDITAR

    }   

    /**
     * Same query as tblListaRiesgos but the last column holds a search icon named revisar; FACTOR
     * is hidden again and the risk name widens to 500 pixels.
     */
    public void tblListaRiesgosRevisionUsuario(JTable tabla, Mtc_tbl_laft_riesgos m)
    {
        //Renderizar dise単o de tabla
        tabla.setDefaultRenderer(Object.class, new Mtc_tbl_laft_riesgos_Render());

        //Preferencias de tabla
        Mtc_clase_control_jtable.preferencias(tabla);

        //Iconos de celdas
            //REVISAR
            JLabel btn_revisar = new JLabel();
            // Named so code reading the cell can tell it from the edit label.
            btn_revisar.setName("revisar");
                // Loaded from the classpath like the edit icon, with the same failure if the
                // resource is absent.
                ImageIcon icono_revisar = new ImageIcon(getClass().getResource("/Recursos/icons8_search_14px_1.png"));
            btn_revisar.setIcon(icono_revisar);
            btn_revisar.setHorizontalAlignment(SwingConstants.CENTER);
            btn_revisar.setVerticalAlignment(SwingConstants.CENTER);
            btn_revisar.setToolTipText("Revisar riesgo");
        
        //Modelo con celdas no editables
        DefaultTableModel dtm = new DefaultTableModel(){
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
            
        //Colocar cabeceras de columnas
        dtm.setColumnIdentifiers(new Object[]{"ID","FACTOR","RIESGO","PROBABILIDAD","IMPACTO","RI COLOR","R. INHERENTE","RR COLOR","R. RESIDUAL",""});
        
        //Instanciar banco
        Mtc_tbl_laft_riesgos_Banco mb = new Mtc_tbl_laft_riesgos_Banco();
        
        //ABRIR CONEXION
        conexion.establecerConexion();
	    /* use a try with resources block to close database resources */
	    try (ResultSet rs = mb.consultaListaRiesgos(conexion.getConexion(), m)) {
	        while (rs.next()) {
	            // One shared label instance fills the last cell of every row, as in
	            // tblListaRiesgos.
	            dtm.addRow(new Object[]{
                                        rs.getInt("mtc_clm_id"),
                                        rs.getString("mtc_clm_factor").toUpperCase(),
                                        rs.getString("mtc_clm_nombre_riesgo"),
                                        rs.getString("mtc_clm_probabilidad"),
                                        rs.getString("mtc_clm_impacto"),
                                        rs.getString("colorRi"),
                                        rs.getString("rI"),
                                        rs.getString("colorRr"),
                                        rs.getString("rR"),
                                        btn_revisar
                                });
	        }        
	    }      
	    catch(SQLException ex){
	    	// Failures are only logged; the method continues with whatever rows were read.
	    	Logger.getLogger(Mtc_tbl_laft_riesgos_Modelo.class.getName()).log(Level.SEVERE, null, ex);
	    } finally {
	    	//CERRAR CONEXION
	    	conexion.cerrarConexion();
	    }//FIN TRY (conexion)
        //Establecer modelo de tabla
        tabla.setModel(dtm);
        
        tabla.setRowHeight(25);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Widths are set after setModel, which rebuilds the column objects.
        TableColumnModel tcm = tabla.getColumnModel();
        tcm.getColumn(0).setMinWidth(0);//ID
        tcm.getColumn(0).setMaxWidth(0);//ID
        tcm.getColumn(0).setPreferredWidth(0);//ID

        tcm.getColumn(1).setMinWidth(0);//FACTOR
        tcm.getColumn(1).setMaxWidth(0);//FACTOR
        tcm.getColumn(1).setPreferredWidth(0);//FACTOR

        // The risk name gets 500 pixels here, against 300 in the other layouts.
        tcm.getColumn(2).setPreferredWidth(500);//NOMBRE DE RIESGO

        tcm.getColumn(3).setMinWidth(0);//PROBABILIDAD
        tcm.getColumn(3).setMaxWidth(0);//PROBABILIDAD
        tcm.getColumn(3).setPreferredWidth(0);//PROBABILIDAD

        tcm.getColumn(4).setMinWidth(0);//IMPACTO
        tcm.getColumn(4).setMaxWidth(0);//IMPACTO
        tcm.getColumn(4).setPreferredWidth(0);//IMPACTO

        tcm.getColumn(5).setMinWidth(0);//color RI
        tcm.getColumn(5).setMaxWidth(0);//color RI
        tcm.getColumn(5).setPreferredWidth(0);//color RI

        tcm.getColumn(6).setPreferredWidth(100);//RI
        // Colour renderer keyed by index 6 for the inherent level.
        tcm.getColumn(6).setCellRenderer(new Mtc_tbl_laft_riesgos_Render_Celda_Color());

        tcm.getColumn(7).setMinWidth(0);//color RR
        tcm.getColumn(7).setMaxWidth(0);//color RR
        tcm.getColumn(7).setPreferredWidth(0);//color RR

        tcm.getColumn(8).setPreferredWidth(100);//RR
        // Colour renderer keyed by index 8 for the residual level.
        tcm.getColumn(8).setCellRenderer(new Mtc_tbl_laft_riesgos_Render_Celda_Color());

        // 24 pixels for the 14-pixel search icon.
        tcm.getColumn(9).setPreferredWidth(24);//REVISAR

    }  
}
