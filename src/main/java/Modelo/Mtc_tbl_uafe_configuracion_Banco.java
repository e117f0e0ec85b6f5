/*
 * Runs the database procedure proc_UAFE_Configuracion, always with fourteen parameters copied from
 * a Mtc_tbl_uafe_configuracion object in one fixed order. One method returns the update count, one
 * returns the open result set, and two reduce the result set to 1 or 0. The object's op and aux
 * values are the only inputs that tell these calls apart. A failure is rethrown as a new
 * SQLException built only from the original message, so the SQLState, vendor code and cause do not
 * reach the caller.
 */
package Modelo;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_uafe_configuracion_Banco {
    
    public Mtc_tbl_uafe_configuracion_Banco() {
    }

    /**
     * Static, so it needs no instance; the connection is owned by the caller and is left open.
     */
    public static int CRUD_Configuracion_UAFE(Connection conexion,Mtc_tbl_uafe_configuracion m)throws SQLException{
        try {
            // Try-with-resources closes the statement after executeUpdate returns or throws.
            try (CallableStatement cst=conexion.prepareCall("call proc_UAFE_Configuracion(?,?,?,?,?,?,?,?,?,?,?,?,?,?)")) {
            // Indexes 1 to 14 must follow the procedure's declared parameter order; moving a
            // single line would put values into the wrong parameters without any compile error.
            cst.setString(1, m.getOp());
            cst.setString(2, m.getAux());
            cst.setInt(3, m.getMtc_clm_id_notaria());
            cst.setString(4, m.getMtc_clm_usuario_uafe());
            cst.setString(5, m.getMtc_clm_codigo_registro());
            cst.setString(6, m.getMtc_clm_nombre_archivo_detalle());
            cst.setString(7, m.getMtc_clm_nombre_archivo_cabecera());
            cst.setString(8, m.getMtc_clm_nombre_archivo_final());
            cst.setInt(9, m.getMtc_clm_umbral_cuantia());
            cst.setString(10, m.getMtc_clm_link_plataforma_uafe());
            cst.setInt(11, m.getMtc_clm_id_usuario());
            cst.setString(12, m.getMtc_clm_mac_equipo());
            cst.setString(13, m.getMtc_clm_disco_equipo());
            cst.setString(14, m.getMtc_clm_directorio());
            // Returns the count the driver reports for the call, which depends on what the
            // procedure executes.
            return cst.executeUpdate();
            }
        } catch (SQLException e) {
            // Only getMessage is kept, so the code and the chained cause are not available to the
            // caller.
            throw new SQLException(e.getMessage());
        }    
    }
    
    /**
     * This is an instance method, unlike the other three, so callers need an object of this class
     * to use it.
     */
    public ResultSet consultar_Configuracion_UAFE(Connection conexion,Mtc_tbl_uafe_configuracion m)throws SQLException{
        try {
            // The statement is not closed here, because closing it would also close the ResultSet
            // that is returned. The statement stays open as long as the caller keeps using that
            // result set.
            CallableStatement cst=conexion.prepareCall("call proc_UAFE_Configuracion(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");            
        cst.setString(1, m.getOp());
        cst.setString(2, m.getAux());
        cst.setInt(3, m.getMtc_clm_id_notaria());
        cst.setString(4, m.getMtc_clm_usuario_uafe());
        cst.setString(5, m.getMtc_clm_codigo_registro());
        cst.setString(6, m.getMtc_clm_nombre_archivo_detalle());
        cst.setString(7, m.getMtc_clm_nombre_archivo_cabecera());
        cst.setString(8, m.getMtc_clm_nombre_archivo_final());
        cst.setInt(9, m.getMtc_clm_umbral_cuantia());
        cst.setString(10, m.getMtc_clm_link_plataforma_uafe());
        cst.setInt(11, m.getMtc_clm_id_usuario());
        cst.setString(12, m.getMtc_clm_mac_equipo());
        cst.setString(13, m.getMtc_clm_disco_equipo());
        cst.setString(14, m.getMtc_clm_directorio());
        return cst.executeQuery();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }    
    }
    
    public static int consultar_Existencia_Configuracion_UAFE(Connection conexion,Mtc_tbl_uafe_configuracion m)throws SQLException{
        try {
            try (CallableStatement cst=conexion.prepareCall("call proc_UAFE_Configuracion(?,?,?,?,?,?,?,?,?,?,?,?,?,?)")) {
        cst.setString(1, m.getOp());
        cst.setString(2, m.getAux());
        cst.setInt(3, m.getMtc_clm_id_notaria());
        cst.setString(4, m.getMtc_clm_usuario_uafe());
        cst.setString(5, m.getMtc_clm_codigo_registro());
        cst.setString(6, m.getMtc_clm_nombre_archivo_detalle());
        cst.setString(7, m.getMtc_clm_nombre_archivo_cabecera());
        cst.setString(8, m.getMtc_clm_nombre_archivo_final());
        cst.setInt(9, m.getMtc_clm_umbral_cuantia());
        cst.setString(10, m.getMtc_clm_link_plataforma_uafe());
        cst.setInt(11, m.getMtc_clm_id_usuario());
        cst.setString(12, m.getMtc_clm_mac_equipo());
        cst.setString(13, m.getMtc_clm_disco_equipo());
        cst.setString(14, m.getMtc_clm_directorio());
        // The nested try closes the result set first and then the statement.
        try (ResultSet rs = cst.executeQuery()) {
        // Only the first row is read. Three rows give 1 and no rows give 0, so row content and row
        // count are never used.
        return rs.next() ? 1 : 0;
        }
        }
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }    
    }

    /**
     * Same body as the method above; any difference in outcome comes from the op and aux values
     * the caller puts in the object.
     */
    public static int consultar_Existencia_Directorio_UAFE(Connection conexion,Mtc_tbl_uafe_configuracion m)throws SQLException{
        try {
            try (CallableStatement cst=conexion.prepareCall("call proc_UAFE_Configuracion(?,?,?,?,?,?,?,?,?,?,?,?,?,?)")) {
        cst.setString(1, m.getOp());
        cst.setString(2, m.getAux());
        cst.setInt(3, m.getMtc_clm_id_notaria());
        cst.setString(4, m.getMtc_clm_usuario_uafe());
        cst.setString(5, m.getMtc_clm_codigo_registro());
        cst.setString(6, m.getMtc_clm_nombre_archivo_detalle());
        cst.setString(7, m.getMtc_clm_nombre_archivo_cabecera());
        cst.setString(8, m.getMtc_clm_nombre_archivo_final());
        cst.setInt(9, m.getMtc_clm_umbral_cuantia());
        cst.setString(10, m.getMtc_clm_link_plataforma_uafe());
        cst.setInt(11, m.getMtc_clm_id_usuario());
        cst.setString(12, m.getMtc_clm_mac_equipo());
        cst.setString(13, m.getMtc_clm_disco_equipo());
        cst.setString(14, m.getMtc_clm_directorio());
        try (ResultSet rs = cst.executeQuery()) {
        return rs.next() ? 1 : 0;
        }
        }
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }    
    }
    
}
