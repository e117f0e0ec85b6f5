/*
 * Runs the SQL for a company's chart of accounts in mtc_tbl_conta_plan_de_cuentas, using a
 * Connection passed in by the caller, which is not closed here. One method lists the accounts, two
 * write them (insert by company, update by row id), and two read aggregates over the codes: the
 * highest leading character and the highest code prefix under a given parent prefix. Inputs come
 * from a Mtc_tbl_conta_plan_de_cuentas whose extra fields double as query parameters.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_conta_plan_de_cuentas_Banco {
    
    
    /**
     * Returns the open ResultSet, so the caller must read it and close it along with its
     * statement; rows are ordered by the first character of the code, then by the full code in the
     * database's text order.
     */
    public ResultSet consultarPlanDeCuentas(final Connection conexion, final Mtc_tbl_conta_plan_de_cuentas m) throws SQLException {
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_id,mtc_clm_id_empresa,mtc_clm_codigo,mtc_clm_cuenta,mtc_clm_tipo, mtc_clm_nivel, mtc_clm_naturaleza FROM mtc_tbl_conta_plan_de_cuentas WHERE mtc_clm_id_empresa = ? ORDER BY substring(mtc_clm_codigo,1,1) ASC, mtc_clm_codigo ASC;");
            ps.setInt(1, m.getMtc_clm_id_empresa());
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
    
    /**
     * Inserts a new account row from all of m's column fields except mtc_clm_id and returns the
     * row count.
     */
    public static int registrarCuenta(final Connection conexion, final Mtc_tbl_conta_plan_de_cuentas m) throws SQLException {
        try {
            try (PreparedStatement ps = conexion.prepareStatement("INSERT INTO mtc_tbl_conta_plan_de_cuentas (mtc_clm_id_empresa, mtc_clm_codigo, mtc_clm_cuenta, mtc_clm_tipo, mtc_clm_nivel, mtc_clm_naturaleza) VALUES(?,?,?,?,?,?);")) {
            
            ps.setInt(1, m.getMtc_clm_id_empresa());
            ps.setString(2, m.getMtc_clm_codigo());
            ps.setString(3, m.getMtc_clm_cuenta());
            ps.setString(4, m.getMtc_clm_tipo());
            ps.setString(5, m.getMtc_clm_nivel());
            ps.setString(6, m.getMtc_clm_naturaleza());
            
            return ps.executeUpdate();
            }
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
    
    /**
     * The WHERE clause uses only mtc_clm_id, so m's id_empresa is ignored and codigo is never
     * changed.
     */
    public static int editarCuenta(final Connection conexion, final Mtc_tbl_conta_plan_de_cuentas m) throws SQLException {
        try {
            try (PreparedStatement ps = conexion.prepareStatement("UPDATE mtc_tbl_conta_plan_de_cuentas SET mtc_clm_cuenta = ?, mtc_clm_tipo = ?, mtc_clm_nivel = ?, mtc_clm_naturaleza = ? WHERE mtc_clm_id = ?;")) {
            
            ps.setString(1, m.getMtc_clm_cuenta());
            ps.setString(2, m.getMtc_clm_tipo());
            ps.setString(3, m.getMtc_clm_nivel());
            ps.setString(4, m.getMtc_clm_naturaleza());
            ps.setInt(5, m.getMtc_clm_id());
            
            return ps.executeUpdate();
            }
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
    
    /**
     * Returns the largest first character among the company's codes as an int, and COALESCE makes
     * it 0 when the company has no accounts; for example, codes 1.1, 2 and 5.01 give 5.
     */
    public int ultimaCuentaClase(final Connection conexion, final Mtc_tbl_conta_plan_de_cuentas m) throws SQLException {
        int ultimaCuentaClase = 0;
        try {
            try (PreparedStatement ps = conexion.prepareStatement("SELECT COALESCE(MAX(substring(mtc_clm_codigo,1,1)),0) AS ultima_cuenta_clase FROM mtc_tbl_conta_plan_de_cuentas WHERE mtc_clm_id_empresa = ?;")) {
            ps.setInt(1, m.getMtc_clm_id_empresa());
            ResultSet rs = ps.executeQuery();
            
            if (rs.next()) {
                ultimaCuentaClase = rs.getInt("ultima_cuenta_clase");
            }
            
            return ultimaCuentaClase;
            }
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
    
    /**
     * Binds lscMax, id_empresa, lscMin and subCadena in that order. For example, lscMin 1,
     * subCadena 1 and lscMax 3 over codes 101, 102 and 205 keep 101 and 102 and return 102. When
     * no code matches, MAX still yields one row holding NULL, so null is returned rather than the
     * initial 0.
     */
    public String ultimoCodigo(final Connection conexion, final Mtc_tbl_conta_plan_de_cuentas m) throws SQLException {
        String ultimoCodigo = "0";
        try {
            try (PreparedStatement ps = conexion.prepareStatement("SELECT MAX(substring(mtc_clm_codigo,1,?)) AS ultimo_codigo FROM mtc_tbl_conta_plan_de_cuentas WHERE mtc_clm_id_empresa = ? and substring(mtc_clm_codigo,1,?) = ?;")) {
            ps.setInt(1, m.getLscMax());
            ps.setInt(2, m.getMtc_clm_id_empresa());
            ps.setInt(3, m.getLscMin());
            ps.setString(4, m.getSubCadena());
            ResultSet rs = ps.executeQuery();
            
            if (rs.next()) {
                ultimoCodigo = rs.getString("ultimo_codigo");
            }
            
            return ultimoCodigo;
            }
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
    
}
