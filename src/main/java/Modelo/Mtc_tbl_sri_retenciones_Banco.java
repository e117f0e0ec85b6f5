/*
 * Reads and writes withholding rows through one static connection helper shared by all instances.
 * registrar picks INSERT or UPDATE from the object's id; listar, listarTipo and porId select by
 * notaria, by notaria and type, or by id, with retencion mapping the rows of listarTipo's joined
 * query. Each method establishes the helper before calling getConexion and closes the Connection
 * at the end of its try block. SQL failures reach the caller as a new SQLException that carries
 * only the original message.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_sri_retenciones_Banco {

    static Mtc_clase_conexion con_ret_sri = new Mtc_clase_conexion();
    
    public static int registrar(Mtc_tbl_sri_retenciones m) throws SQLException {
        String sql;
        // A positive id means the row exists; null, 0 or a negative id means insert, and the
        // INSERT lists no id column.
        if(m.getMtc_clm_id()!= null && m.getMtc_clm_id() > 0){
            sql = "UPDATE mtc_tbl_sri_retenciones SET mtc_clm_id_notaria = ?, mtc_clm_cod_sri = ?, "
            + "mtc_clm_porcentaje = ?, mtc_clm_porcentaje_variable = ?, mtc_clm_descripcion = ?, "
            + "mtc_clm_id_cta_ventas = ?, mtc_clm_id_cta_compras = ?, mtc_clm_tipo = ? "
            + "WHERE mtc_clm_id = ?";
        }else {
            sql = "INSERT INTO mtc_tbl_sri_retenciones (mtc_clm_id_notaria, mtc_clm_cod_sri, "
            + "mtc_clm_porcentaje, mtc_clm_porcentaje_variable, mtc_clm_descripcion, "
            + "mtc_clm_id_cta_ventas, mtc_clm_id_cta_compras, mtc_clm_tipo) "
            + "VALUES(?,?,?,?,?,?,?,?);";
        }

        con_ret_sri.establecerConexion();
        try (Connection conn = con_ret_sri.getConexion();
            PreparedStatement pst = conn.prepareStatement(sql);
        ) {
            // Positions 1 to 8 hold the same columns in the same order in both statements, so one
            // binding sequence serves INSERT and UPDATE.
            pst.setInt(1, m.getMtc_clm_id_notaria()); 
            pst.setString(2, m.getMtc_clm_cod_sri()); 
            pst.setDouble(3, m.getMtc_clm_porcentaje()); 
            pst.setBoolean(4, m.isMtc_clm_porcentaje_variable()); 
            pst.setString(5, m.getMtc_clm_descripcion()); 
            pst.setInt(6, m.getMtc_clm_id_cta_ventas());
            pst.setInt(7, m.getMtc_clm_id_cta_compras());
            pst.setString(8, m.getMtc_clm_tipo());
            
            // Only the UPDATE has a ninth placeholder, the WHERE key; this test repeats the one
            // above so the two stay in step.
            if(m.getMtc_clm_id()!= null && m.getMtc_clm_id() > 0){
            pst.setInt(9, m.getMtc_clm_id());
            }
            // Returns the affected row count from the driver; an UPDATE whose id matches no row
            // gives 0.
            return pst.executeUpdate();

        } catch (SQLException e) {
            // Only the message is kept; the original SQL state, error code and cause are not
            // passed on.
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Returns id, code, description and percentage for the notaria, ordered by SRI code; the type
     * filter applies only when the given type is not an empty string.
     */
    public List<Mtc_tbl_sri_retenciones> listar(Mtc_tbl_sri_retenciones m)throws SQLException{
        con_ret_sri.establecerConexion();
        List<Mtc_tbl_sri_retenciones> lista_ret = new ArrayList<>();
        try(Connection conn = con_ret_sri.getConexion();
            PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_id, mtc_clm_cod_sri, "
            + "mtc_clm_descripcion, mtc_clm_porcentaje FROM mtc_tbl_sri_retenciones " +
                "WHERE mtc_clm_id_notaria = ? AND IF("+("".equals(m.getMtc_clm_tipo())==false)+", mtc_clm_tipo = ?, true) "
                    + "ORDER BY mtc_clm_cod_sri;");
        ){
            pst.setInt(1, m.getMtc_clm_id_notaria());
            // Bound on every call, because the placeholder stays in the text even when the IF
            // ignores it.
            pst.setString(2, m.getMtc_clm_tipo());
            try(ResultSet rs = pst.executeQuery();){
                while(rs.next()){
                    Mtc_tbl_sri_retenciones ret = new Mtc_tbl_sri_retenciones();
                    ret.setMtc_clm_id(rs.getInt("mtc_clm_id"));
                    ret.setMtc_clm_cod_sri(rs.getString("mtc_clm_cod_sri"));
                    ret.setMtc_clm_descripcion(rs.getString("mtc_clm_descripcion"));
                    ret.setMtc_clm_porcentaje(rs.getDouble("mtc_clm_porcentaje"));
                    lista_ret.add(ret);
                }
            }
        }catch(SQLException e){
            throw new SQLException(e.getMessage());
        }
        return lista_ret;
    }

    /**
     * Unlike listar, always filters on the exact type and joins mtc_tbl_conta_plan_de_cuentas
     * twice; the inner joins drop any withholding whose sales or purchase account id has no
     * matching row.
     */
    public List<Mtc_tbl_sri_retenciones> listarTipo(Mtc_tbl_sri_retenciones m)throws SQLException{
        con_ret_sri.establecerConexion();
        List<Mtc_tbl_sri_retenciones> lista_ret = new ArrayList<>();
        try(Connection conn = con_ret_sri.getConexion();
            PreparedStatement pst = conn.prepareStatement("SELECT r.mtc_clm_id, r.mtc_clm_cod_sri, "
                + "r.mtc_clm_descripcion, r.mtc_clm_porcentaje, cv.mtc_clm_codigo as cod_cuenta_ventas, cv.mtc_clm_cuenta as des_cuenta_ventas, cc.mtc_clm_codigo as cod_cuenta_compras, cc.mtc_clm_cuenta as des_cuenta_compras FROM mtc_tbl_sri_retenciones r\n" +
                "INNER JOIN mtc_tbl_conta_plan_de_cuentas cv on cv.mtc_clm_id = r.mtc_clm_id_cta_ventas\n" +
                "INNER JOIN mtc_tbl_conta_plan_de_cuentas cc on cc.mtc_clm_id = r.mtc_clm_id_cta_compras\n" +
                "WHERE r.mtc_clm_id_notaria = ? AND r.mtc_clm_tipo = ?\n" +
                "ORDER BY r.mtc_clm_cod_sri;");
        ){
            pst.setInt(1, m.getMtc_clm_id_notaria());
            pst.setString(2, m.getMtc_clm_tipo());
            try(ResultSet rs = pst.executeQuery();){
                while (rs.next()){
                    Mtc_tbl_sri_retenciones r = retencion(rs);
                    lista_ret.add(r);
                }
            }
        }catch(SQLException e){
            throw new SQLException(e.getMessage());
        }
        return lista_ret;
    }

    /**
     * Maps one row of listarTipo's query and needs the aliases cod_cuenta_ventas,
     * des_cuenta_ventas, cod_cuenta_compras and des_cuenta_compras, so a result set without them
     * throws. Sales data goes into codigo and cuenta, and purchase data into the _aux fields of
     * the same object.
     */
    public static Mtc_tbl_sri_retenciones retencion(ResultSet rs)throws SQLException{
        Mtc_tbl_sri_retenciones ret = new Mtc_tbl_sri_retenciones();
        ret.setMtc_clm_id(rs.getInt("mtc_clm_id"));
        ret.setMtc_clm_cod_sri(rs.getString("mtc_clm_cod_sri"));
        ret.setMtc_clm_descripcion(rs.getString("mtc_clm_descripcion"));
        ret.setMtc_clm_porcentaje(rs.getDouble("mtc_clm_porcentaje"));
        
        Mtc_tbl_conta_plan_de_cuentas pc = new Mtc_tbl_conta_plan_de_cuentas();
        pc.setMtc_clm_codigo(rs.getString("cod_cuenta_ventas"));
        pc.setMtc_clm_cuenta(rs.getString("des_cuenta_ventas"));
        pc.setMtc_clm_codigo_aux(rs.getString("cod_cuenta_compras"));
        pc.setMtc_clm_cuenta_aux(rs.getString("des_cuenta_compras"));
        ret.setCuenta(pc);
      
        return ret;
    }

    /**
     * Looks up by m's id only; the result's own id is never set. When no row matches, or a join
     * finds no account, it returns an object with default fields rather than null.
     */
    public Mtc_tbl_sri_retenciones porId(Mtc_tbl_sri_retenciones m)throws SQLException{
        con_ret_sri.establecerConexion();
        Mtc_tbl_sri_retenciones ret = new Mtc_tbl_sri_retenciones();
        String sql = "SELECT ret.mtc_clm_cod_sri, ret.mtc_clm_porcentaje, ret.mtc_clm_porcentaje_variable, "
            + "ret.mtc_clm_descripcion, pc_v.mtc_clm_codigo as pc_cod_venta, pc_v.mtc_clm_cuenta as pc_cuenta_venta, "
            + "pc_c.mtc_clm_codigo as pc_cod_compra, pc_c.mtc_clm_cuenta as pc_cuenta_compra, "
            + "ret.mtc_clm_tipo, ret.mtc_clm_id_cta_ventas, ret.mtc_clm_id_cta_compras FROM mtc_tbl_sri_retenciones ret "
            + "INNER JOIN mtc_tbl_conta_plan_de_cuentas pc_v ON pc_v.mtc_clm_id = ret.mtc_clm_id_cta_ventas "
            + "INNER JOIN mtc_tbl_conta_plan_de_cuentas pc_c ON pc_c.mtc_clm_id = ret.mtc_clm_id_cta_compras "
            + "WHERE ret.mtc_clm_id = ?;";
        try(Connection conn = con_ret_sri.getConexion();        
            PreparedStatement pst = conn.prepareStatement(sql);
        ){
            pst.setInt(1, m.getMtc_clm_id());
            try(ResultSet rs = pst.executeQuery();){
                if(rs.next()){
                    ret.setMtc_clm_cod_sri(rs.getString("mtc_clm_cod_sri"));
                    ret.setMtc_clm_porcentaje(rs.getDouble("mtc_clm_porcentaje"));
                    // Read as an int, so any non-zero value counts as true; registrar writes this
                    // column with setBoolean.
                    ret.setMtc_clm_porcentaje_variable(rs.getInt("mtc_clm_porcentaje_variable")!=0);
                    ret.setMtc_clm_descripcion(rs.getString("mtc_clm_descripcion"));
                    ret.setMtc_clm_tipo(rs.getString("mtc_clm_tipo"));
                    // The raw account ids are kept alongside the joined codes and names; registrar
                    // writes them to columns 6 and 7.
                    ret.setMtc_clm_id_cta_ventas(rs.getInt("mtc_clm_id_cta_ventas"));
                    ret.setMtc_clm_id_cta_compras(rs.getInt("mtc_clm_id_cta_compras"));
                    
                    Mtc_tbl_conta_plan_de_cuentas pc = new Mtc_tbl_conta_plan_de_cuentas();
                    pc.setMtc_clm_codigo(rs.getString("pc_cod_venta"));
                    pc.setMtc_clm_cuenta(rs.getString("pc_cuenta_venta"));
                    pc.setMtc_clm_codigo_aux(rs.getString("pc_cod_compra"));
                    pc.setMtc_clm_cuenta_aux(rs.getString("pc_cuenta_compra"));
                    ret.setCuenta(pc);
                }
                
            }
        }catch(SQLException e){
            throw new SQLException(e.getMessage());
        }
        return ret;
    }

}
