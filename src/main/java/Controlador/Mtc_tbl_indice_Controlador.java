/*
 * Forwards CRUD, existence checks and registrations for Mtc_tbl_indice to Mtc_tbl_indice_Banco.
 * Every method takes the caller's Connection and model and returns the Banco result unchanged.
 */
package Controlador;

import Modelo.Mtc_tbl_indice;
import Modelo.Mtc_tbl_indice_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_indice_Controlador {

    public static int CRUD_Indice(Connection tr, Mtc_tbl_indice m) throws SQLException {
        return Mtc_tbl_indice_Banco.CRUD_Indice(tr, m);
    }

    /**
     * existeOtorgante and existeBeneficiario return booleans from the Banco class, next to
     * registrarOtorgante and registrarBeneficiario. Any check-then-register order is left to the
     * caller, because no method here calls another.
     */
    public static boolean existeOtorgante(Connection tr, Mtc_tbl_indice m) throws SQLException {
        return Mtc_tbl_indice_Banco.existeOtorgante(tr, m);
    }

    public static boolean existeBeneficiario(Connection tr, Mtc_tbl_indice m) throws SQLException {
        return Mtc_tbl_indice_Banco.existeBeneficiario(tr, m);
    }

    public static int registrarOtorgante(Connection tr, Mtc_tbl_indice m) throws SQLException {
        return Mtc_tbl_indice_Banco.registrarOtorgante(tr, m);
    }

    public static int registrarBeneficiario(Connection tr, Mtc_tbl_indice m) throws SQLException {
        return Mtc_tbl_indice_Banco.registrarBeneficiario(tr, m);
    }

    public static int registrarCuantia(Connection tr, Mtc_tbl_indice m) throws SQLException {
        return Mtc_tbl_indice_Banco.registrarCuantia(tr, m);
    }

    public static int registrarFolios(Connection tr, Mtc_tbl_indice m) throws SQLException {
        return Mtc_tbl_indice_Banco.registrarFolios(tr, m);
    }

}
