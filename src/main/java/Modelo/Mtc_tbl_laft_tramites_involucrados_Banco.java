/*
 * Reads and writes mtc_tbl_laft_tramites_involucrados, the procedures linked to an alert. guardar
 * inserts one, listar returns those of an alert joined with billing and cuantia data, and
 * eliminarTramitesInvolucrados deletes all of an alert's rows. All three share the static
 * conn_tra_in holder: each calls establecerConexion on it and then closes the connection it
 * returns through try-with-resources.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Mtc_tbl_laft_tramites_involucrados_Banco {

    static Mtc_clase_conexion conn_tra_in = new Mtc_clase_conexion();

    private static final Logger LOG = Logger.getLogger(Mtc_tbl_laft_tramites_involucrados_Banco.class.getName());

    public static int guardar(Mtc_tbl_laft_tramites_involucrados m) throws SQLException {
        conn_tra_in.establecerConexion();
        try {
            try (Connection conn = conn_tra_in.getConexion()) {
                try (PreparedStatement pst = conn.prepareStatement("INSERT INTO mtc_tbl_laft_tramites_involucrados (mtc_clm_id_notaria, mtc_clm_id_alerta, mtc_clm_fecha_registro_tramite, mtc_clm_nro_escritura, mtc_clm_detalle, mtc_clm_fecha_registro_alerta, mtc_clm_nro_factura) VALUES(?,?,?,?,?,?,?);")) {
                    // The notaria column comes from the static Mtc_clase_estaticos.id_notaria, not
                    // from m, so whatever value that field holds at call time is stored.
                    pst.setInt(1, Mtc_clase_estaticos.id_notaria);
                    pst.setInt(2, m.getMtc_clm_id_alerta());
                    pst.setString(3, m.getMtc_clm_fecha_registro_tramite());
                    pst.setString(4, m.getMtc_clm_nro_escritura());
                    pst.setString(5, m.getMtc_clm_detalle());
                    pst.setString(6, m.getMtc_clm_fecha_registro_alerta());
                    pst.setString(7, m.getMtc_clm_nro_factura());
                    // Returns the row count reported by executeUpdate for this single-row insert.
                    return pst.executeUpdate();
                }
            }
        } catch (SQLException e) {
            throw new SQLException(e);
        }
    }

    public static List<Mtc_tbl_laft_tramites_involucrados> listar(int id_alerta) throws SQLException {
        conn_tra_in.establecerConexion();
        List<Mtc_tbl_laft_tramites_involucrados> lista = new ArrayList<>();
        try {
            try (Connection conn = conn_tra_in.getConexion()) {
                // The INNER JOIN keeps only procedures that have a billing row with the same
                // escritura number and cod_doc 01, while the LEFT JOIN keeps those without a
                // cuantia. If an escritura matches several billing or cuantia rows, the procedure
                // appears once per combination.
                try (PreparedStatement pst = conn.prepareStatement(
                        "SELECT t.mtc_clm_fecha_registro_tramite, t.mtc_clm_nro_escritura, t.mtc_clm_detalle, "
                        + "coalesce(c.mtc_clm_cuantia, 'Pendiente') as cuantia, "
                        + "rf.mtc_clm_matrizador, rf.mtc_clm_nc, t.mtc_clm_nro_factura "
                        + "FROM mtc_tbl_laft_tramites_involucrados t "
                        + "LEFT JOIN mtc_tbl_cuantias c ON c.mtc_clm_nro_escritura = t.mtc_clm_nro_escritura "
                        + "INNER JOIN mtc_tbl_registro_facturacion rf ON rf.mtc_clm_nro_escritura = t.mtc_clm_nro_escritura "
                        + "WHERE t.mtc_clm_id_alerta = ? AND rf.mtc_clm_cod_doc = 01;")) {
                    pst.setInt(1, id_alerta);
                    try (ResultSet rs = pst.executeQuery()) {
                        // Each bean gets only the selected columns; its id, notaria, alert id and
                        // fecha_registro_alerta stay at their defaults.
                        while (rs.next()) {
                            Mtc_tbl_laft_tramites_involucrados m = new Mtc_tbl_laft_tramites_involucrados();
                            m.setMtc_clm_fecha_registro_tramite(rs.getString("mtc_clm_fecha_registro_tramite"));
                            m.setMtc_clm_nro_escritura(rs.getString("mtc_clm_nro_escritura"));
                            m.setMtc_clm_detalle(rs.getString("mtc_clm_detalle"));
                            m.setCuantia(rs.getString("cuantia"));

                            // Datos de facturación del trámite
                            Mtc_tbl_registro_facturacion rf = new Mtc_tbl_registro_facturacion();
                            rf.setMtc_clm_matrizador(rs.getString("mtc_clm_matrizador"));
                            // getInt yields 0 when mtc_clm_nc is SQL NULL.
                            rf.setMtc_clm_nc(rs.getInt("mtc_clm_nc"));
                            m.setRegistroFacturcion(rf);
                            m.setMtc_clm_nro_factura(rs.getString("mtc_clm_nro_factura"));

                            lista.add(m);
                        }

                    }
                }
            }
        } catch (SQLException e) {
            throw new SQLException(e);
        }
        return lista;
    }

    /**
     * Unlike the other two methods, this one declares no exception. A database error is logged at
     * SEVERE and 0 is returned, the same value as for an alert with no rows.
     */
    public static int eliminarTramitesInvolucrados(int id_alerta) {
        conn_tra_in.establecerConexion();
        try {
            try (Connection conn = conn_tra_in.getConexion()) {
                try (PreparedStatement pst = conn.prepareStatement("DELETE FROM mtc_tbl_laft_tramites_involucrados WHERE mtc_clm_id_alerta = ?;")) {
                    pst.setInt(1, id_alerta);
                    // Returns the number of deleted rows, 0 when the alert had no linked
                    // procedures.
                    return pst.executeUpdate();
                }
            }
        } catch (SQLException e) {
            try {
                throw new SQLException(e);
            } catch (SQLException ex) {
                LOG.log(Level.SEVERE, null, ex);
            }
        }
        return 0;
    }

}
