/*
 * Single entry point that passes the Connection and marginación object to
 * Mtc_tbl_marginacion_Banco.crud_Marginacion and returns its int.
 */
package Controlador;

import Modelo.Mtc_tbl_marginacion;
import Modelo.Mtc_tbl_marginacion_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_marginacion_Controlador {

    public static int crud_Marginacion(Connection conn, Mtc_tbl_marginacion m) throws SQLException {
        return Mtc_tbl_marginacion_Banco.crud_Marginacion(conn, m);
    }
}
