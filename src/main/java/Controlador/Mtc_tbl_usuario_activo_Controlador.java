/*
 * Passes the caller's Connection and an active-user record to
 * Mtc_tbl_usuario_activo_Banco.CRUD_Usuario_activo and returns its int.
 */
package Controlador;

import Modelo.Mtc_tbl_usuario_activo;
import Modelo.Mtc_tbl_usuario_activo_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_usuario_activo_Controlador {

    public static int CRUD_Usuario_activo(Connection conexion, Mtc_tbl_usuario_activo m) throws SQLException {
        return Mtc_tbl_usuario_activo_Banco.CRUD_Usuario_activo(conexion, m);
    }

}
