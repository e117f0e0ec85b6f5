/*
 * Reads and writes purchase records in the mtc_tbl_conta_compras table through one shared
 * connection helper. Each method first calls establecerConexion on that helper, then opens its
 * connection in try-with-resources so the connection is closed when the method ends. One method
 * saves a record by inserting or updating it. The others read back the latest document sequence, a
 * single purchase with its provider, or filtered summary rows with a computed total. Each method
 * catches any SQL error and rethrows it as a new SQLException that carries only the message.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_conta_compras_Bancos {

    /**
     * Shared by every method here; each call runs establecerConexion on it before taking the
     * connection that getConexion returns.
     */
    static Mtc_clase_conexion conn_compras = new Mtc_clase_conexion();

    /**
     * Returns the record's id: the existing one after an update, or the key the database generated
     * after an insert, which is also written back into m. Null and 0 both count as a new record,
     * so an id of 0 never reaches the UPDATE branch.
     */
    public static Integer guardar(Mtc_tbl_conta_compras m) throws SQLException{
        String sql = null;
        if (m.getMtc_clm_id() == null || m.getMtc_clm_id() == 0) {
            sql = "INSERT INTO mtc_tbl_conta_compras (mtc_clm_id_notaria, mtc_clm_id_proveedor, mtc_clm_cod_tipo_comprobante, mtc_clm_secuencial, mtc_clm_nro_secuencial, mtc_clm_autorizacion, mtc_clm_fecha_emision, mtc_clm_fecha_registro, mtc_clm_cod_sustento_tributario, mtc_clm_concepto, mtc_clm_ats, mtc_clm_subtotal, mtc_clm_descuento, mtc_clm_base_0, mtc_clm_base_dif_0, mtc_clm_base_no_obj_iva, mtc_clm_base_exento_iva, mtc_clm_total_iva, mtc_clm_total_ice) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);";
        } else {
            sql = "UPDATE mtc_tbl_conta_compras SET mtc_clm_id_notaria = ?, mtc_clm_id_proveedor = ?, mtc_clm_cod_tipo_comprobante = ?, mtc_clm_secuencial = ?, mtc_clm_nro_secuencial = ?, mtc_clm_autorizacion = ?, mtc_clm_fecha_emision = ?, mtc_clm_fecha_registro = ?, mtc_clm_cod_sustento_tributario = ?, mtc_clm_concepto = ?, mtc_clm_ats = ?, mtc_clm_subtotal = ?, mtc_clm_descuento = ?, mtc_clm_base_0 = ?, mtc_clm_base_dif_0 = ?, mtc_clm_base_no_obj_iva = ?, mtc_clm_base_exento_iva = ?, mtc_clm_total_iva = ?, mtc_clm_total_ice = ? WHERE mtc_clm_id = ?;";
        }
        
        conn_compras.establecerConexion();
        try(Connection conn = conn_compras.getConexion()){
            // Generated keys are requested for both statements but are only read after an insert.
            try (PreparedStatement pst = conn.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)){
                // Parameters 1 to 19 follow the column order shared by both SQL strings, so adding
                // a column means changing both strings and this list together.
                pst.setInt(1, m.getMtc_clm_id_notaria());
                pst.setInt(2, m.getMtc_clm_id_proveedor());
                pst.setString(3, m.getMtc_clm_cod_tipo_comprobante());
                pst.setString(4, m.getMtc_clm_secuencial());
                pst.setInt(5, m.getMtc_clm_nro_secuencial());
                pst.setString(6, m.getMtc_clm_autorizacion());
                pst.setString(7, m.getMtc_clm_fecha_emision());
                pst.setString(8, m.getMtc_clm_fecha_registro());
                pst.setString(9, m.getMtc_clm_cod_sustento_tributario());
                pst.setString(10, m.getMtc_clm_concepto());
                pst.setBoolean(11, m.getMtc_clm_ats());
                pst.setDouble(12, m.getMtc_clm_subtotal());
                pst.setDouble(13, m.getMtc_clm_descuento());
                pst.setDouble(14, m.getMtc_clm_base_0());
                pst.setDouble(15, m.getMtc_clm_base_dif_0());
                pst.setDouble(16, m.getMtc_clm_base_no_obj_iva());
                pst.setDouble(17, m.getMtc_clm_base_exento_iva());
                pst.setDouble(18, m.getMtc_clm_total_iva());
                pst.setDouble(19, m.getMtc_clm_total_ice());
                // Only the UPDATE has a 20th placeholder, for the WHERE id; the INSERT has 19.
                if (m.getMtc_clm_id() != null && m.getMtc_clm_id() != 0) {
                    pst.setInt(20, m.getMtc_clm_id());
                }
                
                pst.executeUpdate();
                
                if (m.getMtc_clm_id() == null || m.getMtc_clm_id() == 0) {
                    try (ResultSet rs = pst.getGeneratedKeys()) {
                        // If no key row comes back, m keeps its null or 0 id, and that value is
                        // returned.
                        if (rs.next()) {
                            m.setMtc_clm_id(rs.getInt(1));
                        }
                    }
                }
                
                return m.getMtc_clm_id();
            }
        }catch(SQLException e){
            // Callers receive a plain SQLException holding only the message text, without the
            // original cause or SQL state.
            throw new SQLException(e.getMessage());
        }
    }
    
    /**
     * Finds the secuencial text of the purchase with the highest nro_secuencial for the current
     * notaria and the given document type, then returns it split on hyphens; for example "a-b-c"
     * becomes {"a","b","c"}. The notaria comes from Mtc_clase_estaticos.id_notaria, not from a
     * parameter. It returns null when no purchase of that type exists, and limit 1 picks a single
     * row when several share the maximum.
     */
    public static String[] nroSecuencialDocumento(String codTipoDoc) throws SQLException{
        conn_compras.establecerConexion();
        String[] nroSecuencial = null;
        try(Connection conn = conn_compras.getConexion()){
            try(PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_secuencial as secuencial FROM mtc_tbl_conta_compras WHERE mtc_clm_id_notaria = ? AND mtc_clm_cod_tipo_comprobante = ? AND mtc_clm_nro_secuencial = (select MAX(mtc_clm_nro_secuencial) from mtc_tbl_conta_compras where mtc_clm_id_notaria = ? and mtc_clm_cod_tipo_comprobante = ?) limit 1;")){
                pst.setInt(1,Mtc_clase_estaticos.id_notaria);
                pst.setString(2, codTipoDoc);
                pst.setInt(3,Mtc_clase_estaticos.id_notaria);
                pst.setString(4, codTipoDoc);
                try(ResultSet rs = pst.executeQuery()){
                    if (rs.next()) {
                        nroSecuencial = rs.getString("secuencial").split("-");
                    }
                }
            }
            return nroSecuencial;
        }catch(SQLException e){
            throw new SQLException(e.getMessage());
        }
    }
    
    /**
     * Loads one purchase by id, together with its provider's identity and tax codes. Only the
     * selected columns are set, so the purchase id and every amount except total ICE are left
     * unset here. When no row matches, an empty object is returned rather than null, so a null
     * check cannot detect a missing id.
     */
    public static Mtc_tbl_conta_compras porId(int id) throws SQLException{
        conn_compras.establecerConexion();
        Mtc_tbl_conta_compras compra = new Mtc_tbl_conta_compras();
        try(Connection conn = conn_compras.getConexion()){
            try(PreparedStatement pst = conn.prepareStatement("SELECT c.mtc_clm_id_proveedor, p.mtc_clm_ide, p.mtc_clm_razon_social, p.mtc_clm_cod_sustento, p.mtc_clm_cod_ret_iva_bienes, p.mtc_clm_cod_ret_iva_servicios, c.mtc_clm_cod_tipo_comprobante, c.mtc_clm_secuencial, c.mtc_clm_ats, c.mtc_clm_autorizacion, c.mtc_clm_fecha_emision, c.mtc_clm_fecha_registro, c.mtc_clm_cod_sustento_tributario, c.mtc_clm_concepto, c.mtc_clm_total_ice FROM mtc_tbl_conta_compras c INNER JOIN mtc_tbl_conta_proveedores p ON p.mtc_clm_id = c.mtc_clm_id_proveedor WHERE c.mtc_clm_id = ?;")){
                pst.setInt(1,id);
                try(ResultSet rs = pst.executeQuery()){
                    if (rs.next()) {
                        compra.setMtc_clm_id_proveedor(rs.getInt("c.mtc_clm_id_proveedor"));
                        // The provider is a new object holding only the joined columns; the
                        // provider id is stored on the purchase, not on p.
                        Mtc_tbl_conta_proveedores p = new Mtc_tbl_conta_proveedores();
                        p.setMtc_clm_ide(rs.getString("p.mtc_clm_ide"));
                        p.setMtc_clm_razon_social(rs.getString("p.mtc_clm_razon_social"));
                        p.setMtc_clm_cod_sustento(rs.getString("p.mtc_clm_cod_sustento"));
                        p.setMtc_clm_cod_ret_iva_bienes(rs.getString("p.mtc_clm_cod_ret_iva_bienes"));
                        p.setMtc_clm_cod_ret_iva_servicios(rs.getString("p.mtc_clm_cod_ret_iva_servicios"));
                        compra.setProveedor(p);
                        compra.setMtc_clm_cod_tipo_comprobante(rs.getString("c.mtc_clm_cod_tipo_comprobante"));
                        compra.setMtc_clm_secuencial(rs.getString("c.mtc_clm_secuencial"));
                        compra.setMtc_clm_ats(rs.getBoolean("c.mtc_clm_ats"));
                        compra.setMtc_clm_autorizacion(rs.getString("c.mtc_clm_autorizacion"));
                        compra.setMtc_clm_fecha_emision(rs.getString("c.mtc_clm_fecha_emision"));
                        compra.setMtc_clm_fecha_registro(rs.getString("c.mtc_clm_fecha_registro"));
                        compra.setMtc_clm_cod_sustento_tributario(rs.getString("c.mtc_clm_cod_sustento_tributario"));
                        compra.setMtc_clm_concepto(rs.getString("c.mtc_clm_concepto"));
                        compra.setMtc_clm_total_ice(rs.getDouble("c.mtc_clm_total_ice"));
                    }
                }
            }
            return compra;
        }catch(SQLException e){
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Unlike the other methods, this one is an instance method. It filters by m's notaria and then
     * by date. When both fechaInicio and fechaFin are set, a BETWEEN range applies. When both are
     * null, the year anio applies. If only one of them is set, neither filter applies. A month
     * filter applies whenever mes is neither 0 nor 13; a null mes also skips it, because the
     * comparison is then not true. For example, mes 13 with both dates null lists the whole year
     * anio.
     */
    public List<Mtc_tbl_conta_compras> listar(Mtc_tbl_conta_compras m) throws SQLException {
        conn_compras.establecerConexion();
        List<Mtc_tbl_conta_compras> lista_compras = new ArrayList<>();
        try(Connection conn = conn_compras.getConexion()){
            // total is subtotal minus discount plus IVA and ICE, less the sum of non-voided
            // retentions, rounded to 2 places: 100 - 10 + 13.5 + 0 - 1.5 gives 102.00.
            // contabilizado is 'SÍ' when a non-deleted journal entry references the purchase, and
            // 'NO' otherwise.
            try(PreparedStatement pst = conn.prepareStatement(
                    "SELECT c.mtc_clm_id, tc.mtc_clm_detalle, c.mtc_clm_fecha_registro, c.mtc_clm_secuencial, p.mtc_clm_razon_social, c.mtc_clm_concepto, round((c.mtc_clm_subtotal - c.mtc_clm_descuento + c.mtc_clm_total_iva + c.mtc_clm_total_ice) - coalesce((select sum(mtc_clm_valor_retenido) from mtc_tbl_conta_retenciones where mtc_clm_id_compra = c.mtc_clm_id and mtc_clm_anulado = 0),0),2) as total, coalesce((select if(mtc_clm_id>0,'SÍ','NO') from mtc_tbl_conta_libro_diario where mtc_clm_id_referencia = c.mtc_clm_id and mtc_clm_eliminado = 0), 'NO') as contabilizado FROM mtc_tbl_conta_compras c INNER JOIN mtc_tbl_sri_ats_tipo_comprobante tc ON tc.mtc_clm_codigo = c.mtc_clm_cod_tipo_comprobante INNER JOIN mtc_tbl_conta_proveedores p ON p.mtc_clm_id = c.mtc_clm_id_proveedor WHERE c.mtc_clm_id_notaria = ? AND IF(? is not null AND ? is not null, c.mtc_clm_fecha_registro BETWEEN ? AND ?, true) AND IF(? != 0 AND ? != 13, month(mtc_clm_fecha_registro) = ?, true) AND IF(? is null AND ? is null, year(mtc_clm_fecha_registro) = ?, true) ORDER BY c.mtc_clm_id;"
            )){
                // The 11 placeholders are bound strictly in SQL order; the dates and the month
                // appear more than once, so every occurrence needs its own binding.
                pst.setInt(1, m.getMtc_clm_id_notaria());
                pst.setObject(2, m.getFechaInicio());
                pst.setObject(3, m.getFechaFin());
                pst.setObject(4, m.getFechaInicio());
                pst.setObject(5, m.getFechaFin());
                pst.setObject(6, m.getMes());
                pst.setObject(7, m.getMes());
                pst.setObject(8, m.getMes());
                pst.setObject(9, m.getFechaInicio());
                pst.setObject(10, m.getFechaFin());
                pst.setObject(11, m.getAnio());
                try(ResultSet rs = pst.executeQuery()){
                    while (rs.next()) {
                        // Each row gets new comprobante-type and provider objects holding only the
                        // display fields; total stays the string produced by the query.
                        Mtc_tbl_conta_compras c = new Mtc_tbl_conta_compras();
                        c.setMtc_clm_id(rs.getInt("mtc_clm_id"));
                        Mtc_tbl_sri_ats_tipo_comprobante tc = new Mtc_tbl_sri_ats_tipo_comprobante();
                        tc.setMtc_clm_detalle(rs.getString("mtc_clm_detalle"));                
                        c.setTipoComprobante(tc);
                        c.setMtc_clm_fecha_registro(rs.getString("mtc_clm_fecha_registro"));
                        c.setMtc_clm_secuencial(rs.getString("mtc_clm_secuencial"));
                        Mtc_tbl_conta_proveedores p = new Mtc_tbl_conta_proveedores();
                        p.setMtc_clm_razon_social(rs.getString("mtc_clm_razon_social"));
                        c.setProveedor(p);
                        c.setMtc_clm_concepto(rs.getString("mtc_clm_concepto"));
                        c.setTotal(rs.getString("total"));
                        c.setContabilizado(rs.getString("contabilizado"));

                        lista_compras.add(c);
                    }
                }
            }
            return lista_compras;
        }catch(SQLException e){
            throw new SQLException(e.getMessage());
        }
    }
}
