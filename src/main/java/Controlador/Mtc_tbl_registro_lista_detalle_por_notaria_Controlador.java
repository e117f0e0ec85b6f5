/*
 * Hands the caller's Connection and a detail record to
 * Mtc_tbl_registro_lista_detalle_por_notaria_Banco and returns its int result. The connection's
 * lifecycle and any SQLException stay with the caller.
 */
package Controlador;

import Modelo.Mtc_tbl_registro_lista_detalle_por_notaria;
import Modelo.Mtc_tbl_registro_lista_detalle_por_notaria_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_registro_lista_detalle_por_notaria_Controlador {

    public static int Registro_Lista_Detalle_Por_Notaria(Connection conexion, Mtc_tbl_registro_lista_detalle_por_notaria m) throws SQLException {
        return Mtc_tbl_registro_lista_detalle_por_notaria_Banco.Registro_Lista_Detalle_Por_Notaria(conexion, m);
    }
}
