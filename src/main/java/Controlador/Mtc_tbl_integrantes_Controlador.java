/*
 * Forwards registrarIntegrante and actualizarIntegrante, with the caller's Connection and model,
 * to Mtc_tbl_integrantes_Banco. It returns their int results unchanged and lets any SQLException
 * propagate.
 */
package Controlador;

import Modelo.Mtc_tbl_integrantes;
import Modelo.Mtc_tbl_integrantes_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_integrantes_Controlador {

    public static int registrarIntegrante(Connection tr, Mtc_tbl_integrantes m) throws SQLException {
        return Mtc_tbl_integrantes_Banco.registrarIntegrante(tr, m);
    }
    
    public static int actualizarIntegrante(Connection tr, Mtc_tbl_integrantes m) throws SQLException {
        return Mtc_tbl_integrantes_Banco.actualizarIntegrante(tr, m);
    }

}
