/*
 * Reads and writes the rubro-departamento link table through JDBC prepared statements. Each method
 * first calls establecerConexion on the one shared static conn_rbsb and then takes getConexion
 * inside try-with-resources, so the connection and statement are closed when the method returns.
 * Every SQLException is rethrown as a new one carrying only its message. guardar and eliminar are
 * static while listar needs an instance, yet all three use the same conn_rbsb.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_conta_rubros_departamentos_Banco {
    /**
     * Shared by every call; since each method closes the connection it gets, each one calls
     * establecerConexion again before getConexion.
     */
    static Mtc_clase_conexion conn_rbsb = new Mtc_clase_conexion();
    
    /**
     * Returns the executeUpdate count, 1 when the single row is inserted; mtc_clm_id is not part
     * of the insert.
     */
    public static int guardar(Mtc_tbl_conta_rubros_departamentos m) throws SQLException {
        conn_rbsb.establecerConexion();
        try (Connection conn = conn_rbsb.getConexion(); PreparedStatement pst = conn.prepareStatement(
                "INSERT INTO mtc_tbl_conta_rubros_departamentos (mtc_clm_id_notaria,mtc_clm_id_rubro,"
                        + "mtc_clm_id_departamento,mtc_clm_codigo_cta_debe)VALUES(?,?,?,?);")) {
            pst.setInt(1, m.getMtc_clm_id_notaria());
            pst.setInt(2, m.getMtc_clm_id_rubro());
            pst.setInt(3, m.getMtc_clm_id_departamento());
            pst.setString(4, m.getMtc_clm_codigo_cta_debe());
            return pst.executeUpdate();

        } catch (SQLException e) {
            // The new exception keeps the message but not the SQL state, vendor error code or the
            // original exception as cause.
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Returns one object per link of the rubro, or an empty list when none match. The inner joins
     * drop links whose departamento id or account code has no match, so the list can be shorter
     * than the stored rows.
     */
    public List<Mtc_tbl_conta_rubros_departamentos> listar(int idRubro) throws SQLException {
        conn_rbsb.establecerConexion();
        List<Mtc_tbl_conta_rubros_departamentos> rd = new ArrayList<>();
        try (Connection conn = conn_rbsb.getConexion(); PreparedStatement pst = conn.prepareStatement("SELECT rd.mtc_clm_id_departamento,"
                    + " d.mtc_clm_descripcion, rd.mtc_clm_codigo_cta_debe, pc.mtc_clm_cuenta"
                    + " FROM mtc_tbl_conta_rubros_departamentos rd INNER JOIN mtc_tbl_conta_departamentos d"
                    + " ON d.mtc_clm_id = rd.mtc_clm_id_departamento"
                    + " INNER JOIN mtc_tbl_conta_plan_de_cuentas pc"
                    + " ON pc.mtc_clm_codigo = rd.mtc_clm_codigo_cta_debe"
                    + " WHERE rd.mtc_clm_id_rubro = ?;")) {
                pst.setInt(1, idRubro);
                try (ResultSet rs = pst.executeQuery()) {
                    while (rs.next()) {
                        Mtc_tbl_conta_rubros_departamentos m = new Mtc_tbl_conta_rubros_departamentos();
                        // These labels carry the rd, d and pc aliases of the SELECT, so renaming
                        // an alias there means changing these strings too.
                        m.setMtc_clm_id_departamento(rs.getInt("rd.mtc_clm_id_departamento"));
                        Mtc_tbl_conta_departamentos dpto = new Mtc_tbl_conta_departamentos();
                        dpto.setMtc_clm_descripcion(rs.getString("d.mtc_clm_descripcion"));
                        m.setDpto(dpto);
                        m.setMtc_clm_codigo_cta_debe(rs.getString("rd.mtc_clm_codigo_cta_debe"));
                        Mtc_tbl_conta_plan_de_cuentas pc = new Mtc_tbl_conta_plan_de_cuentas();
                        pc.setMtc_clm_cuenta(rs.getString("pc.mtc_clm_cuenta"));
                        m.setPlanCuentas(pc);
                        rd.add(m);
                    }
                }
            return rd;
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }

    }

    /**
     * Deletes every link of the rubro rather than a single row, and returns how many were removed,
     * 0 when there were none.
     */
    public static int eliminar(int idRubro) throws SQLException {
        conn_rbsb.establecerConexion();        
        try (Connection conn = conn_rbsb.getConexion();
             PreparedStatement pst = conn.prepareStatement("DELETE FROM mtc_tbl_conta_rubros_departamentos WHERE mtc_clm_id_rubro = ?;")) {
             pst.setInt(1, idRubro);
             return pst.executeUpdate();

        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

}
