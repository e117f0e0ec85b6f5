/*
 * Adds and removes user-module links through Mtc_tbl_modulos_usuario_Banco using the caller's
 * Connection: removal is either of every module for a user or of one by id_modulo, addition either
 * from a col string or from a single id_modulo.
 */
package Controlador;

import Modelo.Mtc_tbl_modulos_usuario_Banco;
import Modelo.Mtc_tbl_usuario;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_modulos_usuario_Controlador {
    
    public static int eliminarModulosDeUsuario(Connection conexion, Mtc_tbl_usuario m) throws SQLException {
        return Mtc_tbl_modulos_usuario_Banco.eliminarModulosDeUsuario(conexion, m);
    }
    
    public static int eliminarModuloUsuario(Connection conexion, int id_modulo) throws SQLException {
        return Mtc_tbl_modulos_usuario_Banco.eliminarModuloUsuario(conexion, id_modulo);
    }

    /**
     * col is passed to Banco untouched; no parsing or checking of it happens here.
     */
    public static int agregarModulosUsuario(Connection conexion, Mtc_tbl_usuario m, String col) throws SQLException {
        return Mtc_tbl_modulos_usuario_Banco.agregarModulosUsuario(conexion, m,col);
    }
    
    public static int agregarModuloUsuario(Connection conexion, Mtc_tbl_usuario m, int id_modulo) throws SQLException {
        return Mtc_tbl_modulos_usuario_Banco.agregarModuloUsuario(conexion, m,id_modulo);
    }
}
