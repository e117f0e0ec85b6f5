/*
 * Writes and reads journal entry lines in the mtc_tbl_conta_libro_diario_detalle table, wrapping
 * any SQLException in a new one that keeps only the message.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_conta_libro_diario_detalle_Banco {

    Mtc_clase_conexion con_lddb = new Mtc_clase_conexion();

    public int registrarAsientoDetalle(Mtc_tbl_conta_libro_diario_detalle m) throws SQLException {
        con_lddb.establecerConexion();
        // The try-with-resources closes both the statement and the connection opened just above,
        // so each insert uses its own connection; the return value is the inserted row count.
        try (Connection conn = con_lddb.getConexion();
                PreparedStatement pst = conn.prepareStatement("INSERT INTO mtc_tbl_conta_libro_diario_detalle (mtc_clm_id_ld, mtc_clm_nro_asiento, mtc_clm_codigo_cuenta, mtc_clm_debe, mtc_clm_haber) VALUES(?,?,?,?,?);");) {

            pst.setInt(1, m.getMtc_clm_id_ld());
            pst.setInt(2, m.getMtc_clm_nro_asiento());
            pst.setString(3, m.getMtc_clm_codigo_cuenta());
            pst.setDouble(4, m.getMtc_clm_debe());
            pst.setDouble(5, m.getMtc_clm_haber());
            return pst.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    public ResultSet consultarDetalleLibroDiario(Connection conexion, Mtc_tbl_conta_libro_diario_detalle m) throws SQLException {
        try {
            // The statement is not closed here: the returned ResultSet stays readable only while
            // the caller keeps conexion open, and closing it is left to the caller.
            PreparedStatement pst = conexion.prepareStatement("SELECT mtc_clm_codigo_cuenta, mtc_clm_debe, mtc_clm_haber FROM mtc_tbl_conta_libro_diario_detalle WHERE mtc_clm_id_ld = ?;");
            pst.setInt(1, m.getMtc_clm_id());
            return pst.executeQuery();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

}
