/*
 * Saves, updates and loads employee employment records through JDBC, moving data between
 * Mtc_tbl_conta_empleados_datos_laborales objects and the table of the same name. Every method
 * calls establecerConexion on one shared static helper, takes its connection in try-with-resources
 * so it is closed on return, binds parameters by position and rewraps any SQLException. Both
 * loaders look a record up by integrante id; one returns most columns, the other only the six
 * payroll flags plus a summed monthly income from the projected-incomes table.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_conta_empleados_datos_laborales_Banco {
    /**
     * Shared by all four methods; each method runs establecerConexion before getConexion and
     * closes what it gets, so no call relies on a connection left open by an earlier one.
     */
    static Mtc_clase_conexion conn_edl = new Mtc_clase_conexion();
    
    
    /**
     * Inserts one row and returns the count from executeUpdate, 1 for a normal insert. mtc_clm_id
     * is absent from the column list, so the object's id is not sent.
     */
    public static int guardar(Mtc_tbl_conta_empleados_datos_laborales m) throws SQLException {
        conn_edl.establecerConexion(); //Nos conectamos:
        try(Connection conn = conn_edl.getConexion()){
            String consulta = "INSERT INTO mtc_tbl_conta_empleados_datos_laborales "
                    + "(mtc_clm_id_notaria, "
                    + "mtc_clm_id_integrante, "
                    + "mtc_clm_fecha_contrato, "
                    + "mtc_clm_id_departamento, "
                    + "mtc_clm_id_cargo, "
                    + "mtc_clm_tipo_empleado, "
                    + "mtc_clm_forma_de_pago, "
                    + "mtc_clm_recibe_en_rol_decimo_tercero, "
                    + "mtc_clm_recibe_en_rol_decimo_cuarto, "
                    + "mtc_clm_fondos_reserva_pagar_desde_anio, "
                    + "mtc_clm_fondos_reserva_pagar_desde_ingreso, "
                    + "mtc_clm_fondos_reserva_acumular_desde_anio, "
                    + "mtc_clm_fondos_reserva_acumular_desde_ingreso, "
                    + "mtc_clm_fecha_salida) "
                    + "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?);";            
            // Parameter indexes 1 to 14 follow the column list above; adding or reordering a
            // column means renumbering every setter after it.
            try(PreparedStatement pst = conn.prepareStatement(consulta)){
                pst.setInt(1, m.getMtc_clm_id_notaria());
                pst.setInt(2, m.getMtc_clm_id_integrante());
                pst.setString(3, m.getMtc_clm_fecha_contrato());
                pst.setInt(4, m.getMtc_clm_id_departamento());
                pst.setInt(5, m.getMtc_clm_id_cargo());
                pst.setString(6, m.getMtc_clm_tipo_empleado());
                pst.setString(7, m.getMtc_clm_forma_de_pago());
                // setBoolean unboxes each Boolean flag, so a flag left null throws
                // NullPointerException here, before anything reaches the database.
                pst.setBoolean(8, m.getMtc_clm_recibe_en_rol_decimo_tercero());
                pst.setBoolean(9, m.getMtc_clm_recibe_en_rol_decimo_cuarto());
                pst.setBoolean(10, m.getMtc_clm_fondos_de_reserva_pagar_desde_anio());
                pst.setBoolean(11, m.getMtc_clm_fondos_de_reserva_pagar_desde_ingreso());
                pst.setBoolean(12, m.getMtc_clm_fondos_de_reserva_acumular_desde_anio());
                pst.setBoolean(13, m.getMtc_clm_fondos_de_reserva_acumular_desde_ingreso());
                pst.setString(14, m.getMtc_clm_fecha_salida());
                
                return pst.executeUpdate();
            }
        }catch (SQLException e){
            throw new SQLException(e.getMessage());
        }
    }
    
    /**
     * Overwrites all fourteen data columns of the row whose mtc_clm_id matches m's id and returns
     * the number of rows changed, 0 when no row has that id.
     */
    public static int editar(Mtc_tbl_conta_empleados_datos_laborales m) throws SQLException {
        conn_edl.establecerConexion(); //Nos conectamos:
        try(Connection conn = conn_edl.getConexion()){
            String consulta = "UPDATE mtc_tbl_conta_empleados_datos_laborales "
                    + "SET mtc_clm_id_notaria = ?, "
                    + "mtc_clm_id_integrante = ?, "
                    + "mtc_clm_fecha_contrato = ?, "
                    + "mtc_clm_id_departamento = ?, "
                    + "mtc_clm_id_cargo = ?, "
                    + "mtc_clm_tipo_empleado = ?, "
                    + "mtc_clm_forma_de_pago = ?, "
                    + "mtc_clm_recibe_en_rol_decimo_tercero = ?, "
                    + "mtc_clm_recibe_en_rol_decimo_cuarto = ?, "
                    + "mtc_clm_fondos_reserva_pagar_desde_anio = ?, "
                    + "mtc_clm_fondos_reserva_pagar_desde_ingreso = ?, "
                    + "mtc_clm_fondos_reserva_acumular_desde_anio = ?, "
                    + "mtc_clm_fondos_reserva_acumular_desde_ingreso = ?, "
                    + "mtc_clm_fecha_salida = ? "
                    + "WHERE mtc_clm_id = ?;";            
            try(PreparedStatement pst = conn.prepareStatement(consulta)){
                pst.setInt(1, m.getMtc_clm_id_notaria());
                pst.setInt(2, m.getMtc_clm_id_integrante());
                pst.setString(3, m.getMtc_clm_fecha_contrato());
                pst.setInt(4, m.getMtc_clm_id_departamento());
                pst.setInt(5, m.getMtc_clm_id_cargo());
                pst.setString(6, m.getMtc_clm_tipo_empleado());
                pst.setString(7, m.getMtc_clm_forma_de_pago());
                pst.setBoolean(8, m.getMtc_clm_recibe_en_rol_decimo_tercero());
                pst.setBoolean(9, m.getMtc_clm_recibe_en_rol_decimo_cuarto());
                pst.setBoolean(10, m.getMtc_clm_fondos_de_reserva_pagar_desde_anio());
                pst.setBoolean(11, m.getMtc_clm_fondos_de_reserva_pagar_desde_ingreso());
                pst.setBoolean(12, m.getMtc_clm_fondos_de_reserva_acumular_desde_anio());
                pst.setBoolean(13, m.getMtc_clm_fondos_de_reserva_acumular_desde_ingreso());
                pst.setString(14, m.getMtc_clm_fecha_salida());
                // The id goes last because the WHERE placeholder follows the fourteen SET
                // placeholders; getMtc_clm_id returns an Integer, so a null id throws
                // NullPointerException on unboxing.
                pst.setInt(15, m.getMtc_clm_id());
                
                return pst.executeUpdate();
            }
        }catch (SQLException e){
            throw new SQLException(e.getMessage());
        }
    }
    
    /**
     * Loads the employment record for one integrante. If no row matches, the returned object is
     * the blank one built below (id null, ints 0, strings and flags null) rather than null; if
     * several rows match, only the first one returned is used.
     */
    public static Mtc_tbl_conta_empleados_datos_laborales porIdIntegrante(int idIntegrante) throws SQLException {
        conn_edl.establecerConexion(); //Nos conectamos:
        Mtc_tbl_conta_empleados_datos_laborales dl = new Mtc_tbl_conta_empleados_datos_laborales(); 
        try(Connection conn = conn_edl.getConexion()){
            String consulta = "SELECT "
                    + "mtc_clm_id, "
                    + "mtc_clm_fecha_contrato, "
                    + "mtc_clm_id_departamento, "
                    + "mtc_clm_id_cargo, "
                    + "mtc_clm_tipo_empleado, " 
                    + "mtc_clm_forma_de_pago, " 
                    + "mtc_clm_recibe_en_rol_decimo_tercero, " 
                    + "mtc_clm_recibe_en_rol_decimo_cuarto, " 
                    + "mtc_clm_fondos_reserva_pagar_desde_anio, " 
                    + "mtc_clm_fondos_reserva_pagar_desde_ingreso, " 
                    + "mtc_clm_fondos_reserva_acumular_desde_anio, " 
                    + "mtc_clm_fondos_reserva_acumular_desde_ingreso, " 
                    + "mtc_clm_fecha_salida " 
                    + "FROM mtc_tbl_conta_empleados_datos_laborales "
                    + "WHERE mtc_clm_id_integrante = ?;";            
            try(PreparedStatement pst = conn.prepareStatement(consulta)){
                pst.setInt(1, idIntegrante);
                
                try(ResultSet rs = pst.executeQuery()){
                    if(rs.next()){
                        // getInt and getBoolean return 0 and false for SQL NULL, so a stored NULL
                        // comes back as 0 or false, not null. The notaria and integrante ids are
                        // not selected and stay 0.
                        dl.setMtc_clm_id(rs.getInt("mtc_clm_id"));
                        dl.setMtc_clm_fecha_contrato(rs.getString("mtc_clm_fecha_contrato"));
                        dl.setMtc_clm_id_departamento(rs.getInt("mtc_clm_id_departamento"));
                        dl.setMtc_clm_id_cargo(rs.getInt("mtc_clm_id_cargo"));
                        dl.setMtc_clm_tipo_empleado(rs.getString("mtc_clm_tipo_empleado"));
                        dl.setMtc_clm_forma_de_pago(rs.getString("mtc_clm_forma_de_pago"));
                        dl.setMtc_clm_recibe_en_rol_decimo_tercero(rs.getBoolean("mtc_clm_recibe_en_rol_decimo_tercero"));
                        dl.setMtc_clm_recibe_en_rol_decimo_cuarto(rs.getBoolean("mtc_clm_recibe_en_rol_decimo_cuarto"));
                        dl.setMtc_clm_fondos_de_reserva_pagar_desde_anio(rs.getBoolean("mtc_clm_fondos_reserva_pagar_desde_anio"));
                        dl.setMtc_clm_fondos_de_reserva_pagar_desde_ingreso(rs.getBoolean("mtc_clm_fondos_reserva_pagar_desde_ingreso"));
                        dl.setMtc_clm_fondos_de_reserva_acumular_desde_anio(rs.getBoolean("mtc_clm_fondos_reserva_acumular_desde_anio"));
                        dl.setMtc_clm_fondos_de_reserva_acumular_desde_ingreso(rs.getBoolean("mtc_clm_fondos_reserva_acumular_desde_ingreso"));
                        dl.setMtc_clm_fecha_salida(rs.getString("mtc_clm_fecha_salida"));
                    }
                }
                
                return dl;
            }
        }catch (SQLException e){
            throw new SQLException(e.getMessage());
        }
    }
    
    /**
     * Loads only the six flag columns and a correlated subquery total for one integrante. On no
     * match it returns the blank object just like porIdIntegrante, with ingresosProyectados also
     * left null.
     */
    public static Mtc_tbl_conta_empleados_datos_laborales porIdIntegranteDatosLaborales(int idIntegrante) throws SQLException {
        conn_edl.establecerConexion(); //Nos conectamos:
        Mtc_tbl_conta_empleados_datos_laborales dl = new Mtc_tbl_conta_empleados_datos_laborales(); 
        try(Connection conn = conn_edl.getConexion()){
            // The subquery sums mtc_clm_valor_mensual over the projected-income rows of the same
            // integrante whose mtc_clm_afecta_aportacion is 1; for rows of 400.00 and 150.50
            // flagged 1 and 100.00 flagged 0, valor is 550.50.
            String consulta = "SELECT "
                    + "mtc_clm_recibe_en_rol_decimo_tercero, " 
                    + "mtc_clm_recibe_en_rol_decimo_cuarto, " 
                    + "mtc_clm_fondos_reserva_pagar_desde_anio, " 
                    + "mtc_clm_fondos_reserva_pagar_desde_ingreso, " 
                    + "mtc_clm_fondos_reserva_acumular_desde_anio, " 
                    + "mtc_clm_fondos_reserva_acumular_desde_ingreso, "
                    + "(select sum(mtc_clm_valor_mensual) from mtc_tbl_conta_empleados_ingresos_proyectados where mtc_clm_id_integrante = mtc_tbl_conta_empleados_datos_laborales.mtc_clm_id_integrante and mtc_clm_afecta_aportacion = 1) AS valor " 
                    + "FROM mtc_tbl_conta_empleados_datos_laborales "
                    + "WHERE mtc_clm_id_integrante = ?;";            
            try(PreparedStatement pst = conn.prepareStatement(consulta)){
                pst.setInt(1, idIntegrante);
                
                try(ResultSet rs = pst.executeQuery()){
                    if(rs.next()){
                        dl.setMtc_clm_recibe_en_rol_decimo_tercero(rs.getBoolean("mtc_clm_recibe_en_rol_decimo_tercero"));
                        dl.setMtc_clm_recibe_en_rol_decimo_cuarto(rs.getBoolean("mtc_clm_recibe_en_rol_decimo_cuarto"));
                        dl.setMtc_clm_fondos_de_reserva_pagar_desde_anio(rs.getBoolean("mtc_clm_fondos_reserva_pagar_desde_anio"));
                        dl.setMtc_clm_fondos_de_reserva_pagar_desde_ingreso(rs.getBoolean("mtc_clm_fondos_reserva_pagar_desde_ingreso"));
                        dl.setMtc_clm_fondos_de_reserva_acumular_desde_anio(rs.getBoolean("mtc_clm_fondos_reserva_acumular_desde_anio"));
                        dl.setMtc_clm_fondos_de_reserva_acumular_desde_ingreso(rs.getBoolean("mtc_clm_fondos_reserva_acumular_desde_ingreso"));
                        // Only setSumatoria is called on this new income object, so the total is
                        // the only value it carries from the query.
                        Mtc_tbl_conta_empleados_ingresos_proyectados ip = new Mtc_tbl_conta_empleados_ingresos_proyectados();
                        // SUM over no rows is NULL, which getDouble returns as 0.0, so an employee
                        // with no qualifying incomes gets a total of 0.0.
                        ip.setSumatoria(rs.getDouble("valor"));
                        dl.setIngresosProyectados(ip);
                    }
                }
                
                return dl;
            }
        }catch (SQLException e){
            throw new SQLException(e.getMessage());
        }
    }
}
