/*
 * Runs the insert, update, delete and select statements for mtc_tbl_contactos_de_emergencia on a
 * connection passed in by the caller. The three write methods bind fields of the model object and
 * return affected row counts. Two query methods return open ResultSets filtered by notaria id.
 * existenContactosEmergencia reports whether the notaria held in Mtc_clase_estaticos.id_notaria
 * has any contact at all.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Every method uses the caller's connection. Opening and closing it, and the statements behind
 * returned result sets, are left to the caller.
 */
public class Mtc_tbl_contactos_de_emergencia_Banco {
    
    public Mtc_tbl_contactos_de_emergencia_Banco() {
        // Constructor vacío
    }

    /**
     * Binds seven values. The editor and edit date are left out, so the database decides what
     * those columns hold for a new row.
     */
    public static int registrarContactoEmergencia(Connection conexion, Mtc_tbl_contactos_de_emergencia m) throws SQLException {
        try (PreparedStatement ps = conexion.prepareStatement("INSERT INTO mtc_tbl_contactos_de_emergencia(mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_nombre_contacto_emergencia,mtc_clm_nro_celular,mtc_clm_email_contacto,"
                + "mtc_clm_descripcion_contacto,mtc_clm_fecha_registro) VALUES(?,?,?,?,?,?,?); ")) {
        ps.setInt(1, m.getMtc_clm_id_notaria());
        ps.setInt(2, m.getMtc_clm_id_usuario());
        ps.setString(3, m.getMtc_clm_nombre_contacto_emergencia());
        ps.setString(4, m.getMtc_clm_nro_celular());
        ps.setString(5, m.getMtc_clm_email_contacto());
        ps.setString(6, m.getMtc_clm_descripcion_contacto());
        ps.setString(7, m.getMtc_clm_fecha_registro());
        return ps.executeUpdate();
        }
    }

    /**
     * Leaves the notaria, the creating user and the registration date untouched. Returns 0 when no
     * row has the given id.
     */
    public static int editarContactoEmergencia(Connection conexion, Mtc_tbl_contactos_de_emergencia m) throws SQLException {
        try (PreparedStatement ps = conexion.prepareStatement("UPDATE mtc_tbl_contactos_de_emergencia SET mtc_clm_id_usuario_editor = ?,mtc_clm_nombre_contacto_emergencia = ?,mtc_clm_nro_celular = ?,"
                        + "mtc_clm_email_contacto = ?,"
                        + "mtc_clm_descripcion_contacto = ?,mtc_clm_fecha_edicion = ? WHERE mtc_clm_id = ?; ")) {
        ps.setInt(1, m.getMtc_clm_id_usuario_editor());
        ps.setString(2, m.getMtc_clm_nombre_contacto_emergencia());
        ps.setString(3, m.getMtc_clm_nro_celular());
        ps.setString(4, m.getMtc_clm_email_contacto());
        ps.setString(5, m.getMtc_clm_descripcion_contacto());
        ps.setString(6, m.getMtc_clm_fecha_edicion());
        ps.setInt(7, m.getMtc_clm_id());
        return ps.executeUpdate();
        }
    }

    /**
     * Only the id of m is read. Every other field is ignored.
     */
    public static int eliminarContactoEmergencia(Connection conexion, Mtc_tbl_contactos_de_emergencia m) throws SQLException {
        try (PreparedStatement ps = conexion.prepareStatement("DELETE FROM mtc_tbl_contactos_de_emergencia WHERE mtc_clm_id = ?")) {
        ps.setInt(1, m.getMtc_clm_id());
        return ps.executeUpdate();
        }
    }

    /**
     * The statement is not in try-with-resources because closing it would also close the ResultSet
     * being returned. Rows come back in id order.
     */
    public ResultSet listaContactosEmergencia(Connection conexion, Mtc_tbl_contactos_de_emergencia m) throws SQLException {
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_id, mtc_clm_nombre_contacto_emergencia, mtc_clm_nro_celular, mtc_clm_email_contacto, mtc_clm_descripcion_contacto "
                    + "FROM mtc_tbl_contactos_de_emergencia "
                    + "WHERE mtc_clm_id_notaria = ? ORDER BY mtc_clm_id;");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            return ps.executeQuery();
        } catch (SQLException e) {
            // Rethrown as a new SQLException carrying only the message.
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Returns only phone and email, with no ORDER BY, so the row order is whatever the database
     * produces.
     */
    public ResultSet contactosEmergencia(Connection conexion, Mtc_tbl_contactos_de_emergencia m) throws SQLException {
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_nro_celular, mtc_clm_email_contacto FROM mtc_tbl_contactos_de_emergencia WHERE mtc_clm_id_notaria = ?;");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Takes no model and filters by the static notaria id instead. It answers true as soon as one
     * row exists, without counting the rest.
     */
    public boolean existenContactosEmergencia(Connection conexion) throws SQLException {
        try {
            try (PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_id FROM mtc_tbl_contactos_de_emergencia WHERE mtc_clm_id_notaria = ?;")) {
                ps.setInt(1, Mtc_clase_estaticos.id_notaria);
                try (ResultSet rs = ps.executeQuery()) {
                    return rs.next();
                }
            }
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
}
