/*
 * Saves, lists by alert id and deletes by alert id the trámites linked to an alert, all through
 * Mtc_tbl_laft_tramites_involucrados_Banco with no caller-supplied Connection.
 */
package Controlador;

import Modelo.Mtc_tbl_laft_tramites_involucrados;
import Modelo.Mtc_tbl_laft_tramites_involucrados_Banco;

import java.sql.SQLException;
import java.util.List;

public class Mtc_tbl_laft_tramites_involucrados_Controlador {

    public static int guardar(Mtc_tbl_laft_tramites_involucrados m) throws SQLException {
        return Mtc_tbl_laft_tramites_involucrados_Banco.guardar(m);
    }

    public static List<Mtc_tbl_laft_tramites_involucrados> listar(int idAlerta) throws SQLException {
        return Mtc_tbl_laft_tramites_involucrados_Banco.listar(idAlerta);
    }

    /**
     * Declares no checked exception; the int returned is Banco's result for the given alert id.
     */
    public static int eliminarTramitesInvolucrados(int idAlerta) {
        return Mtc_tbl_laft_tramites_involucrados_Banco.eliminarTramitesInvolucrados(idAlerta);
    }

}
