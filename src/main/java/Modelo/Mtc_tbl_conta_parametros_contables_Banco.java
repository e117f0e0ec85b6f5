/*
 * Stores and reads per-notaria accounting parameters in mtc_tbl_conta_parametros_contables through
 * JDBC prepared statements. One kind of row pairs a tipo and cuenta with an account codigo.
 * guardar and editar write these rows, and listar and listarCuentasCompras read them back joined
 * to mtc_tbl_conta_plan_de_cuentas for the account name. Another kind of row carries a numeric
 * valor keyed by tipo and is handled by the SueldoBasico methods. Every method goes through the
 * one static conn_parametros helper, calling establecerConexion and then getConexion, and closes
 * that Connection with try-with-resources before returning.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_conta_parametros_contables_Banco {
    
    /**
     * Shared by every method, static and instance alike, so all instances of this class use the
     * same helper object.
     */
    static Mtc_clase_conexion conn_parametros = new Mtc_clase_conexion();
    /**
     * Inserts one parameter row from m's notaria id, tipo, cuenta and codigo and returns the
     * executeUpdate row count; mtc_clm_valor is not set here.
     */
    public static int guardar(Mtc_tbl_conta_parametros_contables m) throws SQLException {
        
        final String sql = "INSERT INTO mtc_tbl_conta_parametros_contables (mtc_clm_id_notaria, mtc_clm_tipo, mtc_clm_cuenta, mtc_clm_codigo) VALUES(?,?,?,?);";
        
        conn_parametros.establecerConexion();
        try (Connection conn = conn_parametros.getConexion(); PreparedStatement pst = conn.prepareStatement(sql)) {
            pst.setInt(1, m.getMtc_clm_id_notaria());
            pst.setString(2, m.getMtc_clm_tipo());
            pst.setString(3, m.getMtc_clm_cuenta());
            pst.setString(4, m.getMtc_clm_codigo());
            
            return pst.executeUpdate();
        } catch (SQLException e) {
            // The caught exception is replaced by a new SQLException built from its message alone,
            // the same wrap every method below uses.
            throw new SQLException(e.getMessage());
        }
        
    }
    
    /**
     * Changes only the codigo of rows matching m's notaria, tipo and cuenta; returns 0 when no
     * such row exists, since nothing is inserted, and more than 1 if several rows share that key.
     */
    public static int editar(Mtc_tbl_conta_parametros_contables m) throws SQLException {
        
        final String sql = "UPDATE mtc_tbl_conta_parametros_contables SET mtc_clm_codigo = ? WHERE mtc_clm_id_notaria = ? AND mtc_clm_tipo = ? AND mtc_clm_cuenta = ?;";
        
        conn_parametros.establecerConexion();
        try (Connection conn = conn_parametros.getConexion(); PreparedStatement pst = conn.prepareStatement(sql)) {
            pst.setString(1, m.getMtc_clm_codigo());
            pst.setInt(2, m.getMtc_clm_id_notaria());
            pst.setString(3, m.getMtc_clm_tipo());
            pst.setString(4, m.getMtc_clm_cuenta());
            return pst.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
        
    }
    
    /**
     * Returns the notaria's parameters whose tipo is compras_y_ventas, compras or ventas, each
     * with a nested plan object holding only the account name; the list is empty, not null, when
     * nothing matches, and only m's notaria id is read.
     */
    public List<Mtc_tbl_conta_parametros_contables> listar(final Mtc_tbl_conta_parametros_contables m) throws SQLException {
        conn_parametros.establecerConexion();
        
        List<Mtc_tbl_conta_parametros_contables> lista_parametros = new ArrayList<>();
        
        // The LEFT JOIN keeps parameters whose codigo has no plan entry (plan_cuenta comes back
        // null), and a codigo matched by several plan rows yields the same parameter once per
        // match; the aliases parc_cuenta and plan_cuenta keep the two tables' mtc_clm_cuenta
        // columns apart.
        try (Connection conn = conn_parametros.getConexion(); PreparedStatement pst = conn.prepareStatement("SELECT parc.mtc_clm_tipo, parc.mtc_clm_cuenta as parc_cuenta, parc.mtc_clm_codigo, plan.mtc_clm_cuenta as plan_cuenta FROM mtc_tbl_conta_parametros_contables parc LEFT JOIN mtc_tbl_conta_plan_de_cuentas plan ON plan.mtc_clm_codigo = parc.mtc_clm_codigo WHERE parc.mtc_clm_id_notaria = ? AND (parc.mtc_clm_tipo = 'compras_y_ventas' OR parc.mtc_clm_tipo = 'compras' OR parc.mtc_clm_tipo = 'ventas');")) {
            pst.setInt(1, m.getMtc_clm_id_notaria());
            try (ResultSet rs = pst.executeQuery()) {
                while (rs.next()) {
                    Mtc_tbl_conta_parametros_contables parc = new Mtc_tbl_conta_parametros_contables();
                    
                    parc.setMtc_clm_tipo(rs.getString("mtc_clm_tipo"));
                    parc.setMtc_clm_cuenta(rs.getString("parc_cuenta"));
                    parc.setMtc_clm_codigo(rs.getString("mtc_clm_codigo"));
                    
                    // A fresh plan object is attached for every row, even when plan_cuenta is
                    // null, so each listed item carries a non-null plan object.
                    Mtc_tbl_conta_plan_de_cuentas plan = new Mtc_tbl_conta_plan_de_cuentas();
                    plan.setMtc_clm_cuenta(rs.getString("plan_cuenta"));
                    parc.setPlan_de_cuentas(plan);
                    
                    lista_parametros.add(parc);
                }
            }
            
            return lista_parametros;
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
    
    /**
     * Same query and mapping as listar but limited to tipo compras_y_ventas or compras, so
     * ventas-only parameters are left out.
     */
    public List<Mtc_tbl_conta_parametros_contables> listarCuentasCompras(final Mtc_tbl_conta_parametros_contables m) throws SQLException {
        conn_parametros.establecerConexion();
        
        List<Mtc_tbl_conta_parametros_contables> lista_parametros = new ArrayList<>();
        
        try (Connection conn = conn_parametros.getConexion(); PreparedStatement pst = conn.prepareStatement("SELECT parc.mtc_clm_tipo, parc.mtc_clm_cuenta as parc_cuenta, parc.mtc_clm_codigo, plan.mtc_clm_cuenta as plan_cuenta FROM mtc_tbl_conta_parametros_contables parc LEFT JOIN mtc_tbl_conta_plan_de_cuentas plan ON plan.mtc_clm_codigo = parc.mtc_clm_codigo WHERE parc.mtc_clm_id_notaria = ? AND (parc.mtc_clm_tipo = 'compras_y_ventas' OR parc.mtc_clm_tipo = 'compras'); ")) {
            pst.setInt(1, m.getMtc_clm_id_notaria());
            try (ResultSet rs = pst.executeQuery()) {
                while (rs.next()) {
                    Mtc_tbl_conta_parametros_contables parc = new Mtc_tbl_conta_parametros_contables();
                    
                    parc.setMtc_clm_tipo(rs.getString("mtc_clm_tipo"));
                    parc.setMtc_clm_cuenta(rs.getString("parc_cuenta"));
                    parc.setMtc_clm_codigo(rs.getString("mtc_clm_codigo"));
                    
                    Mtc_tbl_conta_plan_de_cuentas plan = new Mtc_tbl_conta_plan_de_cuentas();
                    plan.setMtc_clm_cuenta(rs.getString("plan_cuenta"));
                    parc.setPlan_de_cuentas(plan);
                    
                    lista_parametros.add(parc);
                }
            }
            
            return lista_parametros;
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
    
    /**
     * Inserts a value-type parameter from m's notaria id, tipo and double valor, leaving cuenta
     * and codigo unset; returns the inserted row count.
     */
    public static int registrarSueldoBasico(Mtc_tbl_conta_parametros_contables m) throws SQLException {
        conn_parametros.establecerConexion();
        try (Connection conn = conn_parametros.getConexion(); PreparedStatement pst = conn.prepareStatement("INSERT INTO mtc_tbl_conta_parametros_contables (mtc_clm_id_notaria, mtc_clm_tipo, mtc_clm_valor) VALUES(?,?,?);")) {
            pst.setInt(1, m.getMtc_clm_id_notaria());
            pst.setString(2, m.getMtc_clm_tipo());
            pst.setDouble(3, m.getMtc_clm_valor());
            
            return pst.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
    
    /**
     * Overwrites valor on every row with m's tipo and notaria id; returns 0 when no matching row
     * exists yet, since nothing is inserted here.
     */
    public static int editarSueldoBasico(Mtc_tbl_conta_parametros_contables m) throws SQLException {
        conn_parametros.establecerConexion();
        try (Connection conn = conn_parametros.getConexion(); PreparedStatement pst = conn.prepareStatement("UPDATE mtc_tbl_conta_parametros_contables SET mtc_clm_valor = ? WHERE mtc_clm_tipo = ? AND mtc_clm_id_notaria = ?;")) {
            pst.setDouble(1, m.getMtc_clm_valor());
            pst.setString(2, m.getMtc_clm_tipo());
            pst.setInt(3, m.getMtc_clm_id_notaria());
            
            return pst.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
    
    /**
     * Reads valor for m's notaria and tipo as text via getString; there is no ORDER BY, so if
     * several rows match, only whichever the database returns first is used.
     */
    public static String consultarSueldoBasico(Mtc_tbl_conta_parametros_contables m) throws SQLException {
        conn_parametros.establecerConexion();
        // Kept unchanged when no row matches, and replaced by null when the matched valor is SQL
        // NULL.
        String sb = "";
        try (Connection conn = conn_parametros.getConexion(); PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_valor FROM mtc_tbl_conta_parametros_contables WHERE mtc_clm_id_notaria = ? AND mtc_clm_tipo = ?;")) {
            pst.setInt(1, m.getMtc_clm_id_notaria());
            pst.setString(2, m.getMtc_clm_tipo());
            
            try (ResultSet rs = pst.executeQuery()) {
                if (rs.next()) {
                    sb = rs.getString("mtc_clm_valor");
                }
            }
            
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
        return sb;
    }
    
}
