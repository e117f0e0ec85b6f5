/*
 * Forwards registering and editing chart-of-accounts entries to
 * Mtc_tbl_conta_plan_de_cuentas_Banco using a connection the caller supplies, returning the
 * Banco's int result unchanged.
 */
package Controlador;

import Modelo.Mtc_tbl_conta_plan_de_cuentas;
import Modelo.Mtc_tbl_conta_plan_de_cuentas_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_conta_plan_de_cuentas_Controlador {
    
    public static int registrarCuenta(
            Connection conexion, Mtc_tbl_conta_plan_de_cuentas m) throws SQLException{
        return Mtc_tbl_conta_plan_de_cuentas_Banco.registrarCuenta(conexion, m);
    }
    
    public static int editarCuenta(
            Connection conexion, Mtc_tbl_conta_plan_de_cuentas m) throws SQLException{
        return Mtc_tbl_conta_plan_de_cuentas_Banco.editarCuenta(conexion, m);
    }

}
