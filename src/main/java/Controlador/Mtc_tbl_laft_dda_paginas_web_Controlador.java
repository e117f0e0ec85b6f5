/*
 * Forwards register, edit and delete calls for Mtc_tbl_laft_dda_paginas_web to
 * Mtc_tbl_laft_dda_paginas_web_Banco. Each call passes on the caller's Connection and model and
 * returns the Banco int result unchanged, with SQLException propagating.
 */
package Controlador;

import Modelo.Mtc_tbl_laft_dda_paginas_web;
import Modelo.Mtc_tbl_laft_dda_paginas_web_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_laft_dda_paginas_web_Controlador {

    public static int registrarURL(Connection tr, Mtc_tbl_laft_dda_paginas_web m) throws SQLException {
        return Mtc_tbl_laft_dda_paginas_web_Banco.registrarURL(tr, m);
    }

    public static int editarURL(Connection tr, Mtc_tbl_laft_dda_paginas_web m) throws SQLException {
        return Mtc_tbl_laft_dda_paginas_web_Banco.editarURL(tr, m);
    }

    public static int eliminarURL(Connection tr, Mtc_tbl_laft_dda_paginas_web m) throws SQLException {
        return Mtc_tbl_laft_dda_paginas_web_Banco.eliminarURL(tr, m);
    }
}
