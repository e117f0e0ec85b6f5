/*
 * Writes or reads one reason-print configuration through proc_CRUD_impresion_razon, binding 20
 * values from a Mtc_tbl_config_impresion_razon in a fixed positional order. The static
 * CRUD_configuracion_razon executes the call as an update and returns the row count.
 * consulta_configuracion_razon binds the values the same way and hands back the query's ResultSet.
 */
package Modelo;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_config_impresion_razon_Banco {

	public static int CRUD_configuracion_razon(Connection conexion, Mtc_tbl_config_impresion_razon m) throws SQLException
	{
		// The 20 placeholders must match both the setter indices below and the procedure's
		// parameter list. mtc_clm_id_configuracion is not among the values bound.
		try (CallableStatement cst = conexion.prepareCall("call proc_CRUD_impresion_razon(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)")) {
			cst.setString(1, m.getOp());
			cst.setInt(2, m.getMtc_clm_id_notaria());
			cst.setString(3, m.getMtc_clm_mac_equipo());
			cst.setString(4, m.getMtc_clm_disco_equipo());
			cst.setInt(5, m.getMtc_clm_word());	
			cst.setInt(6, m.getMtc_clm_encabezado_logo());	
			cst.setInt(7, m.getMtc_clm_logo_derecha());	
			cst.setInt(8, m.getMtc_clm_titulo());	
			cst.setInt(9, m.getMtc_clm_titulo_negrita());	
			cst.setInt(10, m.getMtc_clm_detalle_negrita());	
			cst.setInt(11, m.getMtc_clm_intervinientes_negrita());
			cst.setInt(12, m.getMtc_clm_firma_notario_negrita());
			cst.setInt(13, m.getMtc_clm_interlineado());
			cst.setString(14, m.getMtc_clm_fuente());
			cst.setInt(15, m.getMtc_clm_escala_fuente());
			cst.setString(16, m.getMtc_clm_margen_superior());
			cst.setString(17, m.getMtc_clm_margen_inferior());
			cst.setString(18, m.getMtc_clm_margen_izquierdo());
			cst.setString(19, m.getMtc_clm_margen_derecho());
			cst.setString(20, m.getMtc_clm_directorio_razones());
			// The resource block closes the statement after the count has been read.
			return cst.executeUpdate();
		} catch (SQLException e) {
			// Rewrapping keeps only the message; the SQLState, vendor code and cause are dropped.
			throw new SQLException(e.getMessage());
		}
	}


	public ResultSet consulta_configuracion_razon(Connection conexion, Mtc_tbl_config_impresion_razon m) throws SQLException {
		try {
			// Unlike in the update method, the statement is not in a resource block, so it stays
			// open after return. The caller must close the ResultSet and its statement.
			CallableStatement cst = conexion.prepareCall("call proc_CRUD_impresion_razon(?,?,?,?,?,?,?,?,?,?,?,"
					+ "?,?,?,?,?,?,?,?,?)");
			cst.setString(1, m.getOp());
			cst.setInt(2, m.getMtc_clm_id_notaria());
			cst.setString(3, m.getMtc_clm_mac_equipo());
			cst.setString(4, m.getMtc_clm_disco_equipo());
			cst.setInt(5, m.getMtc_clm_word());	
			cst.setInt(6, m.getMtc_clm_encabezado_logo());	
			cst.setInt(7, m.getMtc_clm_logo_derecha());	
			cst.setInt(8, m.getMtc_clm_titulo());	
			cst.setInt(9, m.getMtc_clm_titulo_negrita());	
			cst.setInt(10, m.getMtc_clm_detalle_negrita());	
			cst.setInt(11, m.getMtc_clm_intervinientes_negrita());
			cst.setInt(12, m.getMtc_clm_firma_notario_negrita());
			cst.setInt(13, m.getMtc_clm_interlineado());
			cst.setString(14, m.getMtc_clm_fuente());
			cst.setInt(15, m.getMtc_clm_escala_fuente());
			cst.setString(16, m.getMtc_clm_margen_superior());
			cst.setString(17, m.getMtc_clm_margen_inferior());
			cst.setString(18, m.getMtc_clm_margen_izquierdo());
			cst.setString(19, m.getMtc_clm_margen_derecho());
			cst.setString(20, m.getMtc_clm_directorio_razones());
			// executeQuery requires the call to yield a result set. Otherwise the driver throws an
			// SQLException, which the catch rethrows.
			return cst.executeQuery();
		} catch (SQLException e) {
			throw new SQLException(e.getMessage());
		}
	}
}
