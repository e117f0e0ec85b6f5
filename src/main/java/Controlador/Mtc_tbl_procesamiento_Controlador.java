/*
 * Manages processing settings per equipo through Mtc_tbl_procesamiento_Banco: read one by equipo
 * or all, register, update, toggle one by flag, deactivate all, the
 * desactivarInicioProcesoConMintechSuite update and the automatic-authorization toggle. No
 * Connection is taken; every method hands its arguments to the same-named Banco method and returns
 * the result unchanged.
 */
package Controlador;

import Modelo.Mtc_tbl_procesamiento;
import Modelo.Mtc_tbl_procesamiento_Banco;

import java.sql.SQLException;
import java.util.List;

public class Mtc_tbl_procesamiento_Controlador {

    public static Mtc_tbl_procesamiento consultarProcesamientoEquipo(String equipo) throws SQLException {
        return Mtc_tbl_procesamiento_Banco.consultarProcesamientoEquipo(equipo);
    }

    public static List<Mtc_tbl_procesamiento> consultarProcesamientoEquipoTodos() throws SQLException {
        return Mtc_tbl_procesamiento_Banco.consultarProcesamientoEquipoTodos();
    }

    public static int registrarProcesamientoEquipo(Mtc_tbl_procesamiento m) throws SQLException {
        return Mtc_tbl_procesamiento_Banco.registrarProcesamientoEquipo(m);
    }

    public static int actualizarProcesamientoEquipo(Mtc_tbl_procesamiento m) throws SQLException {
        return Mtc_tbl_procesamiento_Banco.actualizarProcesamientoEquipo(m);
    }

    /**
     * flag is passed through untouched, so its allowed values and meaning are set by Banco.
     */
    public static int activarDesactivarProcesamientoEquito(Mtc_tbl_procesamiento m, int flag) throws SQLException {
        return Mtc_tbl_procesamiento_Banco.activarDesactivarProcesamientoEquito(m, flag);
    }

    public static int desactivarTodosProcesamientoEquito(Mtc_tbl_procesamiento m) throws SQLException {
        return Mtc_tbl_procesamiento_Banco.desactivarTodosProcesamientoEquito(m);
    }

    public static int desactivarInicioProcesoConMintechSuite(Mtc_tbl_procesamiento m) throws SQLException {
        return Mtc_tbl_procesamiento_Banco.desactivarInicioProcesoConMintechSuite(m);
    }

    public static int activarDesactivarAutorizacionAutomatica(int flag) throws SQLException {
        return Mtc_tbl_procesamiento_Banco.activarDesactivarAutorizacionAutomatica(flag);
    }

    /**
     * The boxed Boolean from Banco is returned as is; unboxing it in a condition throws
     * NullPointerException if Banco gives null.
     */
    public static Boolean existeProcesamiento(String tipo) throws SQLException {
        return Mtc_tbl_procesamiento_Banco.existeProcesamiento(tipo);
    }
}
