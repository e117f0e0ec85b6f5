/*
 * Passes one print-folio configuration, read from a Mtc_tbl_config_impresion_folio, to
 * proc_CRUD_impresion_folio as 19 positional arguments in a fixed order. The static
 * CRUD_impresion_folio runs the call as an update and returns the row count.
 * consulta_Configuracion_Impresion_Folio binds the arguments the same way and returns the query's
 * ResultSet, which the caller must close.
 */
package Modelo;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_config_impresion_folio_Banco {

	public static int CRUD_impresion_folio(Connection conexion, Mtc_tbl_config_impresion_folio m) throws SQLException
	{
		// The placeholder count and the indices 1 to 19 below must match the procedure's
		// parameters. The resource block closes the statement whether the call succeeds or fails.
		try (CallableStatement cst = conexion.prepareCall("call proc_CRUD_impresion_folio(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)")) {
			cst.setString(1, m.getOp());
			cst.setInt(2, m.getMtc_clm_id_notaria());
			cst.setString(3, m.getMtc_clm_mac_equipo());
			cst.setString(4, m.getMtc_clm_disco_equipo());
			cst.setInt(5, m.getMtc_clm_escala_fuente());	
			cst.setString(6, m.getMtc_clm_fuente());	
			cst.setString(7, m.getMtc_clm_color_fuente());	
			cst.setString(8, m.getMtc_clm_estilo_fuente());	
			cst.setString(9, m.getMtc_clm_orden());	
			cst.setInt(10, m.getMtc_clm_guias());	
			cst.setInt(11, m.getMtc_clm_numero_caracteres());	
			cst.setInt(12, m.getMtc_clm_ceros_izquierda());
			cst.setInt(13, m.getMtc_clm_posicion_superior_izquierda());
			cst.setInt(14, m.getMtc_clm_posicion_superior_derecha());
			cst.setInt(15, m.getMtc_clm_posicion_inferior_izquierda());
			cst.setInt(16, m.getMtc_clm_posicion_inferior_derecha());
			cst.setInt(17, m.getMtc_clm_posicion_personalizada());
			cst.setInt(18, m.getMtc_clm_x());
			cst.setInt(19, m.getMtc_clm_y());
			return cst.executeUpdate();
		} catch (SQLException e) {
			// The rethrown exception keeps only the message text, not the SQLState, vendor code or
			// cause of the original.
			throw new SQLException(e.getMessage());
		}
	}


	public ResultSet consulta_Configuracion_Impresion_Folio(Connection conexion, Mtc_tbl_config_impresion_folio m) throws SQLException {
		// Declared before the try so the catch block can still reach it and close it.
		CallableStatement cst = null;
		try {
			cst = conexion.prepareCall("call proc_CRUD_impresion_folio(?,?,?,?,?,?,?,?,?,?,?,"
					+ "?,?,?,?,?,?,?,?)");
			cst.setString(1, m.getOp());
			cst.setInt(2, m.getMtc_clm_id_notaria());
			cst.setString(3, m.getMtc_clm_mac_equipo());
			cst.setString(4, m.getMtc_clm_disco_equipo());
			cst.setInt(5, m.getMtc_clm_escala_fuente());	
			cst.setString(6, m.getMtc_clm_fuente());	
			cst.setString(7, m.getMtc_clm_color_fuente());	
			cst.setString(8, m.getMtc_clm_estilo_fuente());	
			cst.setString(9, m.getMtc_clm_orden());	
			cst.setInt(10, m.getMtc_clm_guias());	
			cst.setInt(11, m.getMtc_clm_numero_caracteres());	
			cst.setInt(12, m.getMtc_clm_ceros_izquierda());
			cst.setInt(13, m.getMtc_clm_posicion_superior_izquierda());
			cst.setInt(14, m.getMtc_clm_posicion_superior_derecha());
			cst.setInt(15, m.getMtc_clm_posicion_inferior_izquierda());
			cst.setInt(16, m.getMtc_clm_posicion_inferior_derecha());
			cst.setInt(17, m.getMtc_clm_posicion_personalizada());
			cst.setInt(18, m.getMtc_clm_x());
			cst.setInt(19, m.getMtc_clm_y());
			// The statement is not closed on success, because closing it would also close the
			// returned ResultSet.
			return cst.executeQuery();
		} catch (SQLException e) {
			// cst is null only when prepareCall itself failed. Errors while closing are swallowed
			// so that the original message is the one rethrown.
			if (cst != null) {
				try {
					cst.close();
				} catch (SQLException ignored) {
				}
			}
			throw new SQLException(e.getMessage());
		}
	}

}
