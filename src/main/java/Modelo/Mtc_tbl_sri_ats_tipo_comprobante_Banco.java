/*
 * Reads the whole mtc_tbl_sri_ats_tipo_comprobante table into a list of model objects, sorted by
 * code.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_sri_ats_tipo_comprobante_Banco {
    /**
     * Static, so every instance shares this one helper. listar calls establecerConexion on it
     * before each read, and the try block then closes the Connection it hands out.
     */
    static Mtc_clase_conexion conn_sri_tc = new Mtc_clase_conexion();

    public List<Mtc_tbl_sri_ats_tipo_comprobante> listar() throws SQLException {
        conn_sri_tc.establecerConexion();
        List<Mtc_tbl_sri_ats_tipo_comprobante> items = new ArrayList<>();
        try (Connection conn = conn_sri_tc.getConexion();
             PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_id, mtc_clm_codigo, mtc_clm_detalle, mtc_clm_codigos_secuenciales, mtc_clm_sustento_tributario FROM mtc_tbl_sri_ats_tipo_comprobante ORDER BY mtc_clm_codigo;");
             ResultSet rs = pst.executeQuery();) {
            while (rs.next()) {
                Mtc_tbl_sri_ats_tipo_comprobante m = new Mtc_tbl_sri_ats_tipo_comprobante();
                // Only id, code and detail are copied into each object.
                m.setMtc_clm_id(rs.getInt("mtc_clm_id"));
                m.setMtc_clm_codigo(rs.getString("mtc_clm_codigo"));
                m.setMtc_clm_detalle(rs.getString("mtc_clm_detalle"));
                items.add(m);
            }
            // An empty table gives an empty list, not null.
            return items;
        } catch (SQLException e) {
            // The new exception carries only the message text, not the SQL state, error code or
            // cause.
            throw new SQLException(e.getMessage());
        }
    }
}
