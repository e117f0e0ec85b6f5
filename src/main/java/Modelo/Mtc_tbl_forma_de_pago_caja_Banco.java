/*
 * Gives the same data access for mtc_tbl_forma_de_pago_caja, keyed by mtc_clm_id and storing the
 * amount in mtc_clm_valor_pagado. Each static method calls establecerConexion on the shared static
 * conn_fdpc, then uses the fetched connection in a try-with-resources block that closes it
 * afterwards. Writes return the affected-row count, and the query returns partly filled objects.
 * SQLExceptions are rethrown wrapped, with the original as cause.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_forma_de_pago_caja_Banco {

    //Declarar la conexión
    static Mtc_clase_conexion conn_fdpc = new Mtc_clase_conexion();

    /**
     * Binds seven values but not the id, so any id set on m is ignored here. Returns the row
     * count, normally 1.
     */
    public static int registrar_forma_de_pago_caja(Mtc_tbl_forma_de_pago_caja m) throws SQLException {
        conn_fdpc.establecerConexion();
        int filas = 0;
        try (Connection conn = conn_fdpc.getConexion(); PreparedStatement pst = conn.prepareStatement("INSERT INTO mtc_tbl_forma_de_pago_caja (mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_tipo_forma_de_pago, mtc_clm_clave_acceso, mtc_clm_nro_factura, mtc_clm_valor_pagado, mtc_clm_fecha_registro) VALUES(?,?,?,?,?,?,?);");) {
            pst.setInt(1, m.getMtc_clm_id_notaria());
            pst.setInt(2, m.getMtc_clm_id_usuario());
            pst.setString(3, m.getMtc_clm_tipo_forma_de_pago());
            pst.setString(4, m.getMtc_clm_clave_acceso());
            pst.setString(5, m.getMtc_clm_nro_factura());
            pst.setString(6, m.getMtc_clm_valor_pagado());
            pst.setString(7, m.getMtc_clm_fecha_registro());
            filas = pst.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e);
        }
        return filas;
    }

    public static int editar_forma_de_pago_caja(Mtc_tbl_forma_de_pago_caja m) throws SQLException {
        conn_fdpc.establecerConexion();
        int filas = 0;
        // Changes only valor_pagado and tipo of the row with m's id, and returns 0 when no row
        // matches.
        try (Connection conn = conn_fdpc.getConexion(); PreparedStatement pst = conn.prepareStatement("UPDATE mtc_tbl_forma_de_pago_caja SET mtc_clm_valor_pagado = ?, mtc_clm_tipo_forma_de_pago = ? WHERE mtc_clm_id = ?;");) {
            pst.setString(1, m.getMtc_clm_valor_pagado());
            pst.setString(2, m.getMtc_clm_tipo_forma_de_pago());
            pst.setInt(3, m.getMtc_clm_id());
            filas = pst.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e);
        }
        return filas;
    }

    /**
     * Results are limited to the notaria held in the static Mtc_clase_estaticos.id_notaria, which
     * must be set first. Each object carries only id, tipo and valor_pagado, and an empty list
     * means no match.
     */
    public static List<Mtc_tbl_forma_de_pago_caja> consultarFormaDePagoCaja(String claveAcceso) throws SQLException {
        conn_fdpc.establecerConexion();
        List<Mtc_tbl_forma_de_pago_caja> lista = new ArrayList<>();
        try (Connection conn = conn_fdpc.getConexion(); PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_id, mtc_clm_tipo_forma_de_pago, mtc_clm_valor_pagado FROM mtc_tbl_forma_de_pago_caja WHERE mtc_clm_id_notaria = ? AND mtc_clm_clave_acceso = ?;");) {
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            pst.setString(2, claveAcceso);
            try (ResultSet rs = pst.executeQuery()) {
                while (rs.next()) {
                    Mtc_tbl_forma_de_pago_caja m = new Mtc_tbl_forma_de_pago_caja();
                    m.setMtc_clm_id(rs.getInt("mtc_clm_id"));
                    m.setMtc_clm_tipo_forma_de_pago(rs.getString("mtc_clm_tipo_forma_de_pago"));
                    m.setMtc_clm_valor_pagado(rs.getString("mtc_clm_valor_pagado"));
                    lista.add(m);
                }
            }
        } catch (SQLException e) {
            throw new SQLException(e);
        }
        return lista;
    }

    /**
     * Returns the number of rows removed, or 0 when no row has that id.
     */
    public static int eliminarFormaDePagoCaja(int id) throws SQLException {
        conn_fdpc.establecerConexion();
        int filas = 0;
        try (Connection conn = conn_fdpc.getConexion(); PreparedStatement pst = conn.prepareStatement("DELETE FROM mtc_tbl_forma_de_pago_caja WHERE mtc_clm_id = ?;");) {
            pst.setInt(1, id);
            filas = pst.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e);
        }
        return filas;
    }

}
