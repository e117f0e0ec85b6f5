/*
 * Saves and queries period rows over JDBC through one static Mtc_clase_conexion shared by every
 * call. Each method calls establecerConexion before getConexion, and try-with-resources closes the
 * connection and statement it obtains. guardar chooses UPDATE or INSERT from the id and returns
 * the resulting id, while listar maps matching rows into new objects. Any SQLException is rethrown
 * as a new SQLException carrying only the original message, without its SQL state, error code or
 * cause.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_conta_rol_de_pagos_periodo_Banco {

    /**
     * The field is static, so the static guardar and the instance method listar both use this one
     * connection holder.
     */
    static Mtc_clase_conexion conn_rpp = new Mtc_clase_conexion();

    public static int guardar(Mtc_tbl_conta_rol_de_pagos_periodo m) throws SQLException {
        conn_rpp.establecerConexion();
        String sql;
        // The id picks the statement: null, zero or negative gives INSERT, and 7 gives an UPDATE
        // with WHERE mtc_clm_id = 7.
        if (m.getMtc_clm_id() != null && m.getMtc_clm_id() > 0) {
            sql = "UPDATE mtc_tbl_conta_rol_de_pagos_periodo SET mtc_clm_id_notaria = ?, mtc_clm_mes = ?, mtc_clm_anio = ?, mtc_clm_descripcion = ?, mtc_clm_fecha_registro = ? WHERE mtc_clm_id = ?;";
        } else {
            sql = "INSERT INTO mtc_tbl_conta_rol_de_pagos_periodo (mtc_clm_id_notaria, mtc_clm_mes, mtc_clm_anio, mtc_clm_descripcion, mtc_clm_fecha_registro) VALUES(?,?,?,?,?);";
        }
        // Generated keys are requested for both statements but read only after an insert.
        try (Connection conn = conn_rpp.getConexion(); PreparedStatement pst = conn.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);) {
            pst.setInt(1, m.getMtc_clm_id_notaria());
            pst.setInt(2, m.getMtc_clm_mes());
            pst.setInt(3, m.getMtc_clm_anio());
            pst.setString(4, m.getMtc_clm_descripcion());
            pst.setString(5, m.getMtc_clm_fecha_registro());
            if (m.getMtc_clm_id() != null && m.getMtc_clm_id() > 0) {
                // Parameter 6 exists only in the UPDATE text, so it is bound only on that branch.
                pst.setInt(6, m.getMtc_clm_id());
            }
            pst.executeUpdate();
            // A negative id takes the INSERT branch above but not this one, so it comes back
            // unchanged instead of as the new key.
            if (m.getMtc_clm_id() == null || m.getMtc_clm_id() == 0) {
                try (ResultSet rs = pst.getGeneratedKeys()) {
                    if (rs.next()) {
                        m.setMtc_clm_id(rs.getInt(1));
                    }
                }
            }
            // If an insert returned no key row, the id is still null here and unboxing it to int
            // throws NullPointerException.
            return m.getMtc_clm_id();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Returns every period matching notaria, month (13, TODOS, matches any) and year, or an empty
     * list. The notaria id is not read back, so it stays 0 in the results.
     */
    public List<Mtc_tbl_conta_rol_de_pagos_periodo> listar(Mtc_tbl_conta_rol_de_pagos_periodo m) throws SQLException {
        conn_rpp.establecerConexion();
        List<Mtc_tbl_conta_rol_de_pagos_periodo> rol_periodo = new ArrayList<>();
        // The month is bound twice: parameter 2 feeds the 13 test and parameter 3 the equality, so
        // month 13 matches every row of the year, while 4 matches only rows with month 4.
        try (Connection conn = conn_rpp.getConexion(); PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_id, mtc_clm_mes, mtc_clm_anio, mtc_clm_descripcion, mtc_clm_fecha_registro FROM mtc_tbl_conta_rol_de_pagos_periodo WHERE mtc_clm_id_notaria = ? AND (? = 13 OR mtc_clm_mes = ?) AND mtc_clm_anio = ?;");) {
            pst.setInt(1, m.getMtc_clm_id_notaria());
            pst.setInt(2, m.getMtc_clm_mes());
            pst.setInt(3, m.getMtc_clm_mes());
            pst.setInt(4, m.getMtc_clm_anio());
            try (ResultSet rs = pst.executeQuery();) {
                while (rs.next()) {
                    Mtc_tbl_conta_rol_de_pagos_periodo rol = new Mtc_tbl_conta_rol_de_pagos_periodo();
                    // Columns are read by name, so these names must stay in the SELECT list above.
                    rol.setMtc_clm_id(rs.getInt("mtc_clm_id"));
                    rol.setMtc_clm_mes(rs.getInt("mtc_clm_mes"));
                    rol.setMtc_clm_anio(rs.getInt("mtc_clm_anio"));
                    rol.setMtc_clm_descripcion(rs.getString("mtc_clm_descripcion"));
                    rol.setMtc_clm_fecha_registro(rs.getString("mtc_clm_fecha_registro"));
                    rol_periodo.add(rol);
                }
            }
            return rol_periodo;
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
}
