/*
 * Persists and reads rows of mtc_tbl_conta_rol_dias_no_laborados through one static
 * Mtc_clase_conexion. guardar inserts or updates one row depending on its id, eliminarTodo deletes
 * every row for a period and integrante, and listar loads those same rows into new objects. Each
 * method calls establecerConexion before getConexion and closes the connection and statement with
 * try-with-resources. Any SQLException is rethrown as a new one.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_conta_rol_dias_no_laborados_Banco {

    /**
     * Static, so this one connection holder is shared by the static methods and by every instance
     * that calls listar.
     */
    static Mtc_clase_conexion conn_rdnl = new Mtc_clase_conexion();

    /**
     * Returns the executeUpdate count. A non-null id above zero selects the UPDATE; null, zero or
     * a negative id selects the INSERT.
     */
    public static int guardar(Mtc_tbl_conta_rol_dias_no_laborados m) throws SQLException {
        String sql;
        if (m.getMtc_clm_id() != null && m.getMtc_clm_id() > 0) {
            // The WHERE matches mtc_clm_id, so an update rewrites only that row.
            sql = "UPDATE mtc_tbl_conta_rol_dias_no_laborados"
                    + " SET"
                    + " mtc_clm_id_notaria = ?, mtc_clm_id_periodo = ?, mtc_clm_id_integrante = ?, mtc_clm_tipo = ?, mtc_clm_nro_dias = ?, mtc_clm_afecta_rol = ?"
                    + " WHERE mtc_clm_id = ?;";
        } else {
            // Only six placeholders, with mtc_clm_id left out; the generated id is not read back,
            // so m keeps its old id after saving.
            sql = "INSERT INTO mtc_tbl_conta_rol_dias_no_laborados "
                    + "(mtc_clm_id_notaria, mtc_clm_id_periodo, mtc_clm_id_integrante, mtc_clm_tipo, mtc_clm_nro_dias, mtc_clm_afecta_rol)"
                    + "VALUES"
                    + "(?,?,?,?,?,?);";
        }

        conn_rdnl.establecerConexion();

        try (Connection conn = conn_rdnl.getConexion();
             PreparedStatement pst = conn.prepareStatement(sql)) {

            // Parameters 1 to 6 bind in the same order for both statements, so both SQL column
            // lists must stay aligned with these setters.
            pst.setInt(1, m.getMtc_clm_id_notaria());
            pst.setInt(2, m.getMtc_clm_id_periodo());
            pst.setInt(3, m.getMtc_clm_id_integrante());
            pst.setString(4, m.getMtc_clm_tipo());
            pst.setByte(5, m.getMtc_clm_nro_dias());
            pst.setBoolean(6, m.getMtc_clm_afecta_rol());
            // Parámetros del WHERE en la actualización
            if (m.getMtc_clm_id() != null && m.getMtc_clm_id() > 0) {
                // Placeholder 7 exists only in the UPDATE text, so the same id test as above must
                // guard it.
                pst.setInt(7, m.getMtc_clm_id());
            }

            // For example, an UPDATE for id 5 returns 1 when that row exists and 0 when it does
            // not.
            return pst.executeUpdate();

        } catch (SQLException ex) {
            // Only the message is carried over; the original exception is not attached as the
            // cause.
            throw new SQLException(ex.getMessage());
        }
    }

    /**
     * Deletes every row matching both ids, whatever its mtc_clm_id_notaria, and returns how many
     * were removed, which is 0 when none match.
     */
    public static int eliminarTodo(int idPeriodo, int idIntegrante) throws SQLException {
        conn_rdnl.establecerConexion();

        try (Connection conn = conn_rdnl.getConexion();
             PreparedStatement pst = conn.prepareStatement("DELETE FROM mtc_tbl_conta_rol_dias_no_laborados WHERE mtc_clm_id_periodo = ? AND mtc_clm_id_integrante = ?;")) {
            pst.setInt(1, idPeriodo);
            pst.setInt(2, idIntegrante);
            return pst.executeUpdate();

        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
    }

    /**
     * Builds one object per matching row and returns an empty list when none match. Only id,
     * integrante, tipo, nro_dias and afecta_rol are read, so notaria and periodo keep whatever the
     * no-arg constructor leaves.
     */
    public List<Mtc_tbl_conta_rol_dias_no_laborados> listar(Mtc_tbl_conta_rol_dias_no_laborados m) throws SQLException {
        List<Mtc_tbl_conta_rol_dias_no_laborados> listaDiasNoLaborados = new ArrayList<>();
        conn_rdnl.establecerConexion();

        try (Connection conn = conn_rdnl.getConexion();
             PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_id, mtc_clm_id_integrante, mtc_clm_tipo, mtc_clm_nro_dias, mtc_clm_afecta_rol"
                     + " FROM mtc_tbl_conta_rol_dias_no_laborados WHERE mtc_clm_id_periodo = ? AND mtc_clm_id_integrante = ?;")) {

            pst.setInt(1, m.getMtc_clm_id_periodo());
            pst.setInt(2, m.getMtc_clm_id_integrante());
            try (ResultSet rs = pst.executeQuery()) {

                while (rs.next()) {
                    Mtc_tbl_conta_rol_dias_no_laborados dnl = new Mtc_tbl_conta_rol_dias_no_laborados();
                    dnl.setMtc_clm_id(rs.getInt("mtc_clm_id"));
                    dnl.setMtc_clm_id_integrante(rs.getInt("mtc_clm_id_integrante"));
                    dnl.setMtc_clm_tipo(rs.getString("mtc_clm_tipo"));
                    // Read as a byte, matching the setByte used by guardar.
                    dnl.setMtc_clm_nro_dias(rs.getByte("mtc_clm_nro_dias"));
                    dnl.setMtc_clm_afecta_rol(rs.getBoolean("mtc_clm_afecta_rol"));

                    listaDiasNoLaborados.add(dnl);
                }
            }
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
        return listaDiasNoLaborados;
    }

}
