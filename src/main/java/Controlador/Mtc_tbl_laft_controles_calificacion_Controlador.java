/*
 * Forwards registration and editing of calificacion items, with the caller's Connection, to
 * Mtc_tbl_laft_controles_calificacion_Banco.
 */
package Controlador;

import Modelo.Mtc_tbl_laft_controles_calificacion;
import Modelo.Mtc_tbl_laft_controles_calificacion_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_laft_controles_calificacion_Controlador {

    public static int registrarItemsCalificacion(Connection tr, Mtc_tbl_laft_controles_calificacion m) throws SQLException {
        return Mtc_tbl_laft_controles_calificacion_Banco.registrarItemsCalificacion(tr, m);
    }

    /**
     * The Itmes spelling matches the Banco method it calls, so renaming this method means renaming
     * that one too.
     */
    public static int editarItmesCalificacion(Connection tr, Mtc_tbl_laft_controles_calificacion m) throws SQLException {
        return Mtc_tbl_laft_controles_calificacion_Banco.editarItmesCalificacion(tr, m);
    }
}
