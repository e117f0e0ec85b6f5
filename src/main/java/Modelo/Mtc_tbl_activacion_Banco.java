/*
 * Reads and writes device rows in mtc_tbl_activador, each row matched by its MAC or its disk
 * value. Every method binds values from a Mtc_tbl_activacion, or from two key strings, to a
 * Connection supplied by the caller, and never opens or closes that connection. Matching on MAC OR
 * disk still finds a device when only one of the two values matches, and it can hit several rows.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_activacion_Banco {

    /**
     * Inserts one row from the six values in m and returns the count from executeUpdate. Columns
     * left out of the list get whatever the table supplies for omitted columns.
     */
    public static int registrar_activacion(Connection conexion_activador, Mtc_tbl_activacion m) throws SQLException {
        try (PreparedStatement ps = conexion_activador.prepareStatement("INSERT INTO mtc_tbl_activador (mtc_clm_mac_equipo, mtc_clm_disco_equipo, mtc_clm_nombre_equipo, mtc_clm_descripcion_equipo, mtc_clm_fecha_activacion, mtc_clm_version) VALUES(?,?,?,?,?,?)")) {
            // Almacenamos fecha de activacion y version actual
            ps.setString(1, m.getMtc_clm_mac_equipo());
            ps.setString(2, m.getMtc_clm_disco_equipo());
            ps.setString(3, m.getMtc_clm_nombre_equipo());
            ps.setString(4, m.getMtc_clm_descripcion_equipo());
            ps.setString(5, m.getMtc_clm_fecha_activacion());
            ps.setString(6, m.getMtc_clm_version());

            int res = ps.executeUpdate();

            return res;
        } catch (SQLException e) {
            // Keeps only the message text, so the SQLState, error code and cause of the original
            // exception do not reach the caller.
            throw new SQLException(e.getMessage());
        }
    }

    public ResultSet consultar_activacion(Connection conexion_activador, Mtc_tbl_activacion m) throws SQLException {
        try {

            // The statement is not closed here because closing it would close the returned
            // ResultSet, so closing both is left to the caller.
            PreparedStatement ps = conexion_activador.prepareStatement("SELECT mtc_clm_id_activacion, mtc_clm_estado_servicio, mtc_clm_actualizado, mtc_clm_version FROM mtc_tbl_activador WHERE mtc_clm_mac_equipo = ? OR mtc_clm_disco_equipo = ?");
            ps.setString(1, m.getMtc_clm_mac_equipo());
            ps.setString(2, m.getMtc_clm_disco_equipo());

            ResultSet rs = ps.executeQuery();

            return rs;

        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    public static int registrar_actualizar_recordar_usuario(Connection conexion_activador, Mtc_tbl_activacion m) throws SQLException {
        try (PreparedStatement ps = conexion_activador.prepareStatement("UPDATE mtc_tbl_activador SET mtc_clm_organizacion = ?, mtc_clm_usuario = ? WHERE mtc_clm_mac_equipo = ? OR mtc_clm_disco_equipo = ?")) {
            ps.setString(1, m.getMtc_clm_organizacion());
            ps.setString(2, m.getMtc_clm_usuario());
            ps.setString(3, m.getMtc_clm_mac_equipo());
            ps.setString(4, m.getMtc_clm_disco_equipo());

            int res = ps.executeUpdate();

            return res;
        } catch (SQLException e) {
            // Errors are only printed, so the 0 returned below looks the same as a run where
            // neither key matched.
            e.printStackTrace();
        }
        return 0;
    }

    public static int actualizar_equipo(Connection conexion_activador, Mtc_tbl_activacion m) throws SQLException {
        // Writes the updated flag, the version and the update date, passing the date in as the
        // String from m unchanged, and returns the rows changed, which is 0 when no key matched.
        try (PreparedStatement ps = conexion_activador.prepareStatement("UPDATE mtc_tbl_activador SET mtc_clm_actualizado = ?, mtc_clm_version = ?, mtc_clm_fecha_actualizacion = ? WHERE mtc_clm_mac_equipo = ? OR mtc_clm_disco_equipo = ?")) {

            ps.setInt(1, m.getMtc_clm_actualizado());
            ps.setString(2, m.getMtc_clm_version());
            ps.setString(3, m.getMtc_clm_fecha_actualizacion());
            ps.setString(4, m.getMtc_clm_mac_equipo());
            ps.setString(5, m.getMtc_clm_disco_equipo());

            int res = ps.executeUpdate();

            return res;
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    public static int eliminar_recordar_usuario(Connection conexion_activador, Mtc_tbl_activacion m) throws SQLException {
        // Clears the remembered organization and user with empty strings, not NULL, so
        // recordar_usuario then reads empty values.
        try (PreparedStatement ps = conexion_activador.prepareStatement("UPDATE mtc_tbl_activador SET mtc_clm_organizacion = '', mtc_clm_usuario = '' WHERE mtc_clm_mac_equipo = ? OR mtc_clm_disco_equipo = ?")) {
            ps.setString(1, m.getMtc_clm_mac_equipo());
            ps.setString(2, m.getMtc_clm_disco_equipo());

            int res = ps.executeUpdate();

            return res;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public ResultSet recordar_usuario(Connection conexion, String mac_equipo, String disco_equipo) throws SQLException {
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_organizacion, mtc_clm_usuario FROM mtc_tbl_activador WHERE mtc_clm_mac_equipo = ? OR mtc_clm_disco_equipo = ?");
            ps.setString(1, mac_equipo);
            ps.setString(2, disco_equipo);
            ResultSet rs = ps.executeQuery();
            return rs;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Reached only after a printed SQLException, so callers check for null before reading.
        return null;
    }
}
