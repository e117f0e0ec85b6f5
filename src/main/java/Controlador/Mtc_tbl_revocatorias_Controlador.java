/*
 * Hands the caller's Connection and a revocation record to
 * Mtc_tbl_revocatorias_Banco.CRUD_tbl_revocatorias and returns its int unchanged.
 */
package Controlador;

import Modelo.Mtc_tbl_revocatorias;
import Modelo.Mtc_tbl_revocatorias_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_revocatorias_Controlador {

    public static int CRUD_tbl_revocatorias(Connection conexion, Mtc_tbl_revocatorias m) throws SQLException {
        return Mtc_tbl_revocatorias_Banco.CRUD_tbl_revocatorias(conexion, m);
    }
}
