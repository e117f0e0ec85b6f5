/*
 * Reads and writes invoice detail rows through JDBC, mapping them to and from
 * Mtc_tbl_registro_detalle. registrar_detalle, the two procedure reads, CRUD_Detalle_Principal and
 * marcar_Revision_Matrizador use a Connection the caller passes in and never close it.
 * consultaRegistroDetalle, tramitesPorCliente and nroTramitesUAFEPorMes instead open a connection
 * through the shared static conn_rdb, copy every row into a new list, and close that connection
 * before returning. Failures are rethrown as new SQLExceptions: some wrap the original as cause,
 * while the procedure methods and marcar_Revision_Matrizador pass on only its message.
 */
package Modelo;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_registro_detalle_Banco 
{
    
    /**
     * One helper object shared by the three static listing methods. Each calls establecerConexion
     * on it and then getConexion, so all of them go through this single instance.
     */
    static Mtc_clase_conexion conn_rdb = new Mtc_clase_conexion();
    
    /**
     * Inserts one detail row from 23 values of m and returns the row count from executeUpdate. The
     * connection stays open for the caller, so several inserts can share it. Only the statement is
     * closed, in finally, whether or not the insert failed.
     */
    public static int registrar_detalle(Connection conexion, Mtc_tbl_registro_detalle m)throws SQLException{
        PreparedStatement ps = null;
        try 
        {
            ps = conexion.prepareStatement("INSERT INTO mtc_tbl_registro_detalle (mtc_clm_id_notaria, mtc_clm_id_usuario, "
                    + "mtc_clm_clave_acceso, mtc_clm_nro_factura, mtc_clm_nro_escritura, mtc_clm_fecha_emision, mtc_clm_codigoPrincipal,"
                    + " mtc_clm_codigoAuxiliar, mtc_clm_detalle, mtc_clm_cantidad, mtc_clm_precio_unitario, mtc_clm_descuento, "
                    + "mtc_clm_sin_impuestos, mtc_clm_codigoImpuesto, mtc_clm_codigoPorcentaje, mtc_clm_tarifa, mtc_clm_base_imponible, "
                    + "mtc_clm_valor, mtc_clm_uafe, mtc_clm_principal, mtc_clm_participacion_estado, mtc_clm_autorizacion_comision,mtc_clm_cod_doc) "
                    + "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);");
            
            // Indexes must follow the column list, not the bean's field order: codigoImpuesto and
            // codigoPorcentaje sit at 14 and 15, before tarifa. Adding a column means adding a ?
            // and a setter call with the next index, 24.
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setInt(2, m.getMtc_clm_id_usuario());
            ps.setString(3, m.getMtc_clm_clave_acceso());
            ps.setString(4, m.getMtc_clm_nro_factura());
            ps.setString(5, m.getMtc_clm_nro_escritura());
            ps.setDate(6, m.getMtc_clm_fecha_emision());
            ps.setString(7, m.getMtc_clm_codigoPrincipal());
            ps.setString(8, m.getMtc_clm_codigoAuxiliar());
            ps.setString(9, m.getMtc_clm_detalle());
            ps.setInt(10, m.getMtc_clm_cantidad());
            ps.setDouble(11, m.getMtc_clm_precio_unitario());
            ps.setString(12, m.getMtc_clm_descuento());
            ps.setString(13, m.getMtc_clm_sin_impuestos());
            ps.setString(14, m.getMtc_clm_codigoImpuesto());
            ps.setString(15, m.getMtc_clm_codigoPorcentaje());
            ps.setString(16, m.getMtc_clm_tarifa());
            ps.setString(17, m.getMtc_clm_base_imponible());
            ps.setString(18, m.getMtc_clm_valor());
            ps.setInt(19, m.getMtc_clm_uafe());
            ps.setInt(20, m.getMtc_clm_principal());
            ps.setString(21, m.getMtc_clm_participacion_estado());
            ps.setInt(22, m.getMtc_clm_autorizacion_comision());
            ps.setString(23, m.getMtc_clm_cod_doc());
            
            return ps.executeUpdate();
                    
        } 
        catch (SQLException e) 
        {
            // Wrapping keeps the original exception available as the cause of the new one.
            throw new SQLException(e);
        }
        finally
        {
            if(ps != null) ps.close();
        }
    }
    
    /**
     * Lists the detail lines of one invoice, found by access key. The notary filter comes from the
     * static Mtc_clase_estaticos.id_notaria, not from an argument. An unknown key gives an empty
     * list, not null.
     */
    public static List<Mtc_tbl_registro_detalle> consultaRegistroDetalle(String claveAcceso) throws SQLException
    {
        conn_rdb.establecerConexion();
        Connection conn;
        List<Mtc_tbl_registro_detalle> lista = new ArrayList<>();
        ResultSet rs = null;
        try 
        {
            conn = conn_rdb.getConexion();
            // The database computes total. For example, unit price 10.00 and valor 1.20 give
            // ROUND(11.20, 2) = 11.20, which is then read back as text.
            try(PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_detalle, mtc_clm_precio_unitario, mtc_clm_valor, "
                                                            + "ROUND((mtc_clm_precio_unitario + mtc_clm_valor),2) AS total "
                                                            + "FROM mtc_tbl_registro_detalle "
                                                            + "WHERE mtc_clm_id_notaria = ? "
                                                            + "AND mtc_clm_clave_acceso = ?;"))
            {
                pst.setInt(1, Mtc_clase_estaticos.id_notaria);
                pst.setString(2, claveAcceso);
            
                try(ResultSet rs_ini = pst.executeQuery())
                {
                    rs = rs_ini;
                    // Each row becomes a new bean with only detalle, precio_unitario, valor and
                    // valorTotal set. Every other field keeps its default.
                    while(rs.next())
                    {
                        Mtc_tbl_registro_detalle m = new Mtc_tbl_registro_detalle();
                        m.setMtc_clm_detalle(rs.getString("mtc_clm_detalle"));
                        m.setMtc_clm_precio_unitario(rs.getDouble("mtc_clm_precio_unitario"));
                        m.setMtc_clm_valor(rs.getString("mtc_clm_valor"));
                        m.setValorTotal(rs.getString("total"));
                        
                        lista.add(m);
                    }
                }
                finally
                {
                    if(rs != null) rs.close();
                }
            }
            finally
            {
                // The connection is closed after every call. That is why each static listing
                // method calls establecerConexion at its start before getConexion.
                if(conn != null) conn.close();
            }
        } 
        catch (SQLException e) 
        {
            throw new SQLException(e);
        }
        
        return lista;
    }
    
    /**
     * An instance method, unlike the rest. It calls proc_Consulta_De_Archivo with eleven values
     * from m and returns the procedure's open ResultSet. The statement is not closed here because
     * closing a JDBC statement also closes its result set. The caller reads the rows while the
     * passed connection is still open.
     */
    public ResultSet consultaDeArchivo(Connection conexion, Mtc_tbl_registro_detalle m) throws SQLException
    {
        ResultSet rs;
        CallableStatement cst;
        
        try 
        {
            cst = conexion.prepareCall("call proc_Consulta_De_Archivo(?,?,?,?,?,?,?,?,?,?,?)");
            // Unset String values reach the procedure as null and unset ints as 0. How either is
            // treated is decided inside the procedure.
            cst.setString(1, m.getParametro());
            cst.setString(2, m.getAux());
            cst.setInt(3, m.getMtc_clm_id_notaria());
            cst.setString(4, m.getMtc_clm_nro_escritura());
            cst.setString(5, m.getMtc_clm_nro_factura());
            cst.setInt(6, m.getAño());
            cst.setInt(7, m.getMes());
            cst.setString(8, m.getLibro());
            cst.setString(9, m.getIdentificacion_compareciente());
            cst.setString(10, m.getMatrizador());
            cst.setString(11, m.getMtc_clm_detalle());
            
            rs = cst.executeQuery();
            
            return rs;
            
        } 
        catch (SQLException e) 
        {
            // The rethrown exception keeps only the message text, not the SQLState, vendor error
            // code or original cause.
            throw new SQLException(e.getMessage());
        }
    }
    
    /**
     * Works like consultaDeArchivo: it returns the procedure's open result set with its statement
     * left open. op goes first, followed by the access key, deed number and notary id from m.
     */
    public ResultSet consultarInformacionArchivo(Connection conexion, Mtc_tbl_registro_detalle m, String op) throws SQLException
    {
        ResultSet rs;
        CallableStatement cst;
        
        try 
        {
            cst = conexion.prepareCall("call proc_consultar_Informacion_Archivo(?,?,?,?)");
            cst.setString(1, op);
            cst.setString(2, m.getMtc_clm_clave_acceso());
            cst.setString(3, m.getMtc_clm_nro_escritura());
            cst.setInt(4, m.getMtc_clm_id_notaria());
            
            rs = cst.executeQuery();
            
            return rs;
            
        } 
        catch (SQLException e) 
        {
            // As in consultaDeArchivo, only the message text is carried into the new exception.
            throw new SQLException(e.getMessage());
        }
    }
    
    /**
     * Calls proc_CRUD_Detalle_Principal with parametro, notary id, access key and detail id from
     * m. It returns the update count the driver reports for the call. The statement is closed in
     * finally; the connection is left to the caller.
     */
    public static int CRUD_Detalle_Principal(Connection conexion, Mtc_tbl_registro_detalle m) throws SQLException
    {
        CallableStatement cst = null;
        
        try 
        {
            cst = conexion.prepareCall("call proc_CRUD_Detalle_Principal(?,?,?,?)");
            cst.setString(1, m.getParametro());
            cst.setInt(2, m.getMtc_clm_id_notaria());
            cst.setString(3, m.getMtc_clm_clave_acceso());
            cst.setInt(4, m.getMtc_clm_id_registro_detalle());
            
            return cst.executeUpdate();
        } 
        catch (SQLException e) 
        {
            throw new SQLException(e.getMessage());
        }
        finally
        {
            if(cst != null) cst.close();
        }
    }
    
    /**
     * Sets mtc_clm_revision to 1 on the row with the given detail id. It returns the number of
     * rows changed, which is 0 when no row has that id. The connection belongs to the caller; only
     * the statement is closed here.
     */
    public static int marcar_Revision_Matrizador(Connection conexion, int id_detalle) throws SQLException
    {
        PreparedStatement ps = null;
        
        try 
        {
            ps = conexion.prepareStatement("UPDATE mtc_tbl_registro_detalle SET mtc_clm_revision = 1 WHERE mtc_clm_id_registro_detalle = "+id_detalle+"");
            
            return ps.executeUpdate();
            
        } 
        catch (SQLException e) 
        {
            throw new SQLException(e.getMessage());
        }
        finally
        {
            if(ps != null) ps.close();
        }
    }
    
    /**
     * Lists the deeds linked to a client identification. A deed counts if the id appears as the
     * billing identification, as a grantor or as a beneficiary. Only detail rows with mtc_clm_uafe
     * other than 0 and mtc_clm_nc equal to 0 qualify.
     */
    public static List<Mtc_tbl_registro_detalle> tramitesPorCliente(String ide_cliente) throws SQLException
    {
        conn_rdb.establecerConexion();
        Connection conn;
        List<Mtc_tbl_registro_detalle> lista = new ArrayList<>();
        ResultSet rs = null;
        try 
        {
            conn = conn_rdb.getConexion();
            // UNION merges the deed numbers from the three tables without duplicates. GROUP BY
            // then returns one row per deed number, so a deed with several qualifying detail lines
            // appears once, with its other columns taken from one of those lines.
            try(PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_fecha_emision, mtc_clm_nro_escritura, mtc_clm_detalle, mtc_clm_uafe "
                                                             +"FROM mtc_tbl_registro_detalle " 
                                                             +"WHERE mtc_clm_uafe != 0 "
                                                             +"AND mtc_clm_nc = 0 "
                                                             +"AND mtc_clm_nro_escritura IN (SELECT mtc_clm_nro_escritura "
                                                                                           +"FROM mtc_tbl_registro_facturacion "
                                                                                           +"WHERE mtc_clm_identificacion_com = ? "
                                                                                           +"UNION "
                                                                                           +"SELECT mtc_clm_nro_escritura "
                                                                                           +"FROM mtc_tbl_otorgantes "
                                                                                           +"WHERE mtc_clm_identificacion_otorgante = ? "
                                                                                           +"UNION "
                                                                                           +"SELECT mtc_clm_nro_escritura "
                                                                                           +"FROM mtc_tbl_beneficiarios "
                                                                                           +"WHERE mtc_clm_identificacion_beneficiario = ?) "
                                                             +"GROUP BY mtc_clm_nro_escritura "))
            {
                // The same id fills all three placeholders, one per subquery, in the order
                // billing, grantors, beneficiaries.
                pst.setString(1, ide_cliente);
                pst.setString(2, ide_cliente);
                pst.setString(3, ide_cliente);
                
                try(ResultSet rs_ini = pst.executeQuery())
                {
                    rs = rs_ini;
                    while(rs.next())
                    {
                        Mtc_tbl_registro_detalle m = new Mtc_tbl_registro_detalle();
                        m.setMtc_clm_fecha_emision(rs.getDate("mtc_clm_fecha_emision"));
                        m.setMtc_clm_nro_escritura(rs.getString("mtc_clm_nro_escritura"));
                        m.setMtc_clm_detalle(rs.getString("mtc_clm_detalle"));
                        m.setMtc_clm_uafe(rs.getInt("mtc_clm_uafe"));
                        
                        lista.add(m);
                        
                    }
                }
                finally
                {
                    if(rs != null) rs.close();
                }
            }
            finally
            {
                if(conn != null) conn.close();
            }
        } 
        catch (SQLException e) 
        {
            throw new SQLException(e);
        }
        
        return lista;
    }
    
    /**
     * Runs the same client search as tramitesPorCliente, limited to detail lines issued between
     * fechaInicio and fechaFin (BETWEEN includes both ends). The description, with its prefix
     * removed, must also be a catalog entry of type TTR. Each result carries the invoice number as
     * well.
     */
    public static List<Mtc_tbl_registro_detalle> nroTramitesUAFEPorMes(String ide_cliente, String fechaInicio, String fechaFin) throws SQLException
    {
        conn_rdb.establecerConexion();
        Connection conn;
        List<Mtc_tbl_registro_detalle> lista = new ArrayList<>();
        ResultSet rs = null;
        try 
        {
            // The Java literal \\\\( reaches the database as \\(, which the SQL string reads as
            // \(, so the regex matches a literal parenthesis. Traced: '(12) COMPRAVENTA' loses
            // '(12) ' and becomes 'COMPRAVENTA', which must equal a catalog description. Because
            // [[:digit:]]* allows no digits, '() X' also loses its prefix. Text without the prefix
            // is compared as is after trim.
            conn = conn_rdb.getConexion();
            // El detalle se compara con el catálogo sin su prefijo numérico "(n) "
            try(PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_fecha_emision, mtc_clm_nro_escritura, mtc_clm_detalle, mtc_clm_uafe, "
                                                             +"mtc_clm_nro_factura "
                                                             +"FROM mtc_tbl_registro_detalle " 
                                                             +"WHERE mtc_clm_uafe != 0 "
                                                             +"AND mtc_clm_nc = 0 "
                                                             +"AND mtc_clm_fecha_emision BETWEEN ? AND ? "
                                                             +"AND trim(REGEXP_REPLACE(mtc_clm_detalle, '^\\\\(([[:digit:]]*)\\\\)([[:space:]])', ''))"
                                                             +" IN (SELECT mtc_clm_descripcion "
                                                                 +"FROM mtc_tbl_catalogo "
                                                                 +"WHERE mtc_clm_tipo = 'TTR') "
                                                             +"AND mtc_clm_nro_escritura IN (SELECT mtc_clm_nro_escritura "
                                                                                           +"FROM mtc_tbl_registro_facturacion "
                                                                                           +"WHERE mtc_clm_identificacion_com = ? "
                                                                                           +"AND mtc_clm_fecha_emision BETWEEN ? AND ? "
                                                                                           +"UNION "
                                                                                           +"SELECT mtc_clm_nro_escritura "
                                                                                           +"FROM mtc_tbl_otorgantes "
                                                                                           +"WHERE mtc_clm_identificacion_otorgante = ? "
                                                                                           +"UNION "
                                                                                           +"SELECT mtc_clm_nro_escritura "
                                                                                           +"FROM mtc_tbl_beneficiarios "
                                                                                           +"WHERE mtc_clm_identificacion_beneficiario = ?) "
                                                             +"GROUP BY mtc_clm_nro_escritura;"))
            {
                // The seven placeholders, in order: the date range for the detail lines, the
                // client id for billing, the same range again for billing, then the id for
                // grantors and for beneficiaries. The grantor and beneficiary subqueries have no
                // date limit. The dates are bound as strings for the database to compare with its
                // date columns.
                pst.setString(1, fechaInicio);
                pst.setString(2, fechaFin);
                pst.setString(3, ide_cliente);
                pst.setString(4, fechaInicio);
                pst.setString(5, fechaFin);
                pst.setString(6, ide_cliente);
                pst.setString(7, ide_cliente);
                
                try(ResultSet rs_ini = pst.executeQuery())
                {
                    rs = rs_ini;
                    // Each grouped row, one per deed, becomes a bean with fecha, escritura,
                    // detalle, uafe and factura set. All other fields keep their defaults.
                    while(rs.next())
                    {
                        Mtc_tbl_registro_detalle m = new Mtc_tbl_registro_detalle();
                        m.setMtc_clm_fecha_emision(rs.getDate("mtc_clm_fecha_emision"));
                        m.setMtc_clm_nro_escritura(rs.getString("mtc_clm_nro_escritura"));
                        m.setMtc_clm_detalle(rs.getString("mtc_clm_detalle"));
                        m.setMtc_clm_uafe(rs.getInt("mtc_clm_uafe"));
                        m.setMtc_clm_nro_factura(rs.getString("mtc_clm_nro_factura"));
                        
                        lista.add(m);
                        
                    }
                }
                finally
                {
                    if(rs != null) rs.close();
                }
            }
            finally
            {
                if(conn != null) conn.close();
            }
        } 
        catch (SQLException e) 
        {
            throw new SQLException(e);
        }
        
        return lista;
    }
    
}
