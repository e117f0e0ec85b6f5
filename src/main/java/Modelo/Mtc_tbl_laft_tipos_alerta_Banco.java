/*
 * Looks up one alert type by its code in mtc_tbl_laft_tipos_alerta and copies its type, risk
 * level, description and suggested action into a new Mtc_tbl_laft_tipos_alerta object.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_laft_tipos_alerta_Banco {

    /**
     * This static holder is shared by every call; tipoAlerta runs establecerConexion on it first,
     * and the try-with-resources closes the connection it hands out.
     */
    static Mtc_clase_conexion conn_tipo_alerta = new Mtc_clase_conexion();

    //FUNCION PARA TIPOS DE ALERTA
    public static Mtc_tbl_laft_tipos_alerta tipoAlerta(String codigoAlerta) throws SQLException {
        conn_tipo_alerta.establecerConexion();
        Mtc_tbl_laft_tipos_alerta m = new Mtc_tbl_laft_tipos_alerta();
        try {
            try (Connection conn = conn_tipo_alerta.getConexion()) {
                try (PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_tipo, mtc_clm_nivel_riesgo, mtc_clm_descripcion_alerta, mtc_clm_accion_sugerida FROM mtc_tbl_laft_tipos_alerta WHERE mtc_clm_codigo = ?;")) {
                    pst.setString(1, codigoAlerta);
                    try (ResultSet rs = pst.executeQuery()) {
                        // Only the first matching row is read; with no match the object is
                        // returned without any setter having been called.
                        if (rs.next()) {
                            m.setMtc_clm_tipo(rs.getString("mtc_clm_tipo"));
                            m.setMtc_clm_nivel_riesgo(rs.getString("mtc_clm_nivel_riesgo"));
                            m.setMtc_clm_descripcion_alerta(rs.getString("mtc_clm_descripcion_alerta"));
                            m.setMtc_clm_accion_sugerida(rs.getString("mtc_clm_accion_sugerida"));                            
                        }
                    }
                }
            }
        } catch (SQLException e) {
            // Any database error reaches the caller as a new SQLException with no message or
            // cause.
            throw new SQLException();
        }
        return m;
    }

}
