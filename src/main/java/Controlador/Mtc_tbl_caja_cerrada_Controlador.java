/*
 * Forwards cash-closing operations to Mtc_tbl_caja_cerrada_Banco and returns their results
 * unchanged. These cover closing a register, checking or listing closures for a user-module id and
 * date string, and deleting a closure.
 */
package Controlador;

import Modelo.Mtc_tbl_caja_cerrada;
import Modelo.Mtc_tbl_caja_cerrada_Banco;

import java.sql.SQLException;
import java.util.List;

public class Mtc_tbl_caja_cerrada_Controlador {

    public static int cerrarCaja(Mtc_tbl_caja_cerrada m) throws SQLException {
        return Mtc_tbl_caja_cerrada_Banco.cerrarCaja(m);
    }

    public static Boolean cajaCerrada(int idUsuarioModulo, String fecha) throws SQLException {
        return Mtc_tbl_caja_cerrada_Banco.cajaCerrada(idUsuarioModulo, fecha);
    }

    public static List<Mtc_tbl_caja_cerrada> consultar(String fecha, int idUsuarioModulo) throws SQLException {
        return Mtc_tbl_caja_cerrada_Banco.consultar(fecha, idUsuarioModulo);
    }

    /**
     * The parameter order here (id, then date) matches cajaCerrada but is the reverse of
     * consultar's (date, then id).
     */
    public static int eliminar(int idUsuarioModulo, String fecha) throws SQLException {
        return Mtc_tbl_caja_cerrada_Banco.eliminar(idUsuarioModulo, fecha);
    }

}
