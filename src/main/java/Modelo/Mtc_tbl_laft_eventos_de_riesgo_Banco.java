/*
 * Stores and reads risk-event rows in mtc_tbl_laft_eventos_de_riesgo through JDBC, using the bean
 * Mtc_tbl_laft_eventos_de_riesgo to carry every parameter and the generated id. The static insert
 * and update methods take their connection from the shared conn_er and close it when they finish.
 * The two query methods instead use a connection the caller passes in and return a live ResultSet,
 * so the caller must read the rows before closing that connection. Failures are rethrown as new
 * SQLExceptions that carry only the message text.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_laft_eventos_de_riesgo_Banco {

    /**
     * Shared by both static methods; each one calls establecerConexion before getConexion, and
     * try-with-resources closes the connection at the end of the call.
     */
    static Mtc_clase_conexion conn_er = new Mtc_clase_conexion();

    /**
     * Inserts every bean field except mtc_clm_id and returns the row id; notaria and usuario are
     * written only here, because editarEventoRiesgo never updates them.
     */
    public static int registrarEventoRiesgo(Mtc_tbl_laft_eventos_de_riesgo m) throws SQLException {
        conn_er.establecerConexion();
        try (Connection conn = conn_er.getConexion()) {
            try (PreparedStatement ps = conn.prepareStatement("INSERT INTO mtc_tbl_laft_eventos_de_riesgo (mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_fecha_registro, mtc_clm_nro_escritura, mtc_clm_sujeto, mtc_clm_ingreso_mensual, mtc_clm_ingreso_anual, mtc_clm_direccion, mtc_clm_actividad_economica, mtc_clm_actividad_economica_principal, mtc_clm_descripcion_evento, mtc_clm_senal_alerta, mtc_clm_fecha_materializacion, mtc_clm_id_editor, mtc_clm_fecha_edicion) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);", PreparedStatement.RETURN_GENERATED_KEYS)) {
                ps.setInt(1, m.getMtc_clm_id_notaria());
                ps.setInt(2, m.getMtc_clm_id_usuario());
                ps.setString(3, m.getMtc_clm_fecha_registro());
                ps.setString(4, m.getMtc_clm_nro_escritura());
                ps.setString(5, m.getMtc_clm_sujeto());
                ps.setString(6, m.getMtc_clm_ingreso_mensual());
                ps.setString(7, m.getMtc_clm_ingreso_anual());
                ps.setString(8, m.getMtc_clm_direccion());
                ps.setString(9, m.getMtc_clm_actividad_economica());
                ps.setString(10, m.getMtc_clm_actividad_economica_principal());
                ps.setString(11, m.getMtc_clm_descripcion_evento());
                ps.setString(12, m.getMtc_clm_senal_alerta());
                ps.setString(13, m.getMtc_clm_fecha_materializacion());
                ps.setInt(14, m.getMtc_clm_id_editor());
                ps.setString(15, m.getMtc_clm_fecha_edicion());
                ps.executeUpdate();

                // Only a bean whose id is still 0 takes the generated key, so a fresh bean comes
                // back holding its new id; a non-zero id is returned unchanged. If the driver
                // yields no key row, 0 is returned.
                if (m.getMtc_clm_id() == 0) {
                    try (ResultSet rs = ps.getGeneratedKeys()) {
                        if (rs.next()) {
                            m.setMtc_clm_id(rs.getInt(1));
                        }
                    }
                }

                return m.getMtc_clm_id();
            }
        } catch (SQLException e) {
            // The new exception keeps the message but drops the original cause and SQL state.
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Lists one notaria's events with their evaluation data; an event with no evaluation row still
     * appears, with COALESCE filling in 'Reportado', 'ninguno' and 'Sin definir'.
     */
    public ResultSet consultarEventosReportados(Connection conexion, Mtc_tbl_laft_eventos_de_riesgo m) throws SQLException {
        try {
            // The CASE is built from isMisEventos(). With true the text reads 'true'='true' THEN
            // e.mtc_clm_id_usuario = '7' for user 7, which keeps only that user's rows. With
            // false, 'false'='true' fails and ELSE true keeps every row of the notaria.
            PreparedStatement ps = conexion.prepareStatement("SELECT e.mtc_clm_id, e.mtc_clm_fecha_registro, e.mtc_clm_nro_escritura, "
                    + "COALESCE(ev.mtc_clm_estado,'Reportado') AS mtc_clm_estado, "
                    + "COALESCE(erc.mtc_clm_color,'ninguno') AS color, "
                    + "COALESCE(ev.mtc_clm_criticidad,'Sin definir') AS criticidad "
                    + "FROM mtc_tbl_laft_eventos_de_riesgo e "
                    + "LEFT JOIN mtc_tbl_laft_eventos_evaluacion ev ON ev.mtc_clm_id_evento = e.mtc_clm_id "
                    + "LEFT JOIN mtc_tbl_laft_evento_rango_color erc ON erc.mtc_clm_nombre_criticidad = ev.mtc_clm_criticidad "
                    + "WHERE e.mtc_clm_id_notaria = ? "
                    + "AND (CASE WHEN '"
                    + m.isMisEventos() + "'='" + true
                    + "' THEN e.mtc_clm_id_usuario = '" + m.getMtc_clm_id_usuario() + "' ELSE true END)");
            ps.setInt(1, m.getMtc_clm_id_notaria());

            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException("Err -> consultarEventosReportados\n" + e.getMessage());
        }
    }

    /**
     * Returns at most one row, with the eleven text columns in the same order as the SET list of
     * editarEventoRiesgo; the id is not selected, so the caller keeps it from the bean.
     */
    public ResultSet consultarEventoID(Connection conexion, Mtc_tbl_laft_eventos_de_riesgo m) throws SQLException {
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT "
                    + "mtc_clm_fecha_registro, "
                    + "mtc_clm_nro_escritura, "
                    + "mtc_clm_sujeto, "
                    + "mtc_clm_ingreso_mensual, "
                    + "mtc_clm_ingreso_anual, "
                    + "mtc_clm_direccion, "
                    + "mtc_clm_actividad_economica, "
                    + "mtc_clm_actividad_economica_principal, "
                    + "mtc_clm_descripcion_evento, "
                    + "mtc_clm_senal_alerta, "
                    + "mtc_clm_fecha_materializacion FROM mtc_tbl_laft_eventos_de_riesgo WHERE mtc_clm_id = ?");
            ps.setInt(1, m.getMtc_clm_id());
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException("Err->consultarEventoID\n" + e.getMessage());
        }
    }

    /**
     * Overwrites the eleven text fields plus the editor id and edit date of the row with the
     * bean's id, and returns the affected-row count, which is 0 when no row has that id.
     */
    public static int editarEventoRiesgo(Mtc_tbl_laft_eventos_de_riesgo m) throws SQLException {
        conn_er.establecerConexion();
        try (Connection conn = conn_er.getConexion()) {
            try (PreparedStatement ps = conn.prepareStatement("UPDATE mtc_tbl_laft_eventos_de_riesgo SET mtc_clm_fecha_registro = ?, mtc_clm_nro_escritura = ?, mtc_clm_sujeto = ?, mtc_clm_ingreso_mensual = ?, mtc_clm_ingreso_anual = ?, mtc_clm_direccion = ?, mtc_clm_actividad_economica = ?, mtc_clm_actividad_economica_principal = ?, mtc_clm_descripcion_evento = ?, mtc_clm_senal_alerta = ?, mtc_clm_fecha_materializacion = ?, "
                    + "mtc_clm_id_editor = ?, mtc_clm_fecha_edicion = ? WHERE mtc_clm_id = ?;")) {
                ps.setString(1, m.getMtc_clm_fecha_registro());
                ps.setString(2, m.getMtc_clm_nro_escritura());
                ps.setString(3, m.getMtc_clm_sujeto());
                ps.setString(4, m.getMtc_clm_ingreso_mensual());
                ps.setString(5, m.getMtc_clm_ingreso_anual());
                ps.setString(6, m.getMtc_clm_direccion());
                ps.setString(7, m.getMtc_clm_actividad_economica());
                ps.setString(8, m.getMtc_clm_actividad_economica_principal());
                ps.setString(9, m.getMtc_clm_descripcion_evento());
                ps.setString(10, m.getMtc_clm_senal_alerta());
                ps.setString(11, m.getMtc_clm_fecha_materializacion());
                ps.setInt(12, m.getMtc_clm_id_editor());
                ps.setString(13, m.getMtc_clm_fecha_edicion());
                ps.setInt(14, m.getMtc_clm_id());
                return ps.executeUpdate();
            }
        } catch (SQLException e) {
            throw new SQLException("Err. Mtc_tbl_laft_eventos_de_riesgo_Banco:\neditarEventoRiesgo:\n" + e.getMessage());
        }
    }
}
