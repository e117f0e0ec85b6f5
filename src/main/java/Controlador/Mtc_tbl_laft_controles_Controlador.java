/*
 * Forwards register, edit and delete calls for Mtc_tbl_laft_controles to
 * Mtc_tbl_laft_controles_Banco. Each call uses the caller's Connection, which is neither committed
 * nor closed here, and returns the Banco result unchanged.
 */
package Controlador;

import Modelo.Mtc_tbl_laft_controles;
import Modelo.Mtc_tbl_laft_controles_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_laft_controles_Controlador {

    public static int registrarControl(Connection tr, Mtc_tbl_laft_controles m) throws SQLException {
        return Mtc_tbl_laft_controles_Banco.registrarControl(tr, m);
    }

    public static int editarControl(Connection tr, Mtc_tbl_laft_controles m) throws SQLException {
        return Mtc_tbl_laft_controles_Banco.editarControl(tr, m);
    }

    public static int eliminarControl(Connection tr, Mtc_tbl_laft_controles m) throws SQLException {
        return Mtc_tbl_laft_controles_Banco.eliminarControl(tr, m);
    }

}
