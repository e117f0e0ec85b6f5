/*
 * Forwards simplified due-diligence register and edit calls to
 * Mtc_tbl_laft_debida_diligencia_Banco as four pairs, for EF, PEPS, ONU and Sentenciados. Each
 * call runs on the caller's Connection with the same record type. Every method returns the Banco's
 * int and lets SQLException propagate. The class name says tbls while the model and Banco use
 * tbl_laft, so a search by name must allow for both.
 */
package Controlador;

import Modelo.Mtc_tbl_laft_debida_diligencia;
import Modelo.Mtc_tbl_laft_debida_diligencia_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbls_debida_diligencia_Controlador {

    /**
     * All four categories take the same Mtc_tbl_laft_debida_diligencia type, and the Banco decides
     * which of its fields each category reads.
     */
    public static int registrarDebidaDiligenciaSimplificadaEF(Connection conexion, Mtc_tbl_laft_debida_diligencia m) throws SQLException {
        return Mtc_tbl_laft_debida_diligencia_Banco.registrarDebidaDiligenciaSimplificadaEF(conexion, m);
    }

    /**
     * Editing has its own Banco method, so the caller must choose between register and edit;
     * nothing here checks which one applies.
     */
    public static int editarDebidaDiligenciaSimplificadaEF(Connection conexion, Mtc_tbl_laft_debida_diligencia m) throws SQLException {
        return Mtc_tbl_laft_debida_diligencia_Banco.editarDebidaDiligenciaSimplificadaEF(conexion, m);
    }

    /**
     * The PEPS pair goes to its own Banco methods, separate from the EF pair.
     */
    public static int registrarDebidaDiligenciaSimplificadaPEPS(Connection conexion, Mtc_tbl_laft_debida_diligencia m) throws SQLException {
        return Mtc_tbl_laft_debida_diligencia_Banco.registrarDebidaDiligenciaSimplificadaPEPS(conexion, m);
    }

    public static int editarDebidaDiligenciaSimplificadaPEPS(Connection conexion, Mtc_tbl_laft_debida_diligencia m) throws SQLException {
        return Mtc_tbl_laft_debida_diligencia_Banco.editarDebidaDiligenciaSimplificadaPEPS(conexion, m);
    }

    /**
     * The ONU pair goes to its own Banco methods as well.
     */
    public static int registrarDebidaDiligenciaSimplificadaONU(Connection conexion, Mtc_tbl_laft_debida_diligencia m) throws SQLException {
        return Mtc_tbl_laft_debida_diligencia_Banco.registrarDebidaDiligenciaSimplificadaONU(conexion, m);
    }

    public static int editarDebidaDiligenciaSimplificadaONU(Connection conexion, Mtc_tbl_laft_debida_diligencia m) throws SQLException {
        return Mtc_tbl_laft_debida_diligencia_Banco.editarDebidaDiligenciaSimplificadaONU(conexion, m);
    }

    /**
     * The Sentenciados pair completes the set, with its own Banco methods.
     */
    public static int registrarDebidaDiligenciaSimplificadaSentenciados(Connection conexion, Mtc_tbl_laft_debida_diligencia m) throws SQLException {
        return Mtc_tbl_laft_debida_diligencia_Banco.registrarDebidaDiligenciaSimplificadaSentenciados(conexion, m);
    }

    public static int editarDebidaDiligenciaSimplificadaSentenciados(Connection conexion, Mtc_tbl_laft_debida_diligencia m) throws SQLException {
        return Mtc_tbl_laft_debida_diligencia_Banco.editarDebidaDiligenciaSimplificadaSentenciados(conexion, m);
    }
}
