/*
 * Sends the caller's Connection and a mitigation-control percentages object to
 * Mtc_tbl_laft_porcentajes_mitigacion_control_Banco for insert, solidez edit or delete, returning
 * Banco's int unchanged and propagating SQLException.
 */
package Controlador;

import Modelo.Mtc_tbl_laft_porcentajes_mitigacion_control;
import Modelo.Mtc_tbl_laft_porcentajes_mitigacion_control_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_laft_porcentajes_mitigacion_control_Controlador {

    public static int registrarPorcentajesMitigacion(Connection conexion, Mtc_tbl_laft_porcentajes_mitigacion_control m) throws SQLException {
        return Mtc_tbl_laft_porcentajes_mitigacion_control_Banco.registrarPorcentajesMitigacion(conexion, m);
    }

    public static int editarSolidezTablaPorcentajesMitigacion(Connection conexion, Mtc_tbl_laft_porcentajes_mitigacion_control m) throws SQLException {
        return Mtc_tbl_laft_porcentajes_mitigacion_control_Banco.editarSolidezTablaPorcentajesMitigacion(conexion, m);
    }

    /**
     * The public name differs from the Banco target, eliminarPorcentajesMinitagionControl;
     * renaming either side must keep this call matching.
     */
    public static int eliminarPorcentajesMitigacion(Connection conexion, Mtc_tbl_laft_porcentajes_mitigacion_control m) throws SQLException {
        return Mtc_tbl_laft_porcentajes_mitigacion_control_Banco.eliminarPorcentajesMinitagionControl(conexion, m);
    }
}
