/*
 * Thin static layer over Mtc_tbl_laft_procesos_Banco: register, edit and delete each pass the
 * caller's open Connection and the process object straight through and return the Banco int, with
 * SQLException left to the caller.
 */
package Controlador;

import Modelo.Mtc_tbl_laft_procesos;
import Modelo.Mtc_tbl_laft_procesos_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_laft_procesos_Controlador {

    public static int registrarProceso(Connection conexion, Mtc_tbl_laft_procesos m) throws SQLException {
        return Mtc_tbl_laft_procesos_Banco.registrarProceso(conexion, m);
    }

    public static int editarProceso(Connection conexion, Mtc_tbl_laft_procesos m) throws SQLException {
        return Mtc_tbl_laft_procesos_Banco.editarProceso(conexion, m);
    }

    public static int eliminarProceso(Connection conexion, Mtc_tbl_laft_procesos m) throws SQLException {
        return Mtc_tbl_laft_procesos_Banco.eliminarProceso(conexion, m);
    }
}
