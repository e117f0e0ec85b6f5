/*
 * Runs the statements behind a notary's list of selected procedures in
 * mtc_tbl_laft_listado_tramites: adding an entry, listing entries, checking for a duplicate,
 * deleting one and setting its team-work flag. Every method works on a connection passed in by the
 * caller and leaves its statement open. The insert, delete and update return the affected row
 * count, while the two queries return an open ResultSet.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_laft_listado_tramites_Banco {

    public static int registrar_Tramite(Connection conexion, Mtc_tbl_laft_listado_tramites m) throws SQLException {
        try {
            PreparedStatement ps = conexion.prepareStatement("INSERT INTO mtc_tbl_laft_listado_tramites (mtc_clm_id_notaria, mtc_clm_detalle) VALUES(?,?)");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setString(2, m.getMtc_clm_detalle());
            return ps.executeUpdate();

        } catch (SQLException e) {
            throw new SQLException("Error en Mtc_tbl_laft_listado_tramites_Banco: " + e.getMessage());
        }
    }

    public ResultSet consultar_Tramites_Seleccionados(Connection conexion, int id_notaria) throws SQLException {

        ResultSet rs = null;
        try {

            // Also reads mtc_clm_trabajo_en_equipo, which has no field in
            // Mtc_tbl_laft_listado_tramites. Rows come back sorted by procedure text.
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_id_detalle, mtc_clm_detalle, mtc_clm_trabajo_en_equipo "
                    + "FROM mtc_tbl_laft_listado_tramites "
                    + "WHERE mtc_clm_id_notaria = " + id_notaria + " ORDER BY mtc_clm_detalle;");

            rs = ps.executeQuery();

        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
        return rs;
    }

    public static int eliminar_Tramite(Connection conexion, int id_detalle) throws SQLException {
        try {

            // Matches on the row id alone, without the notary. A return of 0 means no row had that
            // id.
            PreparedStatement ps = conexion.prepareStatement("DELETE FROM mtc_tbl_laft_listado_tramites WHERE mtc_clm_id_detalle = " + id_detalle + "");
            return ps.executeUpdate();

        } catch (SQLException e) {
            throw new SQLException("Error en Mtc_tbl_laft_listado_tramites_Banco: " + e.getMessage());
        }
    }

    public ResultSet consultar_Existencia(Connection conexion, Mtc_tbl_laft_listado_tramites m) throws SQLException {
        ResultSet rs = null;
        try {

            // A non-empty result means the same text is already listed for that notary.
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_detalle FROM mtc_tbl_laft_listado_tramites "
                    + "WHERE mtc_clm_id_notaria = ? AND mtc_clm_detalle = ?;");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setString(2, m.getMtc_clm_detalle());
            rs = ps.executeQuery();

        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
        return rs;
    }

    public static int trabajoEquipo(Connection conexion, int id_detalle, int flag) throws SQLException {
        try {

            // The flag is written as given. The table model reads it back as true only when the
            // stored value is 1.
            PreparedStatement ps = conexion.prepareStatement("UPDATE mtc_tbl_laft_listado_tramites SET mtc_clm_trabajo_en_equipo = " + flag + " WHERE mtc_clm_id_detalle = " + id_detalle + "");
            return ps.executeUpdate();

        } catch (SQLException e) {
            throw new SQLException("Error en Mtc_tbl_laft_listado_tramites_Banco: " + e.getMessage());
        }
    }

}
