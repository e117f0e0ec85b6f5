/*
 * Forwards user registration, password reset, profile update and name lookups to
 * Mtc_tbl_usuario_Banco and returns the results unchanged. Every method except
 * nombreCompletoUsuario works on the caller's Connection.
 */
package Controlador;

import Modelo.Mtc_tbl_usuario;
import Modelo.Mtc_tbl_usuario_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_usuario_Controlador {

    public static int registrarUsuario(Connection conexion, Mtc_tbl_usuario m) throws SQLException {
        return Mtc_tbl_usuario_Banco.registrarUsuario(conexion, m);
    }

    public static int restablecerClave(Connection conexion, Mtc_tbl_usuario m) throws SQLException {
        return Mtc_tbl_usuario_Banco.restablecerClave(conexion, m);
    }

    public static int actualizarInformacionUsuario(Connection conexion, Mtc_tbl_usuario m) throws SQLException {
        return Mtc_tbl_usuario_Banco.actualizarInformacionUsuario(conexion, m);
    }

    public static String nombreUsuario(Connection conexion, int id) throws SQLException {
        return Mtc_tbl_usuario_Banco.nombreUsuario(conexion, id);
    }

    /**
     * Unlike nombreUsuario, this takes only the id and no Connection, so it cannot join the
     * caller's connection.
     */
    public static String nombreCompletoUsuario(int id) throws SQLException {
        return Mtc_tbl_usuario_Banco.nombreCompletoUsuario(id);
    }

}
