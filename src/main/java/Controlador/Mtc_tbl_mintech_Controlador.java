/*
 * Exposes the argument-free Mtc_tbl_mintech_Banco.correoMintechSuite lookup, which may throw
 * SQLException, to the Controlador layer.
 */
package Controlador;

import Modelo.Mtc_tbl_mintech;
import Modelo.Mtc_tbl_mintech_Banco;

import java.sql.SQLException;

public class Mtc_tbl_mintech_Controlador {

    /**
     * The Banco result is returned unchanged.
     */
    public static Mtc_tbl_mintech correoMintechSuite() throws SQLException {
        return Mtc_tbl_mintech_Banco.correoMintechSuite();
    }
}
