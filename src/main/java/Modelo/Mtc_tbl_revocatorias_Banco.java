/*
 * Runs proc_CRUD_tbl_revocatorias with five positional arguments from a Mtc_tbl_revocatorias bean,
 * either as an update or as a query. Both methods use a connection supplied and owned by the
 * caller, so neither opens or closes it.
 */
package Modelo;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_revocatorias_Banco {

    /**
     * Returns the update count reported for the procedure call. The statement is closed
     * afterwards, but the caller's connection stays open.
     */
    public static int CRUD_tbl_revocatorias(Connection conexion, Mtc_tbl_revocatorias m) throws SQLException {
        try (CallableStatement cst = conexion.prepareCall("call proc_CRUD_tbl_revocatorias(?,?,?,?,?)")) {
            cst.setString(1, m.getOp());
            cst.setInt(2, m.getMtc_clm_id_notaria());
            cst.setInt(3, m.getMtc_clm_id_usuairo());
            cst.setString(4, m.getMtc_clm_clave_acceso());
            cst.setString(5, m.getMtc_clm_nro_escritura());

            return cst.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * The statement is not closed here, because closing it would also close the ResultSet that is
     * returned. The caller reads from that ResultSet and must close it.
     */
    public ResultSet consultar_Revocatoria(Connection conexion, Mtc_tbl_revocatorias m) throws SQLException {
        try {
            CallableStatement cst = conexion.prepareCall("call proc_CRUD_tbl_revocatorias(?,?,?,?,?)");
            cst.setString(1, m.getOp());
            cst.setInt(2, m.getMtc_clm_id_notaria());
            cst.setInt(3, m.getMtc_clm_id_usuairo());
            cst.setString(4, m.getMtc_clm_clave_acceso());
            cst.setString(5, m.getMtc_clm_nro_escritura());

            return cst.executeQuery();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

}
