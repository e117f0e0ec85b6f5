/*
 * Forwards CRUD_Dashboard, with the caller's Connection and model, to Mtc_tbl_dashboard_Banco and
 * returns its int result unchanged.
 */
package Controlador;

import Modelo.Mtc_tbl_dashboard;
import Modelo.Mtc_tbl_dashboard_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_dashboard_Controlador {

    public static int CRUD_Dashboard(Connection tr, Mtc_tbl_dashboard m) throws SQLException {
        return Mtc_tbl_dashboard_Banco.CRUD_Dashboard(tr, m);
    }
}
