/*
 * Forwards a tax-total record and the caller's Connection to
 * Mtc_tbl_registro_total_impuestos_Banco.registrarTotalImpuestos and returns its int. The class
 * name ends in Control, not Controlador.
 */
package Controlador;

import Modelo.Mtc_tbl_registro_total_impuestos;
import Modelo.Mtc_tbl_registro_total_impuestos_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_registro_total_impuestos_Control {

    public static int registrarTotalImpuestos(Connection conexion, Mtc_tbl_registro_total_impuestos m) throws SQLException {
        return Mtc_tbl_registro_total_impuestos_Banco.registrarTotalImpuestos(conexion, m);
    }
}
