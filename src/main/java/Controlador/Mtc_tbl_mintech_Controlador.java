package Controlador;

import Modelo.Mtc_tbl_mintech;
import Modelo.Mtc_tbl_mintech_Banco;

import java.sql.SQLException;

public class Mtc_tbl_mintech_Controlador {

    /**
     * The Banco result is returned unchanged, and the local variable adds no processing.
     */
    public static Mtc_tbl_mintech correoMintechSuite() throws SQLException {
        Mtc_tbl_mintech CnD = Mtc_tbl_mintech_Banco.correoMintechSuite();
        return CnD;
    }
}
