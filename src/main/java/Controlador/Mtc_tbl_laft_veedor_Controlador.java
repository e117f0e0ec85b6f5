/*
 * Registers an observer object or deletes one by id_veedor through Mtc_tbl_laft_veedor_Banco,
 * using the caller's Connection and returning Banco's int unchanged.
 */
package Controlador;

import Modelo.Mtc_tbl_laft_veedor;
import Modelo.Mtc_tbl_laft_veedor_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_laft_veedor_Controlador {

    public static int registrar_Veedor(Connection conexion, Mtc_tbl_laft_veedor m) throws SQLException {
        return Mtc_tbl_laft_veedor_Banco.registrar_Veedor(conexion, m);
    }

    public static int eliminar_Veedor(Connection conexion, int id_veedor) throws SQLException {
        return Mtc_tbl_laft_veedor_Banco.eliminar_Veedor(conexion, id_veedor);
    }
}
