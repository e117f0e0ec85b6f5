/*
 * Reads and writes the accounts-receivable rows kept in mtc_tbl_cxc, along with their payments,
 * withholdings, clients and assigned responsables. The static methods each open their own
 * connection through the shared conn_cxc helper and close it before returning, so they can be
 * called on their own. The instance methods instead take a Connection from the caller, run their
 * SQL on it and either return an update count or hand back an open ResultSet, leaving transactions
 * and closing to the caller. Most queries are scoped to one notary, either through the static
 * Mtc_clase_estaticos.id_notaria or through the id carried in the Mtc_tbl_cxc argument. Balances
 * are computed in SQL as total minus withholding, initial deposit and payments, rounded to two
 * decimals.
 */
package Modelo;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_cxc_Banco {
    
    /**
     * Shared by every static method. Each one calls establecerConexion before getConexion and then
     * closes the returned Connection in its try-with-resources block, so a fresh connection is
     * prepared on every call instead of one being kept open.
     */
    static Mtc_clase_conexion conn_cxc = new Mtc_clase_conexion();

    /**
     * Inserts one receivable and returns the key the database generated for it, also storing that
     * key on m through setMtc_clm_id_cxc. If the driver reports no generated key, the method
     * returns whatever id m already held.
     */
    public static int registrar_CXC(Mtc_tbl_cxc m) throws SQLException {
        conn_cxc.establecerConexion();
        int mtc_clm_id_cxc;
        try (Connection conn = conn_cxc.getConexion();
                PreparedStatement pst = conn.prepareStatement("INSERT INTO mtc_tbl_cxc"
                        + "(mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_clave_acceso, mtc_clm_nro_factura,"
                        + " mtc_clm_identificacion_com, mtc_clm_razon_social_com, mtc_clm_importe_total, "
                        + "mtc_clm_abono_inicial, mtc_clm_id_responsable_cxc, mtc_clm_fecha_registro_cxc, "
                        + "mtc_clm_observacion, mtc_clm_fecha_factura)"
                        + " VALUES(?,?,?,?,?,?,?,?,?,?,?,?);", Statement.RETURN_GENERATED_KEYS)) {
             // Parameter order must match the twelve columns listed in the INSERT. Amounts and the
             // invoice date are bound as strings, while the registration date goes in as a
             // java.sql.Date.
             pst.setInt(1, m.getMtc_clm_id_notaria());
             pst.setInt(2, m.getMtc_clm_id_usuario());
             pst.setString(3, m.getMtc_clm_clave_acceso());
             pst.setString(4, m.getMtc_clm_nro_factura());
             pst.setString(5, m.getMtc_clm_identificacion_com());
             pst.setString(6, m.getMtc_clm_razon_social_com());             
             pst.setString(7, m.getMtc_clm_importe_total());
             pst.setString(8, m.getMtc_clm_abono_inicial());
             pst.setInt(9, m.getMtc_clm_id_responsable_cxc());
             pst.setDate(10, m.getMtc_fecha_registro_cxc());
             pst.setString(11, m.getMtc_clm_observacion());
             pst.setString(12, m.getMtc_clm_fecha_factura());
             pst.executeUpdate();
             // The generated key can only be read after executeUpdate has run, so the key lookup
             // has to stay below the update.
             try (ResultSet rs = pst.getGeneratedKeys()) {
                 if (rs.next()) { m.setMtc_clm_id_cxc(rs.getInt(1)); }
             }
             mtc_clm_id_cxc = m.getMtc_clm_id_cxc();
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
        return mtc_clm_id_cxc;
    }

    /**
     * Updates the deposit, responsable, registration date and note of the receivable whose notary
     * id and access key both match the values on m. It returns the number of rows changed, which
     * is 0 when no row matches.
     */
    public static int editar_CXC(Mtc_tbl_cxc m) throws SQLException {
        conn_cxc.establecerConexion();
        int filas;
        try (Connection conn = conn_cxc.getConexion();
                PreparedStatement pst = conn.prepareStatement("UPDATE mtc_tbl_cxc SET mtc_clm_abono_inicial = ?, "
                        + "mtc_clm_id_responsable_cxc = ?, mtc_clm_fecha_registro_cxc = ?, mtc_clm_observacion = ? "
                        + "WHERE mtc_clm_id_notaria = ? AND mtc_clm_clave_acceso = ?;")) {
            pst.setString(1, m.getMtc_clm_abono_inicial());
            pst.setInt(2, m.getMtc_clm_id_responsable_cxc());
            pst.setDate(3, m.getMtc_fecha_registro_cxc());
            pst.setString(4, m.getMtc_clm_observacion());
            // The notary here comes from m, not from the static id_notaria, so the caller must
            // fill m's notary id before calling.
            pst.setInt(5, m.getMtc_clm_id_notaria());
            pst.setString(6, m.getMtc_clm_clave_acceso());            
            filas = pst.executeUpdate();
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
        return filas;
    }
    
    /**
     * Deletes the receivable with the given access key for the current notary in
     * Mtc_clase_estaticos.id_notaria and returns how many rows were removed.
     */
    public static int eliminarCXC(String claveAcceso) throws SQLException {
        conn_cxc.establecerConexion();
        int filas;
        try (Connection conn = conn_cxc.getConexion();
                PreparedStatement pst = conn.prepareStatement("DELETE FROM mtc_tbl_cxc "
                        + "WHERE mtc_clm_id_notaria = ? AND mtc_clm_clave_acceso = ?;")) {
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            pst.setString(2, claveAcceso);
            filas = pst.executeUpdate();
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
        return filas;
    }    


    /**
     * Loads the detail of one receivable: its id, registration date, deposit, note, assigned
     * responsable and total of later payments. If no row matches the key and current notary, it
     * returns a new, unfilled Mtc_tbl_cxc rather than null.
     */
    public static Mtc_tbl_cxc consultarInformacionCXC(String claveAcceso) throws SQLException {
        conn_cxc.establecerConexion();
        Mtc_tbl_cxc m = new Mtc_tbl_cxc();
        try (Connection conn = conn_cxc.getConexion();
                PreparedStatement pst = conn.prepareStatement("SELECT c.mtc_clm_id_cxc, "
                        + "c.mtc_clm_fecha_registro_cxc, rc.mtc_clm_id_responsable_cxc, rc.mtc_clm_nombre_responsable, "
                        + "rc.mtc_clm_telefono, rc.mtc_clm_email, c.mtc_clm_abono_inicial, "
                        + "round(coalesce(sum(pcxc.mtc_clm_pago),0),2) AS pagos_cxc, "
                        + "c.mtc_clm_observacion "
                        + "FROM mtc_tbl_cxc c "
                        + "LEFT JOIN mtc_tbl_pagos_cxc pcxc ON pcxc.mtc_clm_clave_acceso = c.mtc_clm_clave_acceso "
                        + "LEFT JOIN mtc_tbl_responsables_cxc rc ON rc.mtc_clm_id_responsable_cxc = c.mtc_clm_id_responsable_cxc "
                        + "WHERE c.mtc_clm_clave_acceso = ? "
                        + "AND c.mtc_clm_id_notaria = ? "
                        + "group by c.mtc_clm_clave_acceso;")) {
            pst.setString(1, claveAcceso);
            pst.setInt(2, Mtc_clase_estaticos.id_notaria);
            try (ResultSet rs = pst.executeQuery()) {
                if (rs.next()) {
                    // Columns are read by table-qualified labels such as c.mtc_clm_id_cxc, so the
                    // driver must resolve the alias-prefixed names used in the SELECT list.
                    m.setMtc_clm_id_cxc(rs.getInt("c.mtc_clm_id_cxc"));
                    m.setMtc_fecha_registro_cxc(rs.getDate("c.mtc_clm_fecha_registro_cxc"));
                    // The responsable comes through a LEFT JOIN. When none is assigned, its id
                    // reads as 0 and the text fields come back as null.
                    Mtc_tbl_responsables_cxc rc = new Mtc_tbl_responsables_cxc();
                    rc.setMtc_clm_id_responsable_cxc(rs.getInt("rc.mtc_clm_id_responsable_cxc"));
                    rc.setMtc_clm_nombre_responsable(rs.getString("rc.mtc_clm_nombre_responsable"));
                    rc.setMtc_clm_telefono(rs.getString("rc.mtc_clm_telefono"));
                    rc.setMtc_clm_email(rs.getString("rc.mtc_clm_email"));
                    m.setResCXC(rc);
                    m.setMtc_clm_abono_inicial(rs.getString("c.mtc_clm_abono_inicial"));
                    // The payment total is carried back in a Mtc_tbl_pagos_cxc holder, with the
                    // summed value placed in its pago field.
                    Mtc_tbl_pagos_cxc pcxc = new Mtc_tbl_pagos_cxc();
                    pcxc.setMtc_clm_pago(rs.getString("pagos_cxc"));
                    m.setPagosCXC(pcxc);
                    m.setMtc_clm_observacion(rs.getString("mtc_clm_observacion"));
                }
            }        
        } catch (SQLException ex) {
            // Unlike most methods here, this one wraps the original exception itself, so its cause
            // is kept.
            throw new SQLException(ex);
        }
        return m;
    }

    
    /**
     * Returns true when at least one receivable with this access key exists for the current
     * notary, and false otherwise.
     */
    public static boolean consultar_existencia_cxc(String claveAcceso) throws SQLException {
        final String sql = "SELECT mtc_clm_id_cxc FROM mtc_tbl_cxc "
                + "WHERE mtc_clm_id_notaria = ? AND mtc_clm_clave_acceso = ?;";
        boolean next;
        conn_cxc.establecerConexion();
        try (Connection conn = conn_cxc.getConexion();
                PreparedStatement pst = conn.prepareStatement(sql)) {
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            pst.setString(2, claveAcceso);
            try (ResultSet rs = pst.executeQuery()) {
                next = rs.next();
            }
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
        return next;
    }

    /**
     * Lists every non-cancelled receivable of the current notary, newest registration first, with
     * computed payments, balance and a bad-debt marker.
     */
    public static List<Mtc_tbl_cxc> listado_cxc() throws SQLException {
        conn_cxc.establecerConexion();
        List<Mtc_tbl_cxc> list;
        try (Connection conn = conn_cxc.getConexion();
                PreparedStatement pst = conn.prepareStatement("SELECT c.mtc_clm_clave_acceso, "
                        + "c.mtc_clm_fecha_registro_cxc, c.mtc_clm_identificacion_com, "
                        + "c.mtc_clm_razon_social_com, cl.mtc_clm_celular_cliente, c.mtc_clm_nro_factura, "
                        + "c.mtc_clm_importe_total, coalesce(ret.mtc_clm_total_retencion,0) as retencion, "
                        + "round((c.mtc_clm_abono_inicial + coalesce(SUM(pcxc.mtc_clm_pago),0)),2) pagos, "
                        + "round((c.mtc_clm_importe_total - (coalesce(ret.mtc_clm_total_retencion,0) "
                        + "+ c.mtc_clm_abono_inicial + coalesce(SUM(pcxc.mtc_clm_pago),0))),2) as saldo, "
                        + "c.mtc_clm_cxc_incobrable, if(c.mtc_clm_cxc_incobrable = 1,'*','') as incobrable, "
                        + "c.mtc_clm_id_responsable_cxc, coalesce(r.mtc_clm_nombre_responsable,'') as mtc_clm_nombre_responsable "
                        + "FROM mtc_tbl_cxc c "
                        + "INNER JOIN mtc_tbl_clientes cl ON cl.mtc_clm_identificacion_com = c.mtc_clm_identificacion_com "
                        + "LEFT JOIN mtc_tbl_retenciones_recibidas ret ON ret.mtc_clm_clave_acceso = c.mtc_clm_clave_acceso "
                        + "LEFT JOIN mtc_tbl_pagos_cxc pcxc ON pcxc.mtc_clm_clave_acceso = c.mtc_clm_clave_acceso "
                        + "LEFT JOIN mtc_tbl_responsables_cxc r ON r.mtc_clm_id_responsable_cxc = c.mtc_clm_id_responsable_cxc "
                        + "WHERE c.mtc_clm_id_notaria = ? and c.mtc_clm_cancelado = 0 "
                        + "group by c.mtc_clm_clave_acceso order by c.mtc_clm_fecha_registro_cxc desc;")) {
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            // The list is created only after the statement is ready, so a query with no rows
            // returns an empty list, never null.
            list = new ArrayList<>();
            try (ResultSet rs = pst.executeQuery()) {
                while (rs.next()) {
                    Mtc_tbl_cxc m = new Mtc_tbl_cxc();
                    m.setMtc_clm_clave_acceso(rs.getString("mtc_clm_clave_acceso"));
                    m.setMtc_fecha_registro_cxc(rs.getDate("mtc_clm_fecha_registro_cxc"));
                    m.setMtc_clm_identificacion_com(rs.getString("mtc_clm_identificacion_com"));
                    m.setMtc_clm_razon_social_com(rs.getString("mtc_clm_razon_social_com"));
                    Mtc_tbl_clientes cl = new Mtc_tbl_clientes();
                    cl.setMtc_clm_celular_cliente(rs.getString("mtc_clm_celular_cliente"));
                    m.setCl(cl);
                    m.setMtc_clm_nro_factura(rs.getString("mtc_clm_nro_factura"));
                    m.setMtc_clm_importe_total(rs.getString("mtc_clm_importe_total"));
                    // Amounts such as retención, pagos and saldo are read as strings and passed
                    // into nested holder objects, because Mtc_tbl_cxc carries them through those
                    // related types.
                    Mtc_tbl_retenciones_recibidas ret = new Mtc_tbl_retenciones_recibidas();
                    ret.setTotal_retencion(rs.getString("retencion"));
                    m.setRet(ret);
                    Mtc_tbl_pagos_cxc pcxc = new Mtc_tbl_pagos_cxc();
                    pcxc.setMtc_clm_pago(rs.getString("pagos"));
                    pcxc.setSaldo(rs.getString("saldo"));
                    m.setPagosCXC(pcxc);
                    m.setMtc_clm_cxc_incobrable(rs.getInt("mtc_clm_cxc_incobrable"));
                    m.setIncobrable(rs.getString("incobrable"));
                    m.setMtc_clm_id_responsable_cxc(rs.getInt("mtc_clm_id_responsable_cxc"));
                    Mtc_tbl_responsables_cxc r = new Mtc_tbl_responsables_cxc();
                    r.setMtc_clm_nombre_responsable(rs.getString("mtc_clm_nombre_responsable"));
                    m.setResCXC(r);
                    list.add(m);
                }
            }
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
        return list;
    }
    
    public ResultSet lista_cxc_contabilidad(Connection conexion, Mtc_tbl_cxc m) throws SQLException {
        try {
            // In the cut-off query, payments come from correlated subqueries matched by invoice
            // number and notary and limited to payment dates on or before the cut-off. The joined
            // pcxc rows are not used in these sums.
            String query_cxc_corte = "SELECT c.mtc_clm_clave_acceso, "
                    + "c.mtc_clm_fecha_registro_cxc, c.mtc_clm_identificacion_com, "
		    + "c.mtc_clm_razon_social_com, cl.mtc_clm_celular_cliente, c.mtc_clm_nro_factura, "
		    + "c.mtc_clm_importe_total as total, coalesce(ret.mtc_clm_total_retencion,0) as retencion, "
		    + "round(((c.mtc_clm_abono_inicial + "
                    + "(select coalesce(SUM(mtc_clm_pago),0) from mtc_tbl_pagos_cxc where mtc_clm_nro_factura = c.mtc_clm_nro_factura and mtc_clm_id_notaria = c.mtc_clm_id_notaria "
                    + "and mtc_clm_fecha_registro_pago_cxc <= ?))),2) as pagos, "
		    + "round((c.mtc_clm_importe_total - (coalesce(ret.mtc_clm_total_retencion, 0) "
                    + "+ ((c.mtc_clm_abono_inicial + "
		    + "(select coalesce(SUM(mtc_clm_pago),0) from mtc_tbl_pagos_cxc where mtc_clm_nro_factura = c.mtc_clm_nro_factura and mtc_clm_id_notaria = c.mtc_clm_id_notaria "
                    + "and mtc_clm_fecha_registro_pago_cxc <= ?)))"
                    + ")),2) as saldo, "
		    + "if(c.mtc_clm_cxc_incobrable = 1, '*', '') as incobrable "
		    + "FROM mtc_tbl_cxc c "
		    + "INNER JOIN mtc_tbl_clientes cl ON cl.mtc_clm_identificacion_com = c.mtc_clm_identificacion_com "
		    + "LEFT JOIN mtc_tbl_retenciones_recibidas ret ON ret.mtc_clm_clave_acceso = c.mtc_clm_clave_acceso "
		    + "LEFT JOIN mtc_tbl_pagos_cxc pcxc ON pcxc.mtc_clm_clave_acceso = c.mtc_clm_clave_acceso "
                    + "WHERE c.mtc_clm_id_notaria = "+m.getMtc_clm_id_notaria()+" "
                    + "and c.mtc_clm_importe_total > round((c.mtc_clm_abono_inicial + coalesce(ret.mtc_clm_total_retencion,0) + "
		    + "(select coalesce(SUM(mtc_clm_pago),0) from mtc_tbl_pagos_cxc where mtc_clm_nro_factura = c.mtc_clm_nro_factura and mtc_clm_id_notaria = c.mtc_clm_id_notaria "
                    + "and mtc_clm_fecha_registro_pago_cxc <= ?)),2) AND c.mtc_clm_fecha_registro_cxc <= ? "
                    + "GROUP BY c.mtc_clm_clave_acceso  ORDER BY c.mtc_clm_fecha_registro_cxc ASC;";
            
            // This query matches listado_cxc's balance formula. It is a plain string run through a
            // Statement, with the notary id from m written directly into the WHERE clause.
            String query_cxc_todo = "SELECT c.mtc_clm_clave_acceso, "
                    + "c.mtc_clm_fecha_registro_cxc, c.mtc_clm_identificacion_com, "
		    + "c.mtc_clm_razon_social_com, cl.mtc_clm_celular_cliente, c.mtc_clm_nro_factura, "
		    + "c.mtc_clm_importe_total as total, coalesce(ret.mtc_clm_total_retencion,0) as retencion, "
		    + "round((c.mtc_clm_abono_inicial + coalesce(SUM(pcxc.mtc_clm_pago),0)),2) as pagos, "
                    + "round((mtc_clm_importe_total - (coalesce(ret.mtc_clm_total_retencion, 0) "
                    + "+ (c.mtc_clm_abono_inicial + coalesce(SUM(pcxc.mtc_clm_pago), 0)))),2) as saldo, "
		    + "if(c.mtc_clm_cxc_incobrable = 1, '*', '') as incobrable "
		    + "FROM mtc_tbl_cxc c "
		    + "INNER JOIN mtc_tbl_clientes cl ON cl.mtc_clm_identificacion_com = c.mtc_clm_identificacion_com "
		    + "LEFT JOIN mtc_tbl_retenciones_recibidas ret ON ret.mtc_clm_clave_acceso = c.mtc_clm_clave_acceso "
		    + "LEFT JOIN mtc_tbl_pagos_cxc pcxc ON pcxc.mtc_clm_clave_acceso = c.mtc_clm_clave_acceso "
                    + "WHERE c.mtc_clm_id_notaria = "+m.getMtc_clm_id_notaria()+" "
                    + "and c.mtc_clm_cancelado = 0 "
                    + "group by c.mtc_clm_clave_acceso order by c.mtc_clm_fecha_registro_cxc desc;";
            
            ResultSet rs = null;
            if("Todo".equals(m.getAux())){
                Statement stmt = conexion.createStatement();
                rs = stmt.executeQuery(query_cxc_todo);
            }else if("Corte".equals(m.getAux())){
                // The cut-off date fills all four placeholders of the query
                PreparedStatement ps = conexion.prepareStatement(query_cxc_corte);
                // Whatever getFechaCorte returns is turned into its String form and bound as text,
                // so its format must be one the database can compare against the date columns.
                String fechaCorte = String.valueOf(m.getFechaCorte());
                for (int i = 1; i <= 4; i++) {
                    ps.setString(i, fechaCorte);
                }
                rs = ps.executeQuery();
            }        
            return rs;
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
    }
    
    /**
     * Writes the given value into the cancelled flag of the receivable with this access key and
     * returns the row count. Only the access key is matched, with no notary condition.
     */
    public static int cancelar_cxc(int cancelar, String claveAcceso) throws SQLException {
        conn_cxc.establecerConexion();
        int filas;
        try (Connection conn = conn_cxc.getConexion();
                PreparedStatement pst = conn.prepareStatement("UPDATE mtc_tbl_cxc SET mtc_clm_cancelado = ? "
                        + "WHERE mtc_clm_clave_acceso = ?;")) {
            pst.setInt(1, cancelar);
            pst.setString(2, claveAcceso);
            filas = pst.executeUpdate();
        } catch (SQLException ex) {
            throw new SQLException(ex);
        }
        return filas;
    }
    
    
    /**
     * Groups the current notary's receivables by client and returns each client's contact data
     * together with a pending balance. Only clients whose rounded balance is above 0.001 are
     * returned, so a client at exactly 0.00 or in credit is left out.
     */
    public static List<Mtc_tbl_cxc> listado_cxc_por_cliente() throws SQLException {
        final String query = "SELECT c.mtc_clm_identificacion_com, c.mtc_clm_razon_social_com, "
                + "coalesce(cl.mtc_clm_celular_cliente,'') telefono_cliente, "
                + "coalesce(cl.mtc_clm_email_cliente,'') email_cliente, "
                + "round((sum(c.mtc_clm_importe_total) - (coalesce(sum(ret.mtc_clm_total_retencion),0) "
                + "+ sum(c.mtc_clm_abono_inicial) + "
                + "(select coalesce(sum(mtc_clm_pago),0) from mtc_tbl_pagos_cxc where mtc_clm_identificacion_com = c.mtc_clm_identificacion_com and mtc_clm_id_notaria = c.mtc_clm_id_notaria))),2) as saldo_pendiente "
                + "FROM mtc_tbl_cxc c "
                + "INNER JOIN mtc_tbl_clientes  cl ON cl.mtc_clm_identificacion_com = c.mtc_clm_identificacion_com "
                + "LEFT JOIN mtc_tbl_retenciones_recibidas ret ON ret.mtc_clm_clave_acceso = c.mtc_clm_clave_acceso "
                + "WHERE c.mtc_clm_id_notaria = ? "
                + "group by c.mtc_clm_identificacion_com, c.mtc_clm_id_notaria "
                + "having round((sum(c.mtc_clm_importe_total) - (coalesce(sum(ret.mtc_clm_total_retencion),0) + sum(c.mtc_clm_abono_inicial) "
                + "+ (select coalesce(sum(mtc_clm_pago),0) from mtc_tbl_pagos_cxc where mtc_clm_identificacion_com = c.mtc_clm_identificacion_com and mtc_clm_id_notaria = c.mtc_clm_id_notaria))),2) > 0.001";
        conn_cxc.establecerConexion();
        List<Mtc_tbl_cxc> list;
        try (Connection conn = conn_cxc.getConexion();
                PreparedStatement pst = conn.prepareStatement(query)) {
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            list = new ArrayList<>();
            try (ResultSet rs = pst.executeQuery()) {
                while (rs.next()) {
                    Mtc_tbl_cxc m = new Mtc_tbl_cxc();
                    m.setMtc_clm_identificacion_com(rs.getString("mtc_clm_identificacion_com"));
                    m.setMtc_clm_razon_social_com(rs.getString("mtc_clm_razon_social_com"));
                    Mtc_tbl_clientes c = new Mtc_tbl_clientes();
                    // The phone and email were coalesced to empty strings in SQL, so these setters
                    // receive "" rather than null when a client has no contact data.
                    c.setMtc_clm_telefono_cliente(rs.getString("telefono_cliente"));
                    c.setMtc_clm_email_cliente(rs.getString("email_cliente"));
                    m.setCl(c);                    
                    Mtc_tbl_pagos_cxc pcxc = new Mtc_tbl_pagos_cxc();
                    pcxc.setSaldo(rs.getString("saldo_pendiente"));
                    m.setPagosCXC(pcxc);
                    list.add(m);
                }
            }
        } catch (SQLException ex) {
            // The message is prefixed with the class and method name to show where the error came
            // from.
            throw new SQLException("Error en Mtc_tbl_cxc_Banco \nlistado_cxc_por_cliente: "+ex.getMessage());
        }
        return list;
    }
    
    /**
     * Groups receivables by assigned responsable and returns each responsable's contact data with
     * the pending balance, ordered by responsable id. The INNER JOIN leaves out receivables with
     * no responsable, and HAVING drops balances that round to 0.001 or less.
     */
    public static List<Mtc_tbl_cxc> listado_cxc_por_responsable() throws SQLException {
        conn_cxc.establecerConexion();
        List<Mtc_tbl_cxc> list;
        try (Connection conn = conn_cxc.getConexion();
                PreparedStatement pst = conn.prepareStatement("SELECT res.mtc_clm_id_responsable_cxc, "
                        + "res.mtc_clm_identificacion, res.mtc_clm_nombre_responsable, res.mtc_clm_telefono, res.mtc_clm_email, "
                        + "round((sum(c.mtc_clm_importe_total) - (coalesce(sum(ret.mtc_clm_total_retencion),0) + sum(c.mtc_clm_abono_inicial) + "
                        + "(select coalesce(sum(mtc_clm_pago),0) from mtc_tbl_pagos_cxc where mtc_clm_id_responsable_cxc = c.mtc_clm_id_responsable_cxc))),2) as saldo_pendiente "
                        + "FROM mtc_tbl_cxc c "
                        + "LEFT JOIN mtc_tbl_retenciones_recibidas ret ON ret.mtc_clm_clave_acceso = c.mtc_clm_clave_acceso "
                        + "INNER JOIN mtc_tbl_responsables_cxc res ON res.mtc_clm_id_responsable_cxc = c.mtc_clm_id_responsable_cxc "
                        + "WHERE c.mtc_clm_id_notaria = ? "
                        + "group by c.mtc_clm_id_responsable_cxc "
                        + "having round((sum(c.mtc_clm_importe_total) - (coalesce(sum(ret.mtc_clm_total_retencion),0) "
                        + "+ sum(c.mtc_clm_abono_inicial) + (select coalesce(sum(mtc_clm_pago),0) from mtc_tbl_pagos_cxc "
                        + "where mtc_clm_id_responsable_cxc = c.mtc_clm_id_responsable_cxc))),2) > 0.001 "
                        + "order by c.mtc_clm_id_responsable_cxc;")) {
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            list = new ArrayList<>();
            try (ResultSet rs = pst.executeQuery()) {
                while (rs.next()) {
                    Mtc_tbl_cxc m = new Mtc_tbl_cxc();
                    // Only the id, the responsable's contact fields and the balance are filled;
                    // the other receivable fields of m stay empty.
                    m.setMtc_clm_id_responsable_cxc(rs.getInt("res.mtc_clm_id_responsable_cxc"));
                    Mtc_tbl_responsables_cxc r = new Mtc_tbl_responsables_cxc();
                    r.setMtc_clm_identificacion(rs.getString("res.mtc_clm_identificacion"));
                    r.setMtc_clm_nombre_responsable(rs.getString("res.mtc_clm_nombre_responsable"));
                    r.setMtc_clm_telefono(rs.getString("res.mtc_clm_telefono"));
                    r.setMtc_clm_email(rs.getString("res.mtc_clm_email"));
                    m.setResCXC(r);
                    Mtc_tbl_pagos_cxc pcxc = new Mtc_tbl_pagos_cxc();
                    pcxc.setSaldo(rs.getString("saldo_pendiente"));
                    m.setPagosCXC(pcxc);
                    list.add(m);
                }
            }
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
        return list;
    }
    
    /**
     * Lists the non-cancelled receivables of one responsable in the current notary, newest first,
     * with the same pagos and saldo figures as listado_cxc.
     */
    public static List<Mtc_tbl_cxc> listado_cxc_por_responsable_detalle(int idResponsable) throws SQLException {
        conn_cxc.establecerConexion();
        List<Mtc_tbl_cxc> list;
        try (Connection conn = conn_cxc.getConexion();
                PreparedStatement pst = conn.prepareStatement("SELECT c.mtc_clm_clave_acceso, "
                        + "c.mtc_clm_fecha_registro_cxc, c.mtc_clm_identificacion_com, c.mtc_clm_razon_social_com, "
                        + "coalesce(cl.mtc_clm_celular_cliente,'') as mtc_clm_celular_cliente, "
                        + "c.mtc_clm_nro_factura, c.mtc_clm_importe_total, coalesce(ret.mtc_clm_total_retencion,0) as retencion, "
                        + "round((c.mtc_clm_abono_inicial + coalesce(SUM(pcxc.mtc_clm_pago),0)),2) pagos, "
                        + "round((c.mtc_clm_importe_total - (coalesce(ret.mtc_clm_total_retencion,0) "
                        + "+ c.mtc_clm_abono_inicial + coalesce(SUM(pcxc.mtc_clm_pago),0))),2) as saldo_pendiente, "
                        + "c.mtc_clm_cxc_incobrable, if(c.mtc_clm_cxc_incobrable=1,'*','') as incobrable, "
                        + "c.mtc_clm_id_responsable_cxc "
                        + "FROM mtc_tbl_cxc c "
                        + "INNER JOIN mtc_tbl_clientes cl ON cl.mtc_clm_identificacion_com = "
                        + "c.mtc_clm_identificacion_com "
                        + "LEFT JOIN mtc_tbl_retenciones_recibidas ret ON ret.mtc_clm_clave_acceso = "
                        + "c.mtc_clm_clave_acceso "
                        + "LEFT JOIN mtc_tbl_pagos_cxc pcxc ON pcxc.mtc_clm_clave_acceso = "
                        + "c.mtc_clm_clave_acceso "
                        + "WHERE c.mtc_clm_id_notaria = ? and "
                        + "c.mtc_clm_id_responsable_cxc = ? and c.mtc_clm_cancelado = 0 "
                        + "group by c.mtc_clm_clave_acceso "
                        + "order by c.mtc_clm_fecha_registro_cxc desc;")) {
            
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);            
            pst.setInt(2, idResponsable);
            list = new ArrayList<>();
            try (ResultSet rs = pst.executeQuery()) {
                while (rs.next()) {
                    Mtc_tbl_cxc m = new Mtc_tbl_cxc();
                    m.setMtc_clm_clave_acceso(rs.getString("c.mtc_clm_clave_acceso"));
                    m.setMtc_fecha_registro_cxc(rs.getDate("c.mtc_clm_fecha_registro_cxc"));
                    m.setMtc_clm_identificacion_com(rs.getString("c.mtc_clm_identificacion_com"));
                    m.setMtc_clm_razon_social_com(rs.getString("c.mtc_clm_razon_social_com"));
                    Mtc_tbl_clientes cl = new Mtc_tbl_clientes();
                    cl.setMtc_clm_celular_cliente(rs.getString("mtc_clm_celular_cliente"));
                    m.setCl(cl);
                    m.setMtc_clm_nro_factura(rs.getString("c.mtc_clm_nro_factura"));
                    m.setMtc_clm_importe_total(rs.getString("c.mtc_clm_importe_total"));
                    Mtc_tbl_retenciones_recibidas ret = new Mtc_tbl_retenciones_recibidas();
                    ret.setTotal_retencion(rs.getString("retencion"));
                    m.setRet(ret);
                    Mtc_tbl_pagos_cxc pcxc = new Mtc_tbl_pagos_cxc();
                    pcxc.setMtc_clm_pago(rs.getString("pagos"));
                    pcxc.setSaldo(rs.getString("saldo_pendiente"));
                    m.setPagosCXC(pcxc);
                    m.setMtc_clm_cxc_incobrable(rs.getInt("c.mtc_clm_cxc_incobrable"));
                    m.setIncobrable(rs.getString("incobrable"));
                    m.setMtc_clm_id_responsable_cxc(rs.getInt("c.mtc_clm_id_responsable_cxc"));
                    list.add(m);
                }
            }
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
        return list;
    }


    /**
     * Lists the non-cancelled receivables of one client, identified by document, in the current
     * notary, newest first. It also returns the XML file name and destination folder of each
     * invoice.
     */
    public static List<Mtc_tbl_cxc> listado_cxc_por_cliente_detalle(String doc_cliente) throws SQLException {
        conn_cxc.establecerConexion();
        List<Mtc_tbl_cxc> list;
        try (Connection conn = conn_cxc.getConexion();
                PreparedStatement pst = conn.prepareStatement("SELECT c.mtc_clm_clave_acceso, "
                        + "c.mtc_clm_fecha_registro_cxc, c.mtc_clm_identificacion_com, c.mtc_clm_razon_social_com, "
                        + "cl.mtc_clm_celular_cliente, c.mtc_clm_nro_factura, c.mtc_clm_importe_total, "
                        + "coalesce(ret.mtc_clm_total_retencion,0) as retencion, "
                        + "round((c.mtc_clm_abono_inicial + coalesce(SUM(pcxc.mtc_clm_pago),0)),2) pagos, "
                        + "round((c.mtc_clm_importe_total - (coalesce(ret.mtc_clm_total_retencion,0) "
                        + "+ c.mtc_clm_abono_inicial + coalesce(SUM(pcxc.mtc_clm_pago),0))),2) as saldo_pendiente, "
                        + "c.mtc_clm_cxc_incobrable, if(c.mtc_clm_cxc_incobrable=1, '*', '') as incobrable, "
                        + "c.mtc_clm_id_responsable_cxc, rf.mtc_clm_nombre_archivo_xml, rf.mtc_clm_directorio_destino "
                        + "FROM mtc_tbl_cxc c "
                        + "INNER JOIN mtc_tbl_clientes cl ON cl.mtc_clm_identificacion_com = "
                        + "c.mtc_clm_identificacion_com "
                        + "LEFT JOIN mtc_tbl_retenciones_recibidas ret ON ret.mtc_clm_clave_acceso = "
                        + "c.mtc_clm_clave_acceso "
                        + "LEFT JOIN mtc_tbl_pagos_cxc pcxc ON pcxc.mtc_clm_clave_acceso = "
                        + "c.mtc_clm_clave_acceso "
                        + "INNER JOIN mtc_tbl_registro_facturacion rf ON rf.mtc_clm_clave_acceso = "
                        + "c.mtc_clm_clave_acceso "
                        + "WHERE c.mtc_clm_id_notaria = ? and "
                        + "c.mtc_clm_identificacion_com = ? and c.mtc_clm_cancelado = 0 "
                        + "group by c.mtc_clm_clave_acceso "
                        + "order by c.mtc_clm_fecha_registro_cxc desc;")) {
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);            
            pst.setString(2, doc_cliente);
            list = new ArrayList<>();
            try (ResultSet rs = pst.executeQuery()) {
                while (rs.next()) {
                    Mtc_tbl_cxc m = new Mtc_tbl_cxc();
                    m.setMtc_clm_clave_acceso(rs.getString("c.mtc_clm_clave_acceso"));
                    m.setMtc_fecha_registro_cxc(rs.getDate("c.mtc_clm_fecha_registro_cxc"));
                    m.setMtc_clm_identificacion_com(rs.getString("c.mtc_clm_identificacion_com"));
                    m.setMtc_clm_razon_social_com(rs.getString("c.mtc_clm_razon_social_com"));
                    Mtc_tbl_clientes cl = new Mtc_tbl_clientes();
                    cl.setMtc_clm_celular_cliente(rs.getString("cl.mtc_clm_celular_cliente"));
                    m.setCl(cl);
                    m.setMtc_clm_nro_factura(rs.getString("c.mtc_clm_nro_factura"));
                    m.setMtc_clm_importe_total(rs.getString("c.mtc_clm_importe_total"));
                    Mtc_tbl_retenciones_recibidas ret = new Mtc_tbl_retenciones_recibidas();
                    ret.setTotal_retencion(rs.getString("retencion"));
                    m.setRet(ret);
                    Mtc_tbl_pagos_cxc pcxc = new Mtc_tbl_pagos_cxc();
                    pcxc.setMtc_clm_pago(rs.getString("pagos"));
                    pcxc.setSaldo(rs.getString("saldo_pendiente"));
                    m.setPagosCXC(pcxc);
                    m.setMtc_clm_cxc_incobrable(rs.getInt("c.mtc_clm_cxc_incobrable"));
                    m.setIncobrable(rs.getString("incobrable"));
                    m.setMtc_clm_id_responsable_cxc(rs.getInt("c.mtc_clm_id_responsable_cxc"));
                    // The billing record fields are placed in a Mtc_tbl_registro_facturacion
                    // holder so that callers can find the invoice's XML file.
                    Mtc_tbl_registro_facturacion rf = new Mtc_tbl_registro_facturacion();
                    rf.setMtc_clm_nombre_archivo_xml(rs.getString("rf.mtc_clm_nombre_archivo_xml"));
                    rf.setMtc_clm_directorio_destino(rs.getString("rf.mtc_clm_directorio_destino"));
                    m.setRf(rf);
                    list.add(m);
                }
            }
        } catch (SQLException ex) {
            throw new SQLException("Error en Mtc_tbl_cxc_Banco \nlistado_cxc_por_cliente_detalle: "+ex.getMessage());
        }
        return list;
    }    
    
    /**
     * Calls the stored procedure proc_registrar_cxc_incobrable with the bad-debt flag, notary id
     * and access key from m, and returns its update count. It runs on the caller's connection and
     * does not close it, so the call can take part in the caller's transaction.
     */
    public static int registrar_cxc_Incobrable(Connection conexion, Mtc_tbl_cxc m) throws SQLException {
        try (CallableStatement cst = conexion.prepareCall("call proc_registrar_cxc_incobrable(?,?,?)")) {
            cst.setInt(1, m.getMtc_clm_cxc_incobrable());
            cst.setInt(2, m.getMtc_clm_id_notaria());
            cst.setString(3, m.getMtc_clm_clave_acceso());
            return cst.executeUpdate();
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
    }    
    
    /**
     * Runs proc_listado_cxc_pagos with m's aux text, the static notary id, an item limit and a
     * payment id, and returns its result set. The CallableStatement stays open until the caller
     * closes the ResultSet or the connection.
     */
    public ResultSet listado_pagos_cxc(Connection conexion, Mtc_tbl_cxc m) throws SQLException {
        try {
            ResultSet rs;
            CallableStatement cst = conexion.prepareCall("call proc_listado_cxc_pagos(?,?,?,?)");
            cst.setString(1, m.getAux());
            cst.setInt(2, Mtc_clase_estaticos.id_notaria);
            cst.setInt(3, m.getLimite_items());
            cst.setInt(4, m.getId_pago());
            rs = cst.executeQuery();
            return rs;
        } catch (SQLException ex) {
            throw new SQLException("Error en Mtc_tbl_cxc_Banco \nlistado_pagos_cxc: "+ex.getMessage());
        }
    }    
        
    /**
     * Looks up the access key and initial deposit of receivables by notary and invoice number,
     * taking both from the arguments. The result is returned still open on the caller's connection
     * and may hold zero rows or several.
     */
    public ResultSet consultar_abono_inicial_cxc(Connection conexion, int id_notaria, String nroFactura) throws SQLException{
        PreparedStatement ps;
        ResultSet rs = null;
        try {
            ps = conexion.prepareStatement("SELECT mtc_clm_clave_acceso, "
                    + "mtc_clm_abono_inicial FROM mtc_tbl_cxc "
                    + "WHERE mtc_clm_id_notaria = ? AND "
                    + "mtc_clm_nro_factura = ?;");
            ps.setInt(1, id_notaria);
            ps.setString(2, nroFactura);
            rs = ps.executeQuery();
        } catch (SQLException ex) {
            throw new SQLException("Error Mtc_tbl_cxc_Banco consultar_abono_inicial_cxc: "+ex.getMessage());
        }
        return rs;
    }    

    
    /**
     * Returns the total paid against one invoice number for the given notary. As an aggregate with
     * no GROUP BY, it always gives exactly one row, and pagos is 0 when no payments exist.
     */
    public ResultSet consultar_sumatoria_pagos_cxc(Connection conexion, int id_notaria, 
            String nroFactura) throws SQLException{
        PreparedStatement ps;
        ResultSet rs = null;
        try {
            ps = conexion.prepareStatement("SELECT coalesce(sum(mtc_clm_pago),0) pagos "
                    + "FROM mtc_tbl_pagos_cxc WHERE mtc_clm_id_notaria = ? AND "
                    + "mtc_clm_nro_factura = ?;");
            ps.setInt(1, id_notaria);
            ps.setString(2, nroFactura);
            rs = ps.executeQuery();
        } catch (SQLException ex) {
            throw new SQLException("Error Mtc_tbl_cxc_Banco consultar_sumatoria_pagos_cxc: "+ex.getMessage());
        }
        return rs;
    }    
    
    
    /**
     * Finds clients of m's notary whose business name contains m's name text and whose pending
     * balance exceeds 0.001. The balance uses the same formula as listado_cxc_por_cliente, but the
     * notary comes from m instead of the static id.
     */
    public ResultSet buscar_saldo_cxc_por_nombre_cliente(Connection conexion, Mtc_tbl_cxc m) throws SQLException{
        PreparedStatement ps;
        ResultSet rs = null;
        String query;        
        query = "SELECT "
		+ "	c.mtc_clm_identificacion_com, "
		+ "	c.mtc_clm_razon_social_com, "
		+ "	coalesce(cl.mtc_clm_celular_cliente,'') telefono_cliente, "
		+ "	coalesce(cl.mtc_clm_email_cliente,'') email_cliente, "
		+ "	round((sum(c.mtc_clm_importe_total) - (coalesce(sum(ret.mtc_clm_total_retencion),0) "
		+ "+ sum(c.mtc_clm_abono_inicial) + "
		+ "	(select coalesce(sum(mtc_clm_pago),0) from mtc_tbl_pagos_cxc where mtc_clm_identificacion_com = c.mtc_clm_identificacion_com and mtc_clm_id_notaria = c.mtc_clm_id_notaria))),2) as saldo_pendiente "
		+ "	FROM mtc_tbl_cxc c "
		+ "	INNER JOIN mtc_tbl_clientes  cl ON cl.mtc_clm_identificacion_com = c.mtc_clm_identificacion_com "
		+ "	left JOIN mtc_tbl_retenciones_recibidas ret ON ret.mtc_clm_clave_acceso = c.mtc_clm_clave_acceso "
                + "	WHERE c.mtc_clm_id_notaria = ? AND c.mtc_clm_razon_social_com LIKE ? "
		+ "	group by c.mtc_clm_identificacion_com, c.mtc_clm_id_notaria  "
                + "     HAVING round((sum(c.mtc_clm_importe_total) - "
                + "     (coalesce(sum(ret.mtc_clm_total_retencion),0) + sum(c.mtc_clm_abono_inicial) "
                + "     + (select coalesce(sum(mtc_clm_pago),0) from mtc_tbl_pagos_cxc where mtc_clm_identificacion_com = c.mtc_clm_identificacion_com and mtc_clm_id_notaria = c.mtc_clm_id_notaria))),2) > 0.001;";        
            try {
                ps = conexion.prepareStatement(query);
                ps.setInt(1, m.getMtc_clm_id_notaria());
                // The search text is wrapped in % on both sides, so "ana" matches "Mariana". Any %
                // or _ typed by the user also act as LIKE wildcards.
                ps.setString(2, "%"+m.getMtc_clm_razon_social_com()+"%");
                rs = ps.executeQuery();
            } catch (SQLException ex) {
                throw new SQLException("Error Mtc_tbl_cxc_Banco buscar_saldo_cxc_por_nombre_cliente: "+ex.getMessage());
            }
        return rs;
    } 
    
    /**
     * Writes op into the withholding-exists flag of the current notary's receivable with this
     * access key and returns the row count, which is 0 when the key is not found.
     */
    public static int editarExistenciaRetEnCXC(int op, String claveAcceso) throws SQLException {
        conn_cxc.establecerConexion();
        int filas;
        try (Connection conn = conn_cxc.getConexion();
                PreparedStatement pst = conn.prepareStatement("UPDATE mtc_tbl_cxc SET mtc_clm_existe_retencion = ? "
                        + "WHERE mtc_clm_id_notaria = ? AND mtc_clm_clave_acceso = ?;")) {
            pst.setInt(1, op);
            pst.setInt(2, Mtc_clase_estaticos.id_notaria);
            pst.setString(3, claveAcceso);
            
            filas = pst.executeUpdate();
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
        return filas;
    }    
    
}
