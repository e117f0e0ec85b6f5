/*
 * Static pass-through to Mtc_tbl_laft_listado_tramites_Banco for registering trámite rows,
 * deleting them by id_detalle and the trabajoEquipo update. Each method forwards its arguments in
 * the same order and returns Banco's int unchanged, letting SQLException propagate.
 */
package Controlador;

import Modelo.Mtc_tbl_laft_listado_tramites;
import Modelo.Mtc_tbl_laft_listado_tramites_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_laft_listado_tramites_Controlador {

    public static int registrar_Tramite(Connection conexion, Mtc_tbl_laft_listado_tramites m) throws SQLException {
        return Mtc_tbl_laft_listado_tramites_Banco.registrar_Tramite(conexion, m);
    }

    public static int eliminar_Tramite(Connection conexion, int id_detalle) throws SQLException {
        return Mtc_tbl_laft_listado_tramites_Banco.eliminar_Tramite(conexion, id_detalle);
    }

    public static int trabajoEquipo(Connection conexion, int id_detalle,int flag) throws SQLException {
        return Mtc_tbl_laft_listado_tramites_Banco.trabajoEquipo(conexion, id_detalle,flag);
    }
}
