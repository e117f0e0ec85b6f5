/*
 * Stores and reads payroll line items (ingresos and egresos) of each integrante per periodo in
 * mtc_tbl_conta_rol_ingresos_egresos. guardar inserts one line, listar rolls the lines up into one
 * summary row per integrante, and listarIngresosEgresos returns the lines behind one summary
 * column. The two delete methods and afectarIngresosProyectados change lines that already exist.
 * Every method uses the static conn_rpieb, calls establecerConexion on it before getConexion, and
 * closes the Connection it gets through try-with-resources, so no Connection is held between
 * calls.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_conta_rol_ingresos_egresos_Banco {
    /**
     * Shared by all instances and by the static methods; each method closes the Connection it
     * obtains from it before returning.
     */
    static Mtc_clase_conexion conn_rpieb = new Mtc_clase_conexion();
    
    /**
     * Inserts one line item and returns the executeUpdate count, which is 1 when the row is
     * written. The tipo and sub_tipo strings must match the literals listar filters on ('ingreso'
     * with 'ingresos' or 'otros_ingresos', 'egreso' with 'egresos' or 'otros_egresos') for the
     * value to land in a summary column. notaria and periodo decide which listar call sees the
     * row.
     */
    public static int guardar(Mtc_tbl_conta_rol_ingresos_egresos m) throws SQLException{
        int vp_guardar = 0;
        conn_rpieb.establecerConexion();
        try(Connection conn = conn_rpieb.getConexion()) {
            try(PreparedStatement pst = conn.prepareStatement("INSERT INTO mtc_tbl_conta_rol_ingresos_egresos (mtc_clm_id_notaria, mtc_clm_id_periodo, mtc_clm_id_integrante, mtc_clm_tipo, mtc_clm_sub_tipo, mtc_clm_id_rubro, mtc_clm_cod_rubro, mtc_clm_descripcion_corta, mtc_clm_dias_no_laborados, mtc_clm_dias_que_afectan_ingresos, mtc_clm_valor_mensual, mtc_clm_valor_diario, mtc_clm_cantidad, mtc_clm_valor_total, mtc_clm_afecta_aportacion,mtc_clm_tipo_registro) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);")) {
                pst.setInt(       1, m.getMtc_clm_id_notaria());               // notaria
                pst.setInt(       2, m.getMtc_clm_id_periodo());               // periodo
                pst.setInt(       3, m.getMtc_clm_id_integrante());            // integrante
                pst.setString(    4, m.getMtc_clm_tipo());                     // tipo_rubro
                pst.setString(    5, m.getMtc_clm_sub_tipo());                 // subtipo_rubro
                pst.setInt(       6, m.getMtc_clm_id_rubro());                 // id_rubro
                pst.setString(    7, m.getMtc_clm_cod_rubro());                // cod_rubro
                pst.setString(    8, m.getMtc_clm_descripcion_corta());        // descripcion_corta
                // The two day counts and cantidad are bound as Java bytes, so the model can only
                // carry values from -128 to 127 for them.
                pst.setByte(      9, m.getMtc_clm_dias_no_laborados());        // dias no laborados
                pst.setByte(     10, m.getMtc_clm_dias_que_afectan_ingresos());// dias que afectan ingresos
                pst.setDouble(   11, m.getMtc_clm_valor_mensual());            // valor_mensual
                pst.setDouble(   12, m.getMtc_clm_valor_diario());             // valor_diario
                pst.setByte(     13, m.getMtc_clm_cantidad());                 // cantidad
                pst.setDouble(   14, m.getMtc_clm_valor_total());              // valor_total
                pst.setBoolean(  15, m.isMtc_clm_afecta_aportacion());         // afecta_aportacion
                pst.setString(   16, m.getMtc_clm_tipo_registro());            // tipo_registro
                vp_guardar = pst.executeUpdate();
            }
        } catch (SQLException ex) {
            // Any SQLException from preparing or executing is replaced by a new one holding only
            // the original message text; the other methods below handle failures the same way.
            throw new SQLException(ex.getMessage());
        }
        return vp_guardar;
    }
    
    /**
     * Returns one row per integrante for the given notaria and periodo. The four subtotals split
     * by tipo and sub_tipo. Total uses tipo only, so a row with any other sub_tipo still counts in
     * total but in none of the four columns. diasLaborados is 30 minus the days-off sum, so 4 days
     * off gives 26. With no days-off rows the sum counts as 0, so diasLaborados is 30.
     * Total example: 500.00 + 25.50 - 45.00 gives 480.50.
     */
    public List<Mtc_tbl_conta_rol_ingresos_egresos> listar(Mtc_tbl_conta_rol_ingresos_egresos m) throws SQLException {
        List<Mtc_tbl_conta_rol_ingresos_egresos> listaRol = new ArrayList<>();
        Mtc_tbl_conta_rol_ingresos_egresos r;
        // As in guardar, establecerConexion runs before getConexion hands out the connection used
        // below.
        conn_rpieb.establecerConexion();
        // The outer query only drives the grouping. An integrante shows up only with at least one
        // line in this notaria and periodo. The correlated subqueries then sum that integrante's
        // lines for the periodo without filtering by notaria.
        String sql_1  = """
                        SELECT r.mtc_clm_id, r.mtc_clm_id_integrante, concat(i.mtc_clm_nombres, ' ', i.mtc_clm_apellidos) as nombreEmpleado,
                        30 - (select coalesce(sum(mtc_clm_nro_dias),0) from mtc_tbl_conta_rol_dias_no_laborados where mtc_clm_id_periodo = r.mtc_clm_id_periodo and mtc_clm_id_integrante = r.mtc_clm_id_integrante) as diasLaborados,
                        (select coalesce(sum(mtc_clm_valor_total),0) from mtc_tbl_conta_rol_ingresos_egresos where mtc_clm_id_periodo = r.mtc_clm_id_periodo and mtc_clm_id_integrante = r.mtc_clm_id_integrante and mtc_clm_tipo = 'ingreso' and mtc_clm_sub_tipo = 'ingresos') as ingresos,
                        (select coalesce(sum(mtc_clm_valor_total),0) from mtc_tbl_conta_rol_ingresos_egresos where mtc_clm_id_periodo = r.mtc_clm_id_periodo and mtc_clm_id_integrante = r.mtc_clm_id_integrante and mtc_clm_tipo = 'ingreso' and mtc_clm_sub_tipo = 'otros_ingresos') as otros_ingresos,
                        (select coalesce(sum(mtc_clm_valor_total),0) from mtc_tbl_conta_rol_ingresos_egresos where mtc_clm_id_periodo = r.mtc_clm_id_periodo and mtc_clm_id_integrante = r.mtc_clm_id_integrante and mtc_clm_tipo = 'egreso' and mtc_clm_sub_tipo = 'egresos') as egresos,
                        (select coalesce(sum(mtc_clm_valor_total),0) from mtc_tbl_conta_rol_ingresos_egresos where mtc_clm_id_periodo = r.mtc_clm_id_periodo and mtc_clm_id_integrante = r.mtc_clm_id_integrante and mtc_clm_tipo = 'egreso' and mtc_clm_sub_tipo = 'otros_egresos') as otros_egresos,
                        round((select coalesce(sum(mtc_clm_valor_total),0) from mtc_tbl_conta_rol_ingresos_egresos where mtc_clm_id_periodo = r.mtc_clm_id_periodo and mtc_clm_id_integrante = r.mtc_clm_id_integrante and mtc_clm_tipo = 'ingreso') -
                        (select coalesce(sum(mtc_clm_valor_total),0) from mtc_tbl_conta_rol_ingresos_egresos where mtc_clm_id_periodo = r.mtc_clm_id_periodo and mtc_clm_id_integrante = r.mtc_clm_id_integrante and mtc_clm_tipo = 'egreso'),2) as total
                        FROM mtc_tbl_conta_rol_ingresos_egresos r
                        INNER JOIN mtc_tbl_integrantes i ON i.mtc_clm_id_integrante = r.mtc_clm_id_integrante
                        WHERE r.mtc_clm_id_notaria = ? AND r.mtc_clm_id_periodo = ? GROUP BY r.mtc_clm_id_integrante;""";
        try(Connection conn = conn_rpieb.getConexion()) {
            try(PreparedStatement pst = conn.prepareStatement(sql_1)) {
                // Only notaria and periodo are read from m; its other fields are ignored.
                pst.setInt(1, m.getMtc_clm_id_notaria());
                pst.setInt(2, m.getMtc_clm_id_periodo());
                try(ResultSet rs = pst.executeQuery()) {
                    while (rs.next()) { 
                        r = new Mtc_tbl_conta_rol_ingresos_egresos();
                        r.setMtc_clm_id(             rs.getInt(   "r.mtc_clm_id"             ));
                        r.setMtc_clm_id_integrante(  rs.getInt(   "r.mtc_clm_id_integrante"  ));
                        r.setNombreEmpleado(         rs.getString("nombreEmpleado"           ));
                        // The value read here is diasLaborados, so in rows from listar the
                        // dias_no_laborados field holds days worked (for example 26), not days
                        // off. Because getByte is used, the value must fit in a byte.
                        r.setMtc_clm_dias_no_laborados(rs.getByte("diasLaborados"            ));
                        r.setIngresos(               rs.getDouble("ingresos"                 ));
                        r.setOtrosIngresos(          rs.getDouble("otros_ingresos"           ));
                        r.setEgresos(                rs.getDouble("egresos"                  ));
                        r.setOtrosEgresos(           rs.getDouble("otros_egresos"            ));
                        r.setTotal(                  rs.getDouble("total"                    ));
                        listaRol.add(r);
                    }
                }
            }
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
        return listaRol;
    }
    
    /*
    *  Lista Ingresos, Otros Ingresos, Egresos y Otros Egresos
    */
    public List<Mtc_tbl_conta_rol_ingresos_egresos> listarIngresosEgresos(Mtc_tbl_conta_rol_ingresos_egresos m) throws SQLException {
        // Returns the individual lines behind one summary column of listar. periodo, integrante,
        // tipo and sub_tipo from m are all required filters, and notaria is not used. Each result
        // carries only the rubro id, code, short description, cantidad and valor_total; its other
        // fields keep the defaults of a new object. No match gives an empty list.
        List<Mtc_tbl_conta_rol_ingresos_egresos> listaIngresosEgresos = new ArrayList<>();
        Mtc_tbl_conta_rol_ingresos_egresos r;
        conn_rpieb.establecerConexion();
        String sql_1  = """
                        SELECT mtc_clm_id_rubro, mtc_clm_cod_rubro, mtc_clm_descripcion_corta, mtc_clm_cantidad, mtc_clm_valor_total 
                        FROM mtc_tbl_conta_rol_ingresos_egresos
                        WHERE mtc_clm_id_periodo = ? AND mtc_clm_id_integrante = ? AND mtc_clm_tipo = ? AND mtc_clm_sub_tipo = ?;""";
        try(Connection conn = conn_rpieb.getConexion()) {
            try(PreparedStatement pst = conn.prepareStatement(sql_1)) {
                pst.setInt(   1, m.getMtc_clm_id_periodo());
                pst.setInt(   2, m.getMtc_clm_id_integrante());
                pst.setString(3, m.getMtc_clm_tipo());
                pst.setString(4, m.getMtc_clm_sub_tipo());
                try(ResultSet rs = pst.executeQuery()) {
                    while (rs.next()) { 
                        r = new Mtc_tbl_conta_rol_ingresos_egresos();
                        r.setMtc_clm_id_rubro(          rs.getInt(   "mtc_clm_id_rubro"           ));
                        r.setMtc_clm_cod_rubro(         rs.getString("mtc_clm_cod_rubro"          ));
                        r.setMtc_clm_descripcion_corta( rs.getString("mtc_clm_descripcion_corta"  ));
                        r.setMtc_clm_cantidad(          rs.getByte(  "mtc_clm_cantidad"           ));
                        r.setMtc_clm_valor_total(       rs.getDouble("mtc_clm_valor_total"        ));
                        listaIngresosEgresos.add(r);
                    }
                }
            }
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
        return listaIngresosEgresos;
    }
    
    /*
    *  Eliminar todos los ingresos y egresos de un integrante y de una columna: Ingreso, Otros Ingresos, Egresos y Otros Egresos
    */
    public static int eliminarIngresosEgresos(Mtc_tbl_conta_rol_ingresos_egresos m) throws SQLException {
        // Deletes every line of one integrante in one periodo that matches both tipo and sub_tipo,
        // for example all 'egreso'/'otros_egresos' lines, and returns how many rows went. A result
        // of 0 means none matched. Lines in other columns are kept.
        int vp_eliminar_ingresos_egresos = 0;
        conn_rpieb.establecerConexion();
        try(Connection conn = conn_rpieb.getConexion()) {
            try(PreparedStatement pst = conn.prepareStatement("DELETE FROM mtc_tbl_conta_rol_ingresos_egresos WHERE mtc_clm_id_periodo = ? AND mtc_clm_id_integrante = ? AND mtc_clm_tipo = ? AND mtc_clm_sub_tipo = ?;")) {
                pst.setInt(   1, m.getMtc_clm_id_periodo());
                pst.setInt(   2, m.getMtc_clm_id_integrante());
                pst.setString(3, m.getMtc_clm_tipo());
                pst.setString(4, m.getMtc_clm_sub_tipo());
                vp_eliminar_ingresos_egresos = pst.executeUpdate();
            }
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
        return vp_eliminar_ingresos_egresos;
    }
    
    /*
    *  Eliminar Empleado del rol de pagos
    */
    public static int eliminarEmpleadoDelRol(Mtc_tbl_conta_rol_ingresos_egresos m) throws SQLException {
        // Deletes all lines of the integrante in the periodo, whatever their tipo. Because listar
        // builds its rows from these lines, the integrante then drops out of that periodo's
        // listing. Returns the deleted row count.
        int vp_eliminar_empleado = 0;
        conn_rpieb.establecerConexion();
        try(Connection conn = conn_rpieb.getConexion()) {
            try(PreparedStatement pst = conn.prepareStatement("DELETE FROM mtc_tbl_conta_rol_ingresos_egresos WHERE mtc_clm_id_periodo = ? AND mtc_clm_id_integrante = ?;")) {
                pst.setInt(   1, m.getMtc_clm_id_periodo());
                pst.setInt(   2, m.getMtc_clm_id_integrante());
               vp_eliminar_empleado = pst.executeUpdate();
            }
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
        return vp_eliminar_empleado;
    }
    
    /**
     * Recomputes valor_total on the integrante's lines in the periodo that have afecta_aportacion
     * = 1 and stores both day counts on them; other lines are untouched. The same
     * dias_que_afectan_ingresos value fills parameters 2 and 3, so the total is valor_mensual
     * minus valor_diario times those days, rounded to 2 places: 600.00 - 20.00 * 3 gives 540.00.
     * dias_no_laborados is stored but takes no part in the total. Returns the number of rows
     * updated.
     */
    public static int afectarIngresosProyectados(Mtc_tbl_conta_rol_ingresos_egresos m) throws SQLException {
        int vp_afectarIngresosProyectados = 0;
        conn_rpieb.establecerConexion();
        String sql_1  = """
                        UPDATE mtc_tbl_conta_rol_ingresos_egresos 
                        SET mtc_clm_dias_no_laborados = ?, mtc_clm_dias_que_afectan_ingresos = ?, mtc_clm_valor_total = round(mtc_clm_valor_mensual - (mtc_clm_valor_diario * ?), 2) 
                        WHERE mtc_clm_id_periodo = ? AND mtc_clm_id_integrante = ? AND mtc_clm_afecta_aportacion = 1;""" ;
        try(Connection conn = conn_rpieb.getConexion()) {
            try(PreparedStatement pst = conn.prepareStatement(sql_1)) {
                pst.setInt(1, m.getMtc_clm_dias_no_laborados());
                pst.setInt(2, m.getMtc_clm_dias_que_afectan_ingresos());
                pst.setInt(3, m.getMtc_clm_dias_que_afectan_ingresos());
                pst.setInt(4, m.getMtc_clm_id_periodo());
                pst.setInt(5, m.getMtc_clm_id_integrante());
                vp_afectarIngresosProyectados = pst.executeUpdate();
            }
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
        return vp_afectarIngresosProyectados;
    }
}
