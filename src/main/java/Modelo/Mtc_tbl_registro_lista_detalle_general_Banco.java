/*
 * Reads the active general detail texts, in alphabetical order, that the given notaria does not
 * already have in its procedures list.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_registro_lista_detalle_general_Banco {
    
    /**
     * The ResultSet is returned while still open. The caller must close it and the connection,
     * because this method closes neither the result nor the statement.
     */
    public ResultSet consultar_Lista_Detalle_General(Connection conexion, int id_notaria) throws SQLException {
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_detalle "
                    + "FROM mtc_tbl_registro_lista_detalle_general "
                    + "WHERE mtc_clm_estado = 1 AND "
                    + "mtc_clm_detalle NOT IN (SELECT mtc_clm_detalle "
                    + "FROM mtc_tbl_laft_listado_tramites "
                    + "WHERE mtc_clm_id_notaria = " + id_notaria + ") "
                    + "ORDER BY mtc_clm_detalle;");
            return ps.executeQuery();
        } catch(SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
}
