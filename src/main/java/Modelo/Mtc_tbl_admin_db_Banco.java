/*
 * Manages rows of mtc_tbl_admin_db as slots: a row with mtc_clm_disponible = 1 and an empty
 * organization is free, and ocuparPlazaDisponible and liberarPlaza move a row between free and
 * assigned to an organization. Each method first calls establecerConexion on the shared static
 * conn_admin_db, then gets the connection with getConexion inside a try-with-resources, which
 * closes it when the method ends. Both lookup methods return a Mtc_tbl_admin_db filled from the
 * first matching row.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_admin_db_Banco {

    // Llamada a la Clase para la conexión con la DB Activación
    static Mtc_clase_conexion_activador conn_admin_db = new Mtc_clase_conexion_activador();

    /**
     * Copies the connection values of the first row assigned to nroOrg into a new object. With no
     * matching row it returns that object rather than null, so an unknown nroOrg shows up as a
     * null host and port 0.
     */
    public static Mtc_tbl_admin_db datosConexion(String nroOrg) throws SQLException {
        conn_admin_db.establecerConexion();
        Mtc_tbl_admin_db m = new Mtc_tbl_admin_db();
        try (Connection conn = conn_admin_db.getConexion();
                PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_host, mtc_clm_nombre_db, mtc_clm_usuario, mtc_clm_password, mtc_clm_puerto FROM mtc_tbl_admin_db WHERE mtc_clm_organizacion = ?;")) {
            pst.setString(1, nroOrg);
            try (ResultSet rs = pst.executeQuery()) {
                if (rs.next()) {
                    m.setMtc_clm_host(rs.getString("mtc_clm_host"));
                    m.setMtc_clm_nombre_db(rs.getString("mtc_clm_nombre_db"));
                    m.setMtc_clm_usuario(rs.getString("mtc_clm_usuario"));
                    m.setMtc_clm_password(rs.getString("mtc_clm_password"));
                    m.setMtc_clm_puerto(rs.getInt("mtc_clm_puerto"));
                }
            }
        } catch (SQLException e) {
            // Passes the original exception as the cause, so its SQLState stays reachable through
            // getCause.
            throw new SQLException(e);
        }
        return m;
    }

    /**
     * Only reads, and true means at least one free row exists. Nothing is reserved until
     * ocuparPlazaDisponible updates a row.
     */
    public static boolean plazaDisponible() throws SQLException {
        conn_admin_db.establecerConexion();
        try (Connection conn = conn_admin_db.getConexion();
                PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_id FROM mtc_tbl_admin_db WHERE mtc_clm_disponible = 1 AND mtc_clm_organizacion = '';")) {
            try (ResultSet rs = pst.executeQuery()) {
                if (rs.next()) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (SQLException e) {
            throw new SQLException(e);
        }
    }
    
    /**
     * Uses the same free-row filter as plazaDisponible and ocuparPlazaDisponible and copies the
     * first free row found. When no row is free it returns null strings and port 0.
     */
    public static Mtc_tbl_admin_db datosConexionPlazaDisponible() throws SQLException {
        conn_admin_db.establecerConexion();
        Mtc_tbl_admin_db m = new Mtc_tbl_admin_db();
        try (Connection conn = conn_admin_db.getConexion();
                PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_host, mtc_clm_nombre_db, mtc_clm_usuario, mtc_clm_password, mtc_clm_puerto FROM mtc_tbl_admin_db WHERE mtc_clm_disponible = 1 AND mtc_clm_organizacion = '';")) {
            try (ResultSet rs = pst.executeQuery()) {
                if (rs.next()) {
                    m.setMtc_clm_host(rs.getString("mtc_clm_host"));
                    m.setMtc_clm_nombre_db(rs.getString("mtc_clm_nombre_db"));
                    m.setMtc_clm_usuario(rs.getString("mtc_clm_usuario"));
                    m.setMtc_clm_password(rs.getString("mtc_clm_password"));
                    m.setMtc_clm_puerto(rs.getInt("mtc_clm_puerto"));
                }
            }
        } catch (SQLException e) {
            throw new SQLException(e);
        }
        return m;
    }

    /**
     * Assigns org to one row free at that moment. Returns 1 when a slot was taken, and 0 when none
     * was free.
     */
    public static int ocuparPlazaDisponible(String org) throws SQLException {
        conn_admin_db.establecerConexion();
        // LIMIT 1 caps the change at a single row. Setting disponible to 0 together with the
        // organization makes that row fail the free filter afterwards, so the other free-row
        // queries no longer pick it.
        try (Connection conn = conn_admin_db.getConexion();
                PreparedStatement pst = conn.prepareStatement("UPDATE mtc_tbl_admin_db SET mtc_clm_organizacion = ?, mtc_clm_disponible = 0 WHERE mtc_clm_disponible = 1 AND mtc_clm_organizacion = '' LIMIT 1;")) {
            pst.setString(1, org);
            int filasAfectadas = pst.executeUpdate();
            return filasAfectadas;
        } catch (SQLException e) {
            throw new SQLException(e);
        }
    }

    /**
     * Frees the slots of org again (undoes ocuparPlazaDisponible). Returns the number of slots
     * freed.
     */
    public static int liberarPlaza(String org) throws SQLException {
        conn_admin_db.establecerConexion();
        // Matches on the organization alone, so every row held by org is freed. For example, an
        // org holding two rows gets a return of 2 and both rows become free again, while an org
        // holding none gets 0.
        try (Connection conn = conn_admin_db.getConexion();
                PreparedStatement pst = conn.prepareStatement("UPDATE mtc_tbl_admin_db SET mtc_clm_organizacion = '', mtc_clm_disponible = 1 WHERE mtc_clm_organizacion = ?;")) {
            pst.setString(1, org);
            return pst.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e);
        }
    }
}
