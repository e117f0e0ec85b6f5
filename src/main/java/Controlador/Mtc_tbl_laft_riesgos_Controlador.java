/*
 * Passes risk objects and the caller's Connection to Mtc_tbl_laft_riesgos_Banco for register, edit
 * and delete; each method returns Banco's int as is and does no checks of its own, so SQLException
 * reaches the caller.
 */
package Controlador;

import Modelo.Mtc_tbl_laft_riesgos;
import Modelo.Mtc_tbl_laft_riesgos_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_laft_riesgos_Controlador {

    public static int registrarRiesgo(Connection conexion, Mtc_tbl_laft_riesgos m) throws SQLException {
        return Mtc_tbl_laft_riesgos_Banco.registrarRiesgo(conexion, m);
    }

    public static int editarRiesgo(Connection conexion, Mtc_tbl_laft_riesgos m) throws SQLException {
        return Mtc_tbl_laft_riesgos_Banco.editarRiesgo(conexion, m);
    }

    public static int eliminarRiesgo(Connection conexion, Mtc_tbl_laft_riesgos m) throws SQLException {

        return Mtc_tbl_laft_riesgos_Banco.eliminarRiesgo(conexion, m);
    }
}
