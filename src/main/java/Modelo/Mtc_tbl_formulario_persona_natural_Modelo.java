/*
 * Builds and fills the Swing tables of a natural-person form. Two tables (relatives and bank
 * accounts) are edited in memory, and three loaders fill a table from the rows that
 * Mtc_tbl_formulario_persona_natural_Banco.consultaPersonaNatural returns for the given form
 * object. Each setup method installs the renderer and table preferences, builds a read-only
 * DefaultTableModel, attaches it, then sets column widths. The in-memory add and remove methods
 * work on the two model fields, so the matching setup method must run first. Every loader opens
 * the shared connection, reads rows, and closes the result set and the connection in finally.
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

public class Mtc_tbl_formulario_persona_natural_Modelo {

	/**
	 * Created by tbl_familaires_pep(JTable) and null until then, so DTM_agregarFamiliar and
	 * DTM_eliminarFamiliar throw NullPointerException if called earlier.
	 */
	DefaultTableModel dtm_familiares;
	/**
	 * Created by tbl_cuentas_bancarias_cliente(JTable); the account add and remove methods need
	 * that call to have run first.
	 */
	DefaultTableModel dtm_cuentas_bancarias;
	
	/**
	 * Shared by all three loaders; each one opens it at its start and closes it in its finally
	 * block.
	 */
	Mtc_clase_conexion conexion = new Mtc_clase_conexion();
	
	public void tbl_familaires_pep(JTable tabla) {

		tabla.setDefaultRenderer(Object.class, new Mtc_tbl_formulario_persona_natural_Render());
		Mtc_clase_control_jtable.preferencias(tabla);

		// Returning false for every cell stops in-place editing, so rows change only through the
		// add and remove methods.
		this.dtm_familiares = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		
		this.dtm_familiares.setColumnIdentifiers(new Object[] { "NOMBRE", "NRO. IDE", "PARENTESCO", "INSTITUCIÓN", "CARGO", "" });
		// Widths are set after setModel because attaching a model rebuilds the table's columns by
		// default, which would discard widths set earlier.
		tabla.setModel(dtm_familiares);
		tabla.setRowHeight(25);
		// With auto-resize off the preferred widths stay as given (250+90+105+105+105+24 = 679
		// pixels) instead of being stretched to the table's width.
		tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		TableColumnModel tcm = tabla.getColumnModel();
		tcm.getColumn(0).setPreferredWidth(250);
		tcm.getColumn(1).setPreferredWidth(90);
		tcm.getColumn(2).setPreferredWidth(105);
		tcm.getColumn(3).setPreferredWidth(105);
		tcm.getColumn(4).setPreferredWidth(105);
		tcm.getColumn(5).setPreferredWidth(24);
	}
	
	/**
	 * Appends one relative; each row gets its own label named "eliminar" with a trash icon as its
	 * last cell, so that cell can be told apart by getName().
	 */
	public void DTM_agregarFamiliar(String nombre, String ide, String parentesco, String institucion, String cargo) {
		
		JLabel btn_eliminar = new JLabel();
		btn_eliminar.setName("eliminar");
		ImageIcon icono_revisar = new ImageIcon(this.getClass().getResource("/Recursos/icons8_trash_14px.png"));
		btn_eliminar.setIcon(icono_revisar);
		btn_eliminar.setHorizontalAlignment(SwingConstants.CENTER);
		btn_eliminar.setVerticalAlignment(SwingConstants.CENTER);
		btn_eliminar.setToolTipText("Eliminar item");
		
		this.dtm_familiares.addRow(new Object[] { nombre, ide, parentesco, institucion, cargo, btn_eliminar });
	}
	
	/**
	 * fila is a model row index; a value outside 0 to rowCount-1 makes the model throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public void DTM_eliminarFamiliar(int fila) {
		this.dtm_familiares.removeRow(fila);
	}
	
	public void tbl_cuentas_bancarias_cliente(JTable tabla) {

		tabla.setDefaultRenderer(Object.class, new Mtc_tbl_formulario_persona_natural_Render());
		Mtc_clase_control_jtable.preferencias(tabla);

		this.dtm_cuentas_bancarias = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		
		this.dtm_cuentas_bancarias.setColumnIdentifiers(new Object[] { "INSTITUCIÓN", "TIPO DE CUENTA", "NRO. DE CUENTA", "" });
		tabla.setModel(dtm_cuentas_bancarias);
		tabla.setRowHeight(25);
		tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		TableColumnModel tcm = tabla.getColumnModel();
		tcm.getColumn(0).setPreferredWidth(250);
		tcm.getColumn(1).setPreferredWidth(105);
		tcm.getColumn(2).setPreferredWidth(105);
		tcm.getColumn(3).setPreferredWidth(24);
		
	}
	
	/**
	 * Same steps as DTM_agregarFamiliar, but the row has four cells and the label sits in column
	 * 3.
	 */
	public void DTM_agregarCuentaBancaria(String institucion, String tipo_cuenta, String nro_cuenta) {
		
		JLabel btn_eliminar = new JLabel();
		btn_eliminar.setName("eliminar");
		ImageIcon icono_revisar = new ImageIcon(this.getClass().getResource("/Recursos/icons8_trash_14px.png"));
		btn_eliminar.setIcon(icono_revisar);
		btn_eliminar.setHorizontalAlignment(SwingConstants.CENTER);
		btn_eliminar.setVerticalAlignment(SwingConstants.CENTER);
		btn_eliminar.setToolTipText("Eliminar item");
		
		this.dtm_cuentas_bancarias.addRow(new Object[] { institucion, tipo_cuenta, nro_cuenta, btn_eliminar });
	}
	
	public void DTM_eliminarCuentaBancaria(int fila) {
		this.dtm_cuentas_bancarias.removeRow(fila);
	}
	
	/**
	 * Loads relatives into a new model with a leading ID column; this model is local and never
	 * stored in dtm_familiares, so the in-memory add and remove methods do not touch the rows
	 * shown here.
	 */
	public void tbl_familaires_pep_DB(JTable tabla, Mtc_tbl_formulario_persona_natural m) {
		
		tabla.setDefaultRenderer(Object.class, new Mtc_tbl_formulario_persona_natural_Render());
		Mtc_clase_control_jtable.preferencias(tabla);
		
		// This single label instance fills the last cell of every loaded row.
		JLabel btn_eliminar = new JLabel();
		btn_eliminar.setName("eliminar");
		ImageIcon icono_revisar = new ImageIcon(this.getClass().getResource("/Recursos/icons8_trash_14px.png"));
		btn_eliminar.setIcon(icono_revisar);
		btn_eliminar.setHorizontalAlignment(SwingConstants.CENTER);
		btn_eliminar.setVerticalAlignment(SwingConstants.CENTER);
		btn_eliminar.setToolTipText("Eliminar item");
		
		DefaultTableModel dtm = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		
		dtm.setColumnIdentifiers(new Object[] { "ID", "NOMBRE", "NRO. IDE", "PARENTESCO", "INSTITUCIÓN", "CARGO", "" });
		
		Mtc_tbl_formulario_persona_natural_Banco mb = new Mtc_tbl_formulario_persona_natural_Banco();
		conexion.establecerConexion();
		
		ResultSet rs = null;
		
		try {
			
			// All three loaders call the same query method; its result must carry the columns read
			// below, otherwise getInt or getString throws SQLException, which is logged, and only
			// the rows read before it stay in the model.
			rs = mb.consultaPersonaNatural(this.conexion.getConexion(), m);
			
			while(rs.next()){
				
				dtm.addRow(new Object[] { 
					rs.getInt("mtc_clm_id_familiar"),
					rs.getString("mtc_clm_nombre_familiar_pep"),
					rs.getString("mtc_clm_identificacion_familiar_pep"),
					rs.getString("mtc_clm_parentesco"),
					rs.getString("mtc_clm_institucion_fpep"),
					rs.getString("mtc_clm_cargo_publico_fpep"),
					btn_eliminar
				});
				
			}
			
		} catch (SQLException ex) {
			Logger.getLogger(Mtc_tbl_formulario_persona_natural_Modelo.class.getName())
			.log(Level.SEVERE, null, ex);
		} finally {
			
			if( rs != null ) {
				try {
					rs.close();
				} catch (SQLException ex) {
					Logger.getLogger(Mtc_tbl_formulario_persona_natural_Modelo.class.getName())
					.log(Level.SEVERE, null, ex);
				}
			}
			
			// Runs whether or not the query failed, so the connection is closed on both paths.
			this.conexion.cerrarConexion();
			
		}
		
		// The model is attached only after loading, so on failure the table shows the headers plus
		// whatever rows were read before the error.
		tabla.setModel(dtm);
		tabla.setRowHeight(25);
		tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		TableColumnModel tcm = tabla.getColumnModel();
		// Setting minimum, maximum and preferred width all to 0 hides the ID column while its
		// value stays in the model at column 0.
		tcm.getColumn(0).setMinWidth(0);
		tcm.getColumn(0).setMaxWidth(0);
		tcm.getColumn(0).setPreferredWidth(0);
		tcm.getColumn(1).setPreferredWidth(250);
		tcm.getColumn(2).setPreferredWidth(90);
		tcm.getColumn(3).setPreferredWidth(105);
		tcm.getColumn(4).setPreferredWidth(105);
		tcm.getColumn(5).setPreferredWidth(105);
		tcm.getColumn(6).setPreferredWidth(24);
	}
	
	/**
	 * Database version of the account table: a hidden ID column plus three text columns, a shared
	 * label per row, and a local model that dtm_cuentas_bancarias does not refer to.
	 */
	public void tbl_cuentas_bancarias_cliente(JTable tabla, Mtc_tbl_formulario_persona_natural m) {
		
		tabla.setDefaultRenderer(Object.class, new Mtc_tbl_formulario_persona_natural_Render());
		Mtc_clase_control_jtable.preferencias(tabla);
		
		JLabel btn_eliminar = new JLabel();
		btn_eliminar.setName("eliminar");
		ImageIcon icono_revisar = new ImageIcon(this.getClass().getResource("/Recursos/icons8_trash_14px.png"));
		btn_eliminar.setIcon(icono_revisar);
		btn_eliminar.setHorizontalAlignment(SwingConstants.CENTER);
		btn_eliminar.setVerticalAlignment(SwingConstants.CENTER);
		btn_eliminar.setToolTipText("Eliminar item");
		
		DefaultTableModel dtm = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		
		dtm.setColumnIdentifiers(new Object[] { "ID", "INSTITUCIÓN", "TIPO DE CUENTA", "NRO. CUENTA", "" });
		
		Mtc_tbl_formulario_persona_natural_Banco mb = new Mtc_tbl_formulario_persona_natural_Banco();
		conexion.establecerConexion();
		
		ResultSet rs = null;
		
		try {
			
			rs = mb.consultaPersonaNatural(this.conexion.getConexion(), m);
			
			while(rs.next()){
				
				dtm.addRow(new Object[] { 
					rs.getInt("mtc_clm_id_cuenta"),
					rs.getString("mtc_clm_institucion_bancaria"),
					rs.getString("mtc_clm_tipo_cuenta"),
					rs.getString("mtc_clm_nro_cuenta"),
					btn_eliminar
				});
				
			}
			
		} catch (SQLException ex) {
			Logger.getLogger(Mtc_tbl_formulario_persona_natural_Modelo.class.getName())
			.log(Level.SEVERE, null, ex);
		} finally {
			
			if( rs != null ) {
				try {
					rs.close();
				} catch (SQLException ex) {
					Logger.getLogger(Mtc_tbl_formulario_persona_natural_Modelo.class.getName())
					.log(Level.SEVERE, null, ex);
				}
			}
			
			this.conexion.cerrarConexion();
			
		}
		
		tabla.setModel(dtm);
		tabla.setRowHeight(25);
		tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		TableColumnModel tcm = tabla.getColumnModel();
		tcm.getColumn(0).setMinWidth(0);
		tcm.getColumn(0).setMaxWidth(0);
		tcm.getColumn(0).setPreferredWidth(0);
		tcm.getColumn(1).setPreferredWidth(250);
		tcm.getColumn(2).setPreferredWidth(105);
		tcm.getColumn(3).setPreferredWidth(105);
		tcm.getColumn(4).setPreferredWidth(24);
	}
	
	/**
	 * Lists clients by identification, name and modification date; unlike the other loaders it
	 * sets no default renderer, so the table keeps whatever renderer it already had.
	 */
	public void tbl_lista_intervinientes(JTable tabla, Mtc_tbl_formulario_persona_natural m) {
		
		Mtc_clase_control_jtable.preferencias(tabla);
		
		DefaultTableModel dtm = new DefaultTableModel() {
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		
		dtm.setColumnIdentifiers(new Object[] { "IDENTIFICACION", "CLIENTE", "F. REG." });
		
		Mtc_tbl_formulario_persona_natural_Banco mb = new Mtc_tbl_formulario_persona_natural_Banco();
		conexion.establecerConexion();
		
		ResultSet rs = null;
		
		try {
			
			rs = mb.consultaPersonaNatural(this.conexion.getConexion(), m);
			
			while(rs.next()){
				
				// The date is read with getString, so it appears in whatever text form the driver
				// returns.
				dtm.addRow(new Object[] { 
					rs.getString("mtc_clm_identificacion_cliente"),
					rs.getString("mtc_clm_nombre_cliente"),
					rs.getString("mtc_clm_fecha_modificacion")
				});
				
			}
			
		} catch (SQLException ex) {
			Logger.getLogger(Mtc_tbl_formulario_persona_natural_Modelo.class.getName())
			.log(Level.SEVERE, null, ex);
		} finally {
			
			if( rs != null ) {
				try {
					rs.close();
				} catch (SQLException ex) {
					Logger.getLogger(Mtc_tbl_formulario_persona_natural_Modelo.class.getName())
					.log(Level.SEVERE, null, ex);
				}
			}
			
			this.conexion.cerrarConexion();
			
		}
		
		tabla.setModel(dtm);
		tabla.setRowHeight(25);
		tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		TableColumnModel tcm = tabla.getColumnModel();
		// Widths 95+250+60 = 405 pixels, kept as given since auto-resize is off.
		tcm.getColumn(0).setPreferredWidth(95);
		tcm.getColumn(1).setPreferredWidth(250);
		tcm.getColumn(2).setPreferredWidth(60);
	}
	
}
