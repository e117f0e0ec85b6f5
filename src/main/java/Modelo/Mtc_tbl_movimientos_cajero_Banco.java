/*
 * Data-access helpers for cash-register movements, all built on JDBC. The register, edit and
 * stored-procedure query methods run on a Connection the caller supplies. The existence check and
 * delete open their own connection through the shared static helper, and they scope the row to the
 * notaria id held in Mtc_clase_estaticos. filtroMovimientosCajero goes further than the movements
 * table: it merges five record sources into one dated list that is searched by its displayed text.
 * Both query methods hand back a live ResultSet, which the caller reads.
 */
package Modelo;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_movimientos_cajero_Banco {
    /**
     * One helper instance shared by every static method. Only consultarExistenciaMovimientoCajero
     * and eliminarMovimientoCajero use it, and each calls establecerConexion before getConexion.
     */
    static Mtc_clase_conexion conn_mc = new Mtc_clase_conexion();
    
    /**
     * Returns the row count reported by executeUpdate. The caller owns the connection and must
     * close it, since this method closes only the statement.
     */
    public static int registrarMovimientoCajero(Connection conexion, Mtc_tbl_movimientos_cajero m) throws SQLException{
        // The six values are bound by position: notaria, user, type, concept, value, date. Their
        // order must match the procedure's parameter list, and the value is sent as a String.
        try(CallableStatement cst=conexion.prepareCall("call  proc_registrar_movimiento_cajero(?,?,?,?,?,?)")){
            cst.setInt(1,m.getMtc_clm_id_notaria());
            cst.setInt(2,m.getMtc_clm_id_usuario());
            cst.setString(3,m.getMtc_clm_tipo_movimiento_cajero());
            cst.setString(4,m.getMtc_clm_concepto_movimiento_cajero());
            cst.setString(5,m.getMtc_clm_valor_movimiento_cajero());
            cst.setString(6,m.getMtc_clm_fecha_movimiento_cajero());
            return cst.executeUpdate();
        }catch(SQLException e){
            // Only the message of the caught exception is carried over, prefixed with the class
            // and method name so the caller can tell where it came from.
            throw new SQLException("Error en Mtc_tbl_movimientos_cajero_Banco"+"\nregistrarMovimientoCajero: "+e.getMessage());
        } 
    }
    
        public static int editarMovimientoCajero(Connection conexion, Mtc_tbl_movimientos_cajero m) throws SQLException{
        // Parameter order differs from the register call. User comes first, and notaria and
        // movement id are last at positions 6 and 7, so reordering here must follow the procedure
        // signature.
        try(CallableStatement cst=conexion.prepareCall("call  proc_Editar_Movimiento_Cajero(?,?,?,?,?,?,?)")){
            cst.setInt(1,m.getMtc_clm_id_usuario());
            cst.setString(2,m.getMtc_clm_tipo_movimiento_cajero());
            cst.setString(3,m.getMtc_clm_concepto_movimiento_cajero());
            cst.setString(4,m.getMtc_clm_valor_movimiento_cajero());
            cst.setString(5,m.getMtc_clm_fecha_movimiento_cajero());
            cst.setInt(6,m.getMtc_clm_id_notaria());
            cst.setInt(7,m.getMtc_clm_id_movimiento_cajero());
            return cst.executeUpdate();
        }catch(SQLException e){
            throw new SQLException("Error en Mtc_tbl_movimientos_cajero_Banco"+"\neditarMovimientoCajero: "+e.getMessage());
        } 
    }
        
    /**
     * Returns true when a movement with this id exists for the notaria in
     * Mtc_clase_estaticos.id_notaria. The notaria is not taken from a parameter.
     */
    public static boolean consultarExistenciaMovimientoCajero(int id) throws SQLException{
        conn_mc.establecerConexion();
        
        // The connection and statement are closed when the block ends, so nothing stays open after
        // the check.
        try(Connection conn = conn_mc.getConexion();
            PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_id_movimiento_cajero FROM mtc_tbl_movimientos_cajero WHERE mtc_clm_id_notaria = ? AND mtc_clm_id_movimiento_cajero = ?;")){
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            pst.setInt(2, id);
            pst.executeQuery();
            
            try(ResultSet rs = pst.executeQuery()){
                // next() is true only if at least one row matched. An id from another notaria, or
                // one that does not exist, gives false.
                return rs.next();
            }
        }catch(SQLException e){
            throw new SQLException(e.getMessage());
        }
    }
    
    
    /**
     * Deletes by id, limited to the current static notaria. Returns the affected count, which is 0
     * when nothing matched, so callers can tell a no-op from a deletion.
     */
    public static int eliminarMovimientoCajero(int id) throws SQLException{
        conn_mc.establecerConexion();
        
        try(Connection conn = conn_mc.getConexion();
            PreparedStatement pst = conn.prepareStatement("DELETE FROM mtc_tbl_movimientos_cajero WHERE mtc_clm_id_notaria = ? AND mtc_clm_id_movimiento_cajero = ?;")){
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            pst.setInt(2, id);
            return pst.executeUpdate();
        }catch(SQLException e){
            throw new SQLException(e.getMessage());
        }
    }
    
    /**
     * Fetches movements for the notaria, user and date carried in m. The CallableStatement is left
     * open on purpose, because closing it would also close the ResultSet being returned.
     */
    public ResultSet consultar_Movimientos_Cajero(Connection conexion, Mtc_tbl_movimientos_cajero m) throws SQLException{
        try{
            CallableStatement cst=conexion.prepareCall("call proc_consultaMovimientosCajero(?,?,?)");
            cst.setInt(1,m.getMtc_clm_id_notaria());
            cst.setInt(2,m.getMtc_clm_id_usuario());
            cst.setString(3,m.getMtc_clm_fecha_movimiento_cajero());
            return cst.executeQuery();
        }catch(SQLException e){
            throw new SQLException("Error en Mtc_tbl_movimientos_cajero_Banco"+"\nconsultar_Movimientos_Cajero: "+"\n"+e.getMessage());
        }
    }
    
    /**
     * Builds one timeline from five sources: cash movements, payment forms, withholdings not
     * linked to a receivable (existe_cxc = 0), receivables, and credit notes (cod_doc '04'). Each
     * branch yields fechaRegistro, idUsuario, detalle, valor and cajero, and joins user to
     * integrante to build the cashier's full name. The search runs against the composed detalle,
     * so it matches the text shown to the user. UNION drops identical rows, and the ORDER BY sorts
     * the merged set by date.
     */
    public ResultSet filtroMovimientosCajero(Connection conexion, Mtc_tbl_movimientos_cajero m) throws SQLException{
        try{
            // The notaria id is written into the SQL text, which is why only the five LIKE markers
            // are placeholders. As an example, a 'CHEQUE' payment on invoice 001 yields "Cheque,
            // factura Nro: 001". A credit note appends " ($ total)" only when its emission date is
            // later than the date of the document it modifies.
            PreparedStatement ps = conexion.prepareStatement("SELECT mc.mtc_clm_fecha_movimiento_cajero as fechaRegistro, mc.mtc_clm_id_usuario as idUsuario, \n" +
                                                            "mc.mtc_clm_concepto_movimiento_cajero AS detalle, mc.mtc_clm_valor_movimiento_cajero as valor, \n" +
                                                            "concat(i.mtc_clm_nombres,' ',i.mtc_clm_apellidos) as cajero\n" +
                                                            "FROM mtc_tbl_movimientos_cajero mc\n" +
                                                            "INNER JOIN mtc_tbl_usuario u ON u.mtc_clm_id_usuario = mc.mtc_clm_id_usuario\n" +
                                                            "INNER JOIN mtc_tbl_integrantes i ON i.mtc_clm_id_integrante = u.mtc_clm_id_integrante\n" +
                                                            "WHERE mc.mtc_clm_id_notaria = "+m.getMtc_clm_id_notaria()+" AND mc.mtc_clm_concepto_movimiento_cajero LIKE ? UNION " +
                                                            "SELECT fp.mtc_clm_fecha_registro as fechaRegistro, fp.mtc_clm_id_usuario as idUsuario, \n" +
                                                            "concat(\n" +
                                                            "	CASE\n" +
                                                            "	WHEN fp.mtc_clm_tipo_forma_de_pago = 'CHEQUE' THEN \"Cheque, \"\n" +
                                                            "	WHEN fp.mtc_clm_tipo_forma_de_pago = 'TRANSFERENCIA BANCARIA' THEN \"Transferencia, \"\n" +
                                                            "	WHEN fp.mtc_clm_tipo_forma_de_pago = 'TARJETA DE CRÉDITO' THEN \"Tarjeta de crédito, \"\n" +
                                                            "	WHEN fp.mtc_clm_tipo_forma_de_pago = 'TARJETA DE DÉBITO' THEN \"Tarjeta de débito, \"\n" +
                                                            "	ELSE \"Otros, \"\n" +
                                                            "	END, 'factura Nro: ', fp.mtc_clm_nro_factura) AS detalle, \n" +
                                                            "fp.mtc_clm_valor_pago as valor, \n" +
                                                            "concat(i.mtc_clm_nombres,' ',i.mtc_clm_apellidos) as cajero\n" +
                                                            "FROM mtc_tbl_forma_de_pago fp\n" +
                                                            "INNER JOIN mtc_tbl_usuario u ON u.mtc_clm_id_usuario = fp.mtc_clm_id_usuario\n" +
                                                            "INNER JOIN mtc_tbl_integrantes i ON i.mtc_clm_id_integrante = u.mtc_clm_id_integrante\n" +
                                                            "WHERE fp.mtc_clm_id_notaria = "+m.getMtc_clm_id_notaria()+" AND\n" +
                                                            "concat(\n" +
                                                            "    CASE\n" +
                                                            "    WHEN fp.mtc_clm_tipo_forma_de_pago = 'CHEQUE' THEN \"Cheque, \"\n" +
                                                            "    WHEN fp.mtc_clm_tipo_forma_de_pago = 'TRANSFERENCIA BANCARIA' THEN \"Transferencia, \"\n" +
                                                            "    WHEN fp.mtc_clm_tipo_forma_de_pago = 'TARJETA DE CRÉDITO' THEN \"Tarjeta de crédito, \"\n" +
                                                            "    WHEN fp.mtc_clm_tipo_forma_de_pago = 'TARJETA DE DÉBITO' THEN \"Tarjeta de débito, \"\n" +
                                                            "    ELSE \"Otros, \"\n" +
                                                            "    END, 'factura Nro: ', fp.mtc_clm_nro_factura\n" +
                                                            "    ) LIKE ? UNION " +
                                                            "SELECT ret.mtc_clm_fecha_retencion as fechaRegistro, ret.mtc_clm_id_usuario as idUsuario,\n" +
                                                            "concat('Retención Factura Nro: ', ret.mtc_clm_nro_factura) AS detalle, \n" +
                                                            "ret.mtc_clm_total_retencion as valor,\n" +
                                                            "concat(i.mtc_clm_nombres,' ',i.mtc_clm_apellidos) as cajero\n" +
                                                            "FROM mtc_tbl_retenciones_recibidas ret\n" +
                                                            "INNER JOIN mtc_tbl_usuario u ON u.mtc_clm_id_usuario = ret.mtc_clm_id_usuario\n" +
                                                            "INNER JOIN mtc_tbl_integrantes i ON i.mtc_clm_id_integrante = u.mtc_clm_id_integrante\n" +
                                                            "WHERE ret.mtc_clm_id_notaria = "+m.getMtc_clm_id_notaria()+" AND ret.mtc_clm_existe_cxc = 0 AND concat('Retención Factura Nro: ', ret.mtc_clm_nro_factura) LIKE ? UNION " +
                                                            "SELECT  c.mtc_clm_fecha_registro_cxc as fechaRegistro, c.mtc_clm_id_usuario as idUsuario, \n" +
                                                            "concat('Por cobrar Factura Nro: ', c.mtc_clm_nro_factura,' - ', c.mtc_clm_razon_social_com) AS detalle,\n" +
                                                            "c.mtc_clm_importe_total as valor,\n" +
                                                            "concat(i.mtc_clm_nombres,' ',i.mtc_clm_apellidos) as cajero\n" +
                                                            "FROM mtc_tbl_cxc c\n" +
                                                            "INNER JOIN mtc_tbl_usuario u ON u.mtc_clm_id_usuario = c.mtc_clm_id_usuario\n" +
                                                            "INNER JOIN mtc_tbl_integrantes i ON i.mtc_clm_id_integrante = u.mtc_clm_id_integrante\n" +
                                                            "WHERE c.mtc_clm_id_notaria = "+m.getMtc_clm_id_notaria()+" AND concat('Por cobrar Factura Nro: ', c.mtc_clm_nro_factura,' - ', c.mtc_clm_razon_social_com) LIKE ? UNION " +
                                                            "SELECT rf.mtc_clm_fecha_emision as fechaRegistro, rf.mtc_clm_id_usuario as idUsuario, \n" +
                                                            "concat('Nota de Crédito Nro: ', rf.mtc_clm_nro_factura, ' afecta a la factura Nro: ', rf.mtc_clm_numDocModificado,' del ', rf.mtc_clm_fechaEmisionDocSustento, IF(rf.mtc_clm_fecha_emision > rf.mtc_clm_fechaEmisionDocSustento, concat(\" ($ \",rf.mtc_clm_importe_total,\")\"), '')) AS detalle,\n" +
                                                            "rf.mtc_clm_importe_total as valor,\n" +
                                                            "concat(i.mtc_clm_nombres,' ',i.mtc_clm_apellidos) as cajero\n" +
                                                            "FROM mtc_tbl_registro_facturacion rf\n" +
                                                            "INNER JOIN mtc_tbl_usuario u ON u.mtc_clm_id_usuario = rf.mtc_clm_id_usuario\n" +
                                                            "INNER JOIN mtc_tbl_integrantes i ON i.mtc_clm_id_integrante = u.mtc_clm_id_integrante\n" +
                                                            "WHERE rf.mtc_clm_cod_doc = '04' AND rf.mtc_clm_id_notaria = "+m.getMtc_clm_id_notaria()+" AND \n" +
                                                            "concat('Nota de Crédito Nro: ', rf.mtc_clm_nro_factura, ' afecta a la factura Nro: ', rf.mtc_clm_numDocModificado,' del ', rf.mtc_clm_fechaEmisionDocSustento, IF(rf.mtc_clm_fecha_emision > rf.mtc_clm_fechaEmisionDocSustento, concat(\" ($ \",rf.mtc_clm_importe_total,\")\"), '')) LIKE ? ORDER BY fechaRegistro;");
            // The same filter text is applied to each of the five unioned queries
            String filtro = "%"+m.getMtc_clm_concepto_movimiento_cajero()+"%";
            // The bound of 5 must equal the number of LIKE placeholders. A concept of "caja"
            // becomes "%caja%", and an empty concept gives "%%", which matches every non-null
            // detalle.
            for(int i = 1; i <= 5; i++){
                ps.setString(i, filtro);
            }
            // The statement stays open so the returned ResultSet remains readable. The caller
            // reads the rows in fechaRegistro order.
            return ps.executeQuery();
        }catch(SQLException e){
            throw new SQLException(e.getMessage());
        }
    }

}
