/*
 * Forwards residual-risk register, edit and delete calls with the caller's Connection to
 * Mtc_tbl_laft_riesgo_resiudal_Banco, returning its int unchanged.
 */
package Controlador;

import Modelo.Mtc_tbl_laft_riesgo_resiudal;
import Modelo.Mtc_tbl_laft_riesgo_resiudal_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_laft_riesgo_resiudal_Controlador {

    public static int registrarRiesgoResidual(Connection conexion, Mtc_tbl_laft_riesgo_resiudal m) throws SQLException {
        return Mtc_tbl_laft_riesgo_resiudal_Banco.registrarRiesgoResidual(conexion, m);
    }

    public static int editarRiesgoResidual(Connection conexion, Mtc_tbl_laft_riesgo_resiudal m) throws SQLException {
        return Mtc_tbl_laft_riesgo_resiudal_Banco.editarRiesgoResidual(conexion, m);
    }

    /**
     * Delegates to the Banco method spelled elimiarRiesgoResiudal rather than a same-named method,
     * so both names must be kept in step.
     */
    public static int eliminarRiesgoResidual(Connection conexion, Mtc_tbl_laft_riesgo_resiudal m) throws SQLException {
        return Mtc_tbl_laft_riesgo_resiudal_Banco.elimiarRiesgoResiudal(conexion, m);
    }

}
