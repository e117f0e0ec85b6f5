/*
 * Reads and writes the one mtc_tbl_directorios_pdf row that belongs to the current notaria and
 * machine. Every query keys on Mtc_clase_estaticos.id_notaria and on the serial returned by
 * Mtc_clase_equipo.getSerialNumber("C"); leer also accepts a match on the MAC. Each method opens
 * the shared static holder and then closes the connection it returns through try-with-resources. A
 * caller would typically use existe to decide between guardar and editar, since both match on the
 * same key.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_directorios_pdf_Banco {

    /**
     * Static, so all calls share one holder. Each method calls establecerConexion first, because
     * try-with-resources closes the connection at the end of every call.
     */
    static Mtc_clase_conexion conn_pdf = new Mtc_clase_conexion();

    public static int guardar(Mtc_tbl_directorios_pdf m) throws SQLException {
        conn_pdf.establecerConexion();
        try (Connection conn = conn_pdf.getConexion(); PreparedStatement pst = conn.prepareStatement("INSERT INTO mtc_tbl_directorios_pdf (mtc_clm_id_notaria, mtc_clm_disco_equipo, mtc_clm_directorio_pdf, mtc_clm_fecha_maxima, mtc_clm_directorio_pdfcnj, mtc_clm_fecha_minima) VALUES(?, ?, ?, ?, ?, ?);")) {
            // The notaria id and disk serial come from these static calls, not from m, so fields
            // set on m for them have no effect.
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            pst.setString(2, Mtc_clase_equipo.getSerialNumber("C"));
            pst.setString(3, m.getMtc_clm_directorio_pdf());
            pst.setString(4, m.getMtc_clm_fecha_maxima());
            pst.setString(5, m.getMtc_clm_directorio_pdfcnj());
            pst.setString(6, m.getMtc_clm_fecha_minima());
            // Returns the affected row count from executeUpdate, which is 1 when a single row is
            // inserted.
            return pst.executeUpdate();
        } catch (SQLException e) {
            // The rethrown exception carries only the message, so callers do not receive the
            // SQLState, error code or original cause.
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Updates only rows matching both notaria and disk serial. It returns 0 when no row matches,
     * which is the case where existe returns false.
     */
    public static int editar(Mtc_tbl_directorios_pdf m) throws SQLException {
        conn_pdf.establecerConexion();
        try (Connection conn = conn_pdf.getConexion(); PreparedStatement pst = conn.prepareStatement("UPDATE mtc_tbl_directorios_pdf SET mtc_clm_directorio_pdf = ?, mtc_clm_fecha_maxima = ?, mtc_clm_directorio_pdfcnj = ?, mtc_clm_fecha_minima = ? WHERE mtc_clm_id_notaria = ? AND mtc_clm_disco_equipo = ?;")) {
            pst.setString(1, m.getMtc_clm_directorio_pdf());
            pst.setString(2, m.getMtc_clm_fecha_maxima());
            pst.setString(3, m.getMtc_clm_directorio_pdfcnj());
            pst.setString(4, m.getMtc_clm_fecha_minima());
            pst.setInt(5, Mtc_clase_estaticos.id_notaria);
            pst.setString(6, Mtc_clase_equipo.getSerialNumber("C"));
            return pst.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    public static Mtc_tbl_directorios_pdf leer() throws SQLException {
        conn_pdf.establecerConexion();
        // Matches on disk serial or MAC, which is wider than the key used by existe and editar. A
        // row found here through the MAC alone would not be found by those two methods.
        try (Connection conn = conn_pdf.getConexion(); PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_fecha_maxima, mtc_clm_directorio_pdf, mtc_clm_fecha_minima, mtc_clm_directorio_pdfcnj FROM mtc_tbl_directorios_pdf WHERE mtc_clm_id_notaria = ? AND (mtc_clm_disco_equipo = ? OR mtc_clm_mac_equipo = ?);")) {
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            pst.setString(2, Mtc_clase_equipo.getSerialNumber("C"));
            pst.setString(3, Mtc_clase_equipo.mac());
            Mtc_tbl_directorios_pdf m = null;
            try (ResultSet rs = pst.executeQuery()) {
                // Only the first matching row is read. If nothing matches, m stays null and null
                // is returned.
                if (rs.next()) {
                    m = new Mtc_tbl_directorios_pdf();
                    m.setMtc_clm_fecha_maxima(rs.getString("mtc_clm_fecha_maxima"));
                    m.setMtc_clm_directorio_pdf(rs.getString("mtc_clm_directorio_pdf"));
                    m.setMtc_clm_fecha_minima(rs.getString("mtc_clm_fecha_minima"));
                    m.setMtc_clm_directorio_pdfcnj(rs.getString("mtc_clm_directorio_pdfcnj"));
                }
            }
            return m;
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Returns true as soon as one row matches notaria and disk serial. The row id it selects is
     * never read.
     */
    public static boolean existe() throws SQLException {
        conn_pdf.establecerConexion();
        try (Connection conn = conn_pdf.getConexion(); PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_id_directorio FROM mtc_tbl_directorios_pdf WHERE mtc_clm_id_notaria = ? AND mtc_clm_disco_equipo = ?;")) {
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            pst.setString(2, Mtc_clase_equipo.getSerialNumber("C"));
            try (ResultSet rs = pst.executeQuery()) {
                return rs.next();
            }
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
}
