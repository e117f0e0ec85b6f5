/*
 * Forwards UAFE procedure operations to Mtc_tbl_uafe_Banco and returns their results unchanged.
 * CRUD_UAFE and the batch save use the caller's Connection. The catalog list, tramite lookup,
 * extra insert, existence check and summary read take no connection. No SQLException is caught.
 */
package Controlador;

import Modelo.Mtc_tbl_uafe;
import Modelo.Mtc_tbl_uafe_Banco;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public class Mtc_tbl_uafe_Controlador {

    public static int CRUD_UAFE(Connection conexion, Mtc_tbl_uafe m) throws SQLException {
        return Mtc_tbl_uafe_Banco.CRUD_UAFE(conexion, m);
    }

    /**
     * Returns nothing, so a failed batch shows up only as a SQLException.
     */
    public static void guardarTramitesUAFEBatch(Connection con, List<Mtc_tbl_uafe> lista) throws SQLException {
        Mtc_tbl_uafe_Banco.guardarTramitesUAFEBatch(con, lista);
    }

    public static List<Mtc_tbl_uafe> listarCatalogoUAFE(int id_tipo_suj_res) throws SQLException {
        return Mtc_tbl_uafe_Banco.listarCatalogoUAFE(id_tipo_suj_res);
    }

    public static Mtc_tbl_uafe consultaTramite(String nroescrituranovedades) throws SQLException {
        return Mtc_tbl_uafe_Banco.consultaTramite(nroescrituranovedades);
    }

    public static int insertarTramiteExtraUAFE(Mtc_tbl_uafe m) throws SQLException {
        return Mtc_tbl_uafe_Banco.insertarTramiteExtraUAFE(m);
    }

    /**
     * Existence is looked up by escritura number, passed as a string.
     */
    public static boolean existe(String nro_escritura) throws SQLException {
        return Mtc_tbl_uafe_Banco.existe(nro_escritura);
    }

    /**
     * The year, the month and a tipo masivo string together select the summary that the Banco
     * reads.
     */
    public static Mtc_tbl_uafe leerResumen(int anio, int mes, String valorTipoMasivo) throws SQLException {
        return Mtc_tbl_uafe_Banco.leerResumen(anio, mes, valorTipoMasivo);
    }

}
