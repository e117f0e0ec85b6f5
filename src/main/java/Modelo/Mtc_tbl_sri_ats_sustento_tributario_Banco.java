/*
 * Loads the whole mtc_tbl_sri_ats_sustento_tributario table into beans, ordered by code. It
 * connects through its own static helper, calling establecerConexion before getConexion.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_sri_ats_sustento_tributario_Banco {

    static Mtc_clase_conexion conn_sri_st = new Mtc_clase_conexion();

    /**
     * Unlike the other Banco classes, this is an instance method, so a caller needs an object to
     * call it. It returns an empty list when the table has no rows.
     */
    public List<Mtc_tbl_sri_ats_sustento_tributario> listar() throws SQLException {
        conn_sri_st.establecerConexion();
        List<Mtc_tbl_sri_ats_sustento_tributario> items = new ArrayList<>();
        try (Connection conn = conn_sri_st.getConexion()) {
            try (PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_id, mtc_clm_codigo, mtc_clm_detalle FROM mtc_tbl_sri_ats_sustento_tributario ORDER BY mtc_clm_codigo;")) {
                try (ResultSet rs = pst.executeQuery()) {
                    while (rs.next()) {
                        Mtc_tbl_sri_ats_sustento_tributario m = new Mtc_tbl_sri_ats_sustento_tributario();
                        // getInt turns a NULL id into 0, so the Integer field never ends up null
                        // here.
                        m.setMtc_clm_id(rs.getInt("mtc_clm_id"));
                        m.setMtc_clm_codigo(rs.getString("mtc_clm_codigo"));
                        m.setMtc_clm_detalle(rs.getString("mtc_clm_detalle"));
                        items.add(m);
                    }
                }
                return items;
            }
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
}
