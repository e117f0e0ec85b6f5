/*
 * Handles cashier movement records via Mtc_tbl_movimientos_cajero_Banco: register and edit take
 * the caller's Connection, while delete by id_movimiento and the existence check by id_tipo_evento
 * pass only the id.
 */
package Controlador;

import Modelo.Mtc_tbl_movimientos_cajero;
import Modelo.Mtc_tbl_movimientos_cajero_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_movimientos_cajero_Controlador {

    public static int registrarMovimientoCajero(Connection conexion, Mtc_tbl_movimientos_cajero m) throws SQLException {
        return Mtc_tbl_movimientos_cajero_Banco.registrarMovimientoCajero(conexion, m);
    }

    public static int editarMovimientoCajero(Connection conexion, Mtc_tbl_movimientos_cajero m) throws SQLException {
        return Mtc_tbl_movimientos_cajero_Banco.editarMovimientoCajero(conexion, m);
    }

    public static int eliminarMovimientoCajero(int id_movimiento) throws SQLException {
        return Mtc_tbl_movimientos_cajero_Banco.eliminarMovimientoCajero(id_movimiento);
    }

    /**
     * The boolean comes straight from Banco for the given id_tipo_evento; nothing is cached here,
     * so each call reaches Banco.
     */
    public static boolean consultarExistenciaMovimientoCajero(int id_tipo_evento) throws SQLException {
        return Mtc_tbl_movimientos_cajero_Banco.consultarExistenciaMovimientoCajero(id_tipo_evento);
    }

}
