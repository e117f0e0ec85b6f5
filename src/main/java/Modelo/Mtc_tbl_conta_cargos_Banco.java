/*
 * Saves cargo rows and lists those of the current notary through a static connection helper, which
 * each method readies with establecerConexion before taking the connection its try block closes.
 * guardar picks insert or update from the cargo's id, and listar filters by
 * Mtc_clase_estaticos.id_notaria. SQL errors come back as new SQLExceptions with the original
 * message.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

//ESTA CLASE ES PARA LA TABLA MTC_TBL_CONTA_CARGOS DE LA BD.
public class Mtc_tbl_conta_cargos_Banco {

    static Mtc_clase_conexion conn_cargos = new Mtc_clase_conexion();

    //GUARDAR O ACTUALIZAR UN CARGO.
    public static int guardar(Mtc_tbl_conta_cargos cargo) throws SQLException {
        conn_cargos.establecerConexion();
        String sql;
        // A null or non-positive id means a new cargo: an id of null, 0 or -1 gives the INSERT,
        // while an id of 7 gives the UPDATE of row 7.
        if (cargo.getMtc_clm_id() != null && cargo.getMtc_clm_id() > 0) {
            sql = "UPDATE mtc_tbl_conta_cargos SET mtc_clm_id_notaria = ?, mtc_clm_descripcion = ? WHERE mtc_clm_id = ?;";
        } else {
            sql = "INSERT INTO mtc_tbl_conta_cargos (mtc_clm_id_notaria, mtc_clm_descripcion) VALUES(?,?);";
        }
        try (Connection conn = conn_cargos.getConexion(); PreparedStatement pst = conn.prepareStatement(sql);) {
            // Both statements take the notary id and description first, so these two bindings
            // serve either case; only the UPDATE has a third placeholder.
            pst.setInt(1, cargo.getMtc_clm_id_notaria());
            pst.setString(2, cargo.getMtc_clm_descripcion());
            if (cargo.getMtc_clm_id() != null && cargo.getMtc_clm_id() > 0) {
                pst.setInt(3, cargo.getMtc_clm_id());
            }
            return pst.executeUpdate();
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
    }

    //LISTAR LOS CARGOS DE LA NOTARIA ACTUAL.
    public List<Mtc_tbl_conta_cargos> listar() throws SQLException {
        conn_cargos.establecerConexion();
        List<Mtc_tbl_conta_cargos> cargos = new ArrayList<>();
        // Rows come in id order, and a notary with no cargos gets an empty list, not null.
        try (Connection conn = conn_cargos.getConexion(); PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_id, mtc_clm_descripcion FROM mtc_tbl_conta_cargos WHERE mtc_clm_id_notaria = ? ORDER BY mtc_clm_id;");) {
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            try (ResultSet rs = pst.executeQuery()) {
                while (rs.next()) {
                    Mtc_tbl_conta_cargos c = new Mtc_tbl_conta_cargos();
                    // Only id and description are read, so each listed cargo keeps notary id 0,
                    // the field's default.
                    c.setMtc_clm_id(rs.getInt("mtc_clm_id"));
                    c.setMtc_clm_descripcion(rs.getString("mtc_clm_descripcion"));
                    cargos.add(c);
                }
            }
            return cargos;
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
    }
}
