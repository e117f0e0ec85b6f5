/*
 * Registers one payment by calling the stored procedure proc_registrar_pago_cxc, binding nine
 * getters of the record by position. The caller supplies the connection and keeps ownership of it.
 */
package Modelo;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_pagos_cxc_Banco {

    public static int registrar_pago_cxc(Connection conexion,Mtc_tbl_pagos_cxc m)throws SQLException{
    
        // Parameter positions must match the procedure's declared order. Try-with-resources closes
        // only the statement, never the caller's connection.
        try (CallableStatement cst = conexion.prepareCall("call proc_registrar_pago_cxc(?,?,?,?,?,?,?,?,?)")) {
        
            cst.setInt(1, m.getMtc_clm_id_notaria());
            cst.setInt(2, m.getMtc_clm_id_usuario());
            cst.setString(3, m.getMtc_clm_clave_acceso());
            cst.setString(4, m.getMtc_clm_nro_factura());
            cst.setString(5, m.getMtc_clm_identificacion_com());
            cst.setString(6,m.getMtc_clm_razon_social_com());
            cst.setString(7, m.getMtc_clm_pago());
            cst.setString(8, m.getMtc_clm_fecha_registro_pago_cxc());
            cst.setInt(9, m.getMtc_clm_id_responsable_cxc());
            
            // Returns the update count the driver reports for the call.
            return cst.executeUpdate();
            
        } catch (SQLException e) {
        
            // Only the message is carried over, prefixed with class and method name; the cause and
            // SQL state are not chained.
            throw new SQLException("Error en Mtc_tbl_pagos_cxc_Banco\nregistrar_pago_cxc: "+e.getMessage());
        
        }
    
    }
}
