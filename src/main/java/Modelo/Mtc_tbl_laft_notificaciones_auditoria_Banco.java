/*
 * Stores and reads LAFT alert audit records in the mtc_tbl_laft_notificaciones_auditoria table
 * through static JDBC methods. Every method first calls establecerConexion on the shared conn_aud
 * and then takes getConexion() inside try-with-resources, so the connection and its statement are
 * closed when the method ends. An insert sets the base fields. A later update records the state
 * and the escalated type and risk level. Both listing queries show the escalated values in place
 * of the alert type's defaults when they are present, and they only return rows for the notary
 * held in Mtc_clase_estaticos.id_notaria.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Mtc_tbl_laft_notificaciones_auditoria_Banco {

    /**
     * Shared by every method. Each call runs establecerConexion before getConexion, and the
     * connection it gets is closed when that method's try block ends.
     */
    static Mtc_clase_conexion conn_aud = new Mtc_clase_conexion();
    private static final Logger LOG = Logger.getLogger(Mtc_tbl_laft_notificaciones_auditoria_Banco.class.getName());

    /**
     * Inserts one row with ten columns and leaves the id and escalation columns to the database.
     * The id comes back in one of two ways. If m has no id (null or 0), the generated key is read
     * into m: if the database assigns 57, m's id becomes 57 and 57 is returned. If m already
     * carries an id such as 5, no key is read and 5 is returned. If the driver yields no key, 0 is
     * returned.
     */
    public static int guardar(Mtc_tbl_laft_notificaciones_auditoria m) throws SQLException {
        conn_aud.establecerConexion();
        // RETURN_GENERATED_KEYS is required here, otherwise getGeneratedKeys below has no key to
        // return.
        try (Connection conn = conn_aud.getConexion(); PreparedStatement pst = conn.prepareStatement("INSERT INTO mtc_tbl_laft_notificaciones_auditoria (mtc_clm_id_notaria, mtc_clm_ide_cliente, mtc_clm_nombre_cliente, mtc_clm_codigo_alerta, mtc_clm_estado, mtc_clm_nro_escritura, mtc_clm_detalle, mtc_clm_monto_tramite, mtc_clm_forma_pago, mtc_clm_fecha_registro) VALUES(?,?,?,?,?,?,?,?,?,?);", Statement.RETURN_GENERATED_KEYS)) {
            pst.setInt(1, m.getMtc_clm_id_notaria());
            pst.setString(2, m.getMtc_clm_ide_cliente());
            pst.setString(3, m.getMtc_clm_nombre_cliente());
            pst.setString(4, m.getMtc_clm_codigo_alerta());
            pst.setString(5, m.getMtc_clm_estado());
            pst.setString(6, m.getMtc_clm_nro_escritura());
            pst.setString(7, m.getMtc_clm_detalle());
            pst.setInt(8, m.getMtc_clm_monto_tramite());
            pst.setString(9, m.getMtc_clm_forma_pago());
            pst.setString(10, m.getMtc_clm_fecha_registro());
            pst.executeUpdate();
            if (m.getMtc_clm_id() == null || m.getMtc_clm_id() == 0) {
                try (ResultSet rs = pst.getGeneratedKeys()) {
                    if (rs.next()) {
                        m.setMtc_clm_id(rs.getInt(1));
                    }
                }
            }
            return m.getMtc_clm_id() == null ? 0 : m.getMtc_clm_id();
        } catch (SQLException e) {
            // Rethrows with the original exception as its cause; the connection and statement have
            // already been closed by try-with-resources.
            throw new SQLException(e);
        }
    }

    /**
     * Lists audit rows for the current notary in year anio, optionally narrowed to a month and a
     * state. Returns an empty list when nothing matches.
     */
    public static List<Mtc_tbl_laft_notificaciones_auditoria> listar(int mes, int anio, String estado) throws SQLException {
        conn_aud.establecerConexion();
        List<Mtc_tbl_laft_notificaciones_auditoria> lista = new ArrayList<>();
        // mes 13 incluye todos los meses; estado "Todos" incluye todos los estados
        try (Connection conn = conn_aud.getConexion(); PreparedStatement pst = conn.prepareStatement("SELECT aud.mtc_clm_id, aud.mtc_clm_fecha_registro, IF(aud.mtc_clm_escala_tipo_alerta != '', aud.mtc_clm_escala_tipo_alerta, ta.mtc_clm_tipo) AS tipoAlerta, IF(aud.mtc_clm_escala_nivel_riesgo != '', aud.mtc_clm_escala_nivel_riesgo, ta.mtc_clm_nivel_riesgo) AS nivelRiesgo, aud.mtc_clm_ide_cliente, aud.mtc_clm_nombre_cliente, aud.mtc_clm_nro_escritura, ta.mtc_clm_descripcion_alerta, ta.mtc_clm_accion_sugerida, aud.mtc_clm_estado, aud.mtc_clm_codigo_alerta FROM mtc_tbl_laft_notificaciones_auditoria aud INNER JOIN mtc_tbl_laft_tipos_alerta ta ON ta.mtc_clm_codigo = aud.mtc_clm_codigo_alerta WHERE aud.mtc_clm_id_notaria = ? AND IF(? != 13, month(mtc_clm_fecha_registro) = ?, true) AND year(mtc_clm_fecha_registro) = ? AND IF(?, mtc_clm_estado = ?, true);")) {
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            // Parameters 2 and 3 both take mes. The first decides whether the month filter
            // applies, and the second is the month compared: for mes 4, only rows registered in
            // April of anio pass. The year filter always applies.
            pst.setInt(2, mes);
            pst.setInt(3, mes);
            pst.setInt(4, anio);
            pst.setBoolean(5, !"Todos".equals(estado));
            pst.setString(6, estado);
            // tipoAlerta and nivelRiesgo are computed aliases: they hold the row's escalated value
            // when it is non-empty and the alert type's default otherwise, and an empty or NULL
            // escalation both fall back. The INNER JOIN drops audit rows whose alert code has no
            // matching alert type.
            try (ResultSet rs = pst.executeQuery()) {
                while (rs.next()) {
                    Mtc_tbl_laft_notificaciones_auditoria aud = new Mtc_tbl_laft_notificaciones_auditoria();
                    aud.setMtc_clm_id(rs.getInt("aud.mtc_clm_id"));
                    aud.setMtc_clm_fecha_registro(rs.getString("aud.mtc_clm_fecha_registro"));
                    // A fresh alert-type object per row carries the effective type and risk level,
                    // plus the type's description and suggested action.
                    Mtc_tbl_laft_tipos_alerta ta = new Mtc_tbl_laft_tipos_alerta();
                    ta.setMtc_clm_tipo(rs.getString("tipoAlerta"));
                    ta.setMtc_clm_nivel_riesgo(rs.getString("nivelRiesgo"));
                    ta.setMtc_clm_descripcion_alerta(rs.getString("ta.mtc_clm_descripcion_alerta"));
                    ta.setMtc_clm_accion_sugerida(rs.getString("ta.mtc_clm_accion_sugerida"));
                    aud.setTipoAlerta(ta);
                    aud.setMtc_clm_ide_cliente(rs.getString("aud.mtc_clm_ide_cliente"));
                    aud.setMtc_clm_nombre_cliente(rs.getString("aud.mtc_clm_nombre_cliente"));
                    aud.setMtc_clm_nro_escritura(rs.getString("aud.mtc_clm_nro_escritura"));
                    aud.setMtc_clm_estado(rs.getString("aud.mtc_clm_estado"));
                    aud.setMtc_clm_codigo_alerta(rs.getString("aud.mtc_clm_codigo_alerta"));
                    lista.add(aud);
                }
            }
        } catch (SQLException e) {
            // Rethrows with the original as cause; nothing is returned, so callers never receive a
            // partial list.
            throw new SQLException(e);
        }
        return lista;
    }

    /**
     * Uses the same columns, aliases and row mapping as listar, but selects by exact client name
     * within the current notary, with no date or state filter.
     */
    public static List<Mtc_tbl_laft_notificaciones_auditoria> listarPorCliente(String nombre) throws SQLException {
        conn_aud.establecerConexion();
        List<Mtc_tbl_laft_notificaciones_auditoria> lista = new ArrayList<>();
        try (Connection conn = conn_aud.getConexion(); PreparedStatement pst = conn.prepareStatement("SELECT aud.mtc_clm_id, aud.mtc_clm_fecha_registro, IF(aud.mtc_clm_escala_tipo_alerta != '', aud.mtc_clm_escala_tipo_alerta, ta.mtc_clm_tipo) AS tipoAlerta, IF(aud.mtc_clm_escala_nivel_riesgo != '', aud.mtc_clm_escala_nivel_riesgo, ta.mtc_clm_nivel_riesgo) AS nivelRiesgo, aud.mtc_clm_ide_cliente, aud.mtc_clm_nombre_cliente, aud.mtc_clm_nro_escritura, ta.mtc_clm_descripcion_alerta, ta.mtc_clm_accion_sugerida, aud.mtc_clm_estado, aud.mtc_clm_codigo_alerta FROM mtc_tbl_laft_notificaciones_auditoria aud INNER JOIN mtc_tbl_laft_tipos_alerta ta ON ta.mtc_clm_codigo = aud.mtc_clm_codigo_alerta WHERE aud.mtc_clm_id_notaria = ? AND aud.mtc_clm_nombre_cliente = ?")) {
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            pst.setString(2, nombre);
            try (ResultSet rs = pst.executeQuery()) {
                while (rs.next()) {
                    Mtc_tbl_laft_notificaciones_auditoria aud = new Mtc_tbl_laft_notificaciones_auditoria();
                    aud.setMtc_clm_id(rs.getInt("aud.mtc_clm_id"));
                    aud.setMtc_clm_fecha_registro(rs.getString("aud.mtc_clm_fecha_registro"));
                    Mtc_tbl_laft_tipos_alerta ta = new Mtc_tbl_laft_tipos_alerta();
                    ta.setMtc_clm_tipo(rs.getString("tipoAlerta"));
                    ta.setMtc_clm_nivel_riesgo(rs.getString("nivelRiesgo"));
                    ta.setMtc_clm_descripcion_alerta(rs.getString("ta.mtc_clm_descripcion_alerta"));
                    ta.setMtc_clm_accion_sugerida(rs.getString("ta.mtc_clm_accion_sugerida"));
                    aud.setTipoAlerta(ta);
                    aud.setMtc_clm_ide_cliente(rs.getString("aud.mtc_clm_ide_cliente"));
                    aud.setMtc_clm_nombre_cliente(rs.getString("aud.mtc_clm_nombre_cliente"));
                    aud.setMtc_clm_nro_escritura(rs.getString("aud.mtc_clm_nro_escritura"));
                    aud.setMtc_clm_estado(rs.getString("aud.mtc_clm_estado"));
                    aud.setMtc_clm_codigo_alerta(rs.getString("aud.mtc_clm_codigo_alerta"));
                    lista.add(aud);
                }
            }
        } catch (SQLException e) {
            throw new SQLException(e);
        }
        return lista;
    }

    /**
     * Overwrites the state and both escalation fields of the row whose id matches m's. Returns the
     * number of rows changed, which is 0 when no row has that id. Writing an empty string to an
     * escalation field makes the listings show the alert type's default again. The id must not be
     * null, since setInt unboxes it and would throw NullPointerException.
     */
    public static int editarEstado_EscalarTipo_EscalarNivelRiesgo(Mtc_tbl_laft_notificaciones_auditoria m) throws SQLException {
        conn_aud.establecerConexion();
        try (Connection conn = conn_aud.getConexion(); PreparedStatement pst = conn.prepareStatement("UPDATE mtc_tbl_laft_notificaciones_auditoria SET mtc_clm_estado = ?, mtc_clm_escala_tipo_alerta = ?, mtc_clm_escala_nivel_riesgo = ? WHERE mtc_clm_id = ?;")) {
            pst.setString(1, m.getMtc_clm_estado());
            pst.setString(2, m.getMtc_clm_escala_tipo_alerta());
            pst.setString(3, m.getMtc_clm_escala_nivel_riesgo());
            pst.setInt(4, m.getMtc_clm_id());
            return pst.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e);
        }
    }

    /**
     * Looks for a pending alert with the same client, alert code and registration date, and
     * returns the first matching id, or 0. Any exception is logged at SEVERE and also yields 0, so
     * 0 means either no match or a failure.
     */
    public static int existeAlertaMismoDiaID(Mtc_tbl_laft_notificaciones_auditoria m) {
        conn_aud.establecerConexion();
        // The date is compared as exact text, so it must be written the same way as the value
        // passed to guardar.
        try (Connection conn = conn_aud.getConexion(); PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_id FROM mtc_tbl_laft_notificaciones_auditoria WHERE mtc_clm_ide_cliente = ? AND mtc_clm_codigo_alerta = ? AND mtc_clm_fecha_registro = ? AND mtc_clm_estado = 'Pendiente';")) {
            pst.setString(1, m.getMtc_clm_ide_cliente());
            pst.setString(2, m.getMtc_clm_codigo_alerta());
            pst.setString(3, m.getMtc_clm_fecha_registro());
            try (ResultSet rs = pst.executeQuery()) {
                if (rs.next()) {
                    return rs.getInt("mtc_clm_id");
                }
            }
        } catch (Exception ex) {
            LOG.log(Level.SEVERE, null, ex);
        }
        return 0;
    }

}
