/*
 * Forwards a matrizador CNJ configuration object and the caller's Connection to the same-named
 * Banco method, returning its int result unchanged and letting SQLException propagate.
 */
package Controlador;

import Modelo.Mtc_tbl_matrizador_cnj_configuracion;
import Modelo.Mtc_tbl_matrizador_cnj_configuracion_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_matrizador_cnj_configuracion_Controlador {

    public static int matrizador_CNJ_Configuracion(Connection conexion, Mtc_tbl_matrizador_cnj_configuracion m) throws SQLException {
        return Mtc_tbl_matrizador_cnj_configuracion_Banco.matrizador_CNJ_Configuracion(conexion, m);
    }

}
