/*
 * Passes the caller's Connection and a matrizador record straight to
 * Mtc_tbl_registro_matrizador_Banco.CRUD_RegistroMatrizador, returns its int and lets SQLException
 * propagate.
 */
package Controlador;

import Modelo.Mtc_tbl_registro_matrizador;
import Modelo.Mtc_tbl_registro_matrizador_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_registro_matrizador_Controlador {

    public static int CRUD_RegistroMatrizador(Connection conexion, Mtc_tbl_registro_matrizador m) throws SQLException {
        return Mtc_tbl_registro_matrizador_Banco.CRUD_RegistroMatrizador(conexion, m);
    }
}
