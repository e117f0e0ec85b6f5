/*
 * Forwards registering and editing of Mtc_tbl_laft_eventos_de_riesgo to
 * Mtc_tbl_laft_eventos_de_riesgo_Banco, returning the int results unchanged.
 */
package Controlador;

import Modelo.Mtc_tbl_laft_eventos_de_riesgo;
import Modelo.Mtc_tbl_laft_eventos_de_riesgo_Banco;

import java.sql.SQLException;

public class Mtc_tbl_laft_eventos_de_riesgo_Controlador {

    public static int registrarEventoRiesgo(Mtc_tbl_laft_eventos_de_riesgo m) throws SQLException {
        return Mtc_tbl_laft_eventos_de_riesgo_Banco.registrarEventoRiesgo(m);
    }
    
    public static int editarEventoRiesgo(Mtc_tbl_laft_eventos_de_riesgo m) throws SQLException {
        return Mtc_tbl_laft_eventos_de_riesgo_Banco.editarEventoRiesgo(m);
    }
}
