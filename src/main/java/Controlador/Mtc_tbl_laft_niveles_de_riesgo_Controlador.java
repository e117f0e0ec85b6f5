/*
 * Forwards new and edited risk-level factor objects, together with the caller's Connection, to
 * Mtc_tbl_laft_niveles_de_riesgo_Banco and returns its int result as is; nothing is validated or
 * caught here.
 */
package Controlador;

import Modelo.Mtc_tbl_laft_niveles_de_riesgo;
import Modelo.Mtc_tbl_laft_niveles_de_riesgo_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_laft_niveles_de_riesgo_Controlador {

    public static int registrar_Nuevo_Factor(Connection conexion, Mtc_tbl_laft_niveles_de_riesgo m) throws SQLException {
        return Mtc_tbl_laft_niveles_de_riesgo_Banco.registrar_Nuevo_Factor(conexion, m);
    }

    public static int editar_Factor(Connection conexion, Mtc_tbl_laft_niveles_de_riesgo m) throws SQLException {
        return Mtc_tbl_laft_niveles_de_riesgo_Banco.editar_Factor(conexion, m);
    }
}
