/*
 * Saves and reads IVA rates in the mtc_tbl_sri_tarifa_iva table. registrar picks UPDATE or INSERT
 * from the object's id, and listar reads every row ordered by code, with objTarifa mapping each
 * row. Both go through the shared static con_iva: each call first runs establecerConexion and then
 * gets the connection with getConexion. Try-with-resources closes that connection once the call
 * ends.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_sri_tarifa_iva_Banco {
    /**
     * Static, so every instance and the static registrar share one connection helper.
     */
    static Mtc_clase_conexion con_iva = new Mtc_clase_conexion();
    
    public static int registrar(Mtc_tbl_sri_tarifa_iva m) throws SQLException {
        int filas = 0;
        String sql;

        // Example: id 7 gives the UPDATE with three placeholders, while id null or 0 gives the
        // INSERT with two.
        if (m.getMtc_clm_id() != null && m.getMtc_clm_id() > 0) {
            sql = "UPDATE mtc_tbl_sri_tarifa_iva SET mtc_clm_codigo = ?, mtc_clm_porcentaje = ? WHERE mtc_clm_id = ?;";
        } else {
            sql = "INSERT INTO mtc_tbl_sri_tarifa_iva (mtc_clm_codigo, mtc_clm_porcentaje) VALUES(?,?);";
        }

        con_iva.establecerConexion();

        try (Connection conn = con_iva.getConexion(); PreparedStatement pst = conn.prepareStatement(sql)) {
            // setInt unboxes the Integer, so a null code throws NullPointerException before the
            // statement runs.
            pst.setInt(1, m.getMtc_clm_codigo());
            pst.setString(2, m.getMtc_clm_porcentaje());

            // Placeholder 3 exists only in the UPDATE text, so this check has to match the one
            // that chose the SQL.
            if (m.getMtc_clm_id() != null && m.getMtc_clm_id() > 0) {
                pst.setLong(3, m.getMtc_clm_id());
            }

            filas = pst.executeUpdate();
        } catch (SQLException e) {
            // Callers get an unchecked RuntimeException carrying only the message, and the
            // SQLState and cause are dropped.
            throw new RuntimeException(e.getMessage());
        }

        return filas;
    }

    /**
     * Returns an empty list when the table has no rows, and ORDER BY mtc_clm_codigo fixes the
     * display order.
     */
    public List<Mtc_tbl_sri_tarifa_iva> listar() throws SQLException {
        con_iva.establecerConexion();
        List<Mtc_tbl_sri_tarifa_iva> tarifa = new ArrayList<>();

        try (Connection conn = con_iva.getConexion();
                PreparedStatement pst = conn.prepareStatement("SELECT "
                        + "mtc_clm_id, "
                        + "mtc_clm_codigo, "
                        + "mtc_clm_porcentaje "
                        + "FROM mtc_tbl_sri_tarifa_iva "
                        + "ORDER BY mtc_clm_codigo;");
                ResultSet rs = pst.executeQuery();) {
            while (rs.next()) {
                Mtc_tbl_sri_tarifa_iva t = objTarifa(rs);

                tarifa.add(t);
            }
        } catch (SQLException e) {
            // The new SQLException keeps only the message text.
            throw new SQLException(e.getMessage());
        }
        return tarifa;
    }

    private static Mtc_tbl_sri_tarifa_iva objTarifa(ResultSet rs) throws SQLException {
        Mtc_tbl_sri_tarifa_iva t = new Mtc_tbl_sri_tarifa_iva();

        // getLong returns 0 for a SQL NULL, and such an object would later be inserted by
        // registrar rather than updated.
        t.setMtc_clm_id(rs.getLong("mtc_clm_id"));
        t.setMtc_clm_codigo(rs.getInt("mtc_clm_codigo"));
        t.setMtc_clm_porcentaje(rs.getString("mtc_clm_porcentaje"));

        return t;
    }
}
