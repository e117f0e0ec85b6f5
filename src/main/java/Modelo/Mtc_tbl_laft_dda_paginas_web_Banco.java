/*
 * Lists, inserts, updates and deletes rows of mtc_tbl_laft_paginas_web_dda through prepared
 * statements on a caller-supplied connection. The three write methods are static, close their
 * statements and return the executeUpdate row count. The listing method is an instance method that
 * returns an open result set. Every method replaces a caught SQLException with a new one built
 * from the message alone, so the SQL state, error code and cause are not passed on.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_laft_dda_paginas_web_Banco {

    /**
     * Filters by organization id and returns the columns id, url and objetivo. The statement is
     * left open because closing it would close the result set the caller reads. The result is
     * empty when the organization has no pages.
     */
    public ResultSet consultaPaginasWebDDA(Connection conexion, Mtc_tbl_laft_dda_paginas_web m) throws SQLException {
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_id, mtc_clm_url, mtc_clm_objetivo "
                    + "FROM mtc_tbl_laft_paginas_web_dda "
                    + "WHERE mtc_clm_id_organizacion = ?;");
            ps.setInt(1, m.getMtc_clm_id_organizacion());
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }

    }

    /**
     * mtc_clm_id is not in the insert column list, so any id already set in m is ignored. Returns
     * 1 for the inserted row.
     */
    public static int registrarURL(Connection conexion, Mtc_tbl_laft_dda_paginas_web m) throws SQLException {

        try (PreparedStatement ps = conexion.prepareStatement("INSERT INTO mtc_tbl_laft_paginas_web_dda ( "
                    + "mtc_clm_id_organizacion, "
                    + "mtc_clm_url, "
                    + "mtc_clm_objetivo) "
                    + "VALUES(?, ?, ?);")) {
            ps.setInt(1, m.getMtc_clm_id_organizacion());
            ps.setString(2, m.getMtc_clm_url());
            ps.setString(3, m.getMtc_clm_objetivo());

            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }

    }

    /**
     * Overwrites the URL and objective of the row whose id equals m's id; the organization id in m
     * is not used. Returns 0 when no row has that id.
     */
    public static int editarURL(Connection conexion, Mtc_tbl_laft_dda_paginas_web m) throws SQLException {

        try (PreparedStatement ps = conexion.prepareStatement("UPDATE mtc_tbl_laft_paginas_web_dda "
                    + "SET "
                    + "mtc_clm_url = ?, "
                    + "mtc_clm_objetivo = ? "
                    + "WHERE mtc_clm_id = ?;")) {

            ps.setString(1, m.getMtc_clm_url());
            ps.setString(2, m.getMtc_clm_objetivo());
            ps.setInt(3, m.getMtc_clm_id());

            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }

    }

    /**
     * Deletes by id alone and returns 1 when a row had that id, or 0 when none did.
     */
    public static int eliminarURL(Connection conexion, Mtc_tbl_laft_dda_paginas_web m) throws SQLException {
        try (PreparedStatement ps = conexion.prepareStatement("DELETE FROM mtc_tbl_laft_paginas_web_dda WHERE mtc_clm_id = ?;")) {
            ps.setInt(1, m.getMtc_clm_id());

            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }

    }

}
