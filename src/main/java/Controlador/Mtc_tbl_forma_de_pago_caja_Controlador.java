/*
 * Forwards register, edit, query and delete calls for Mtc_tbl_forma_de_pago_caja to
 * Mtc_tbl_forma_de_pago_caja_Banco without adding logic. Results and exceptions pass straight
 * through.
 */
package Controlador;

import Modelo.Mtc_tbl_forma_de_pago_caja;
import Modelo.Mtc_tbl_forma_de_pago_caja_Banco;

import java.sql.SQLException;
import java.util.List;

public class Mtc_tbl_forma_de_pago_caja_Controlador {

    public static int registrar_forma_de_pago_caja(Mtc_tbl_forma_de_pago_caja m) throws SQLException {
        return Mtc_tbl_forma_de_pago_caja_Banco.registrar_forma_de_pago_caja(m);
    }

    public static int editar_forma_de_pago_caja(Mtc_tbl_forma_de_pago_caja m) throws SQLException {
        return Mtc_tbl_forma_de_pago_caja_Banco.editar_forma_de_pago_caja(m);
    }

    public static List<Mtc_tbl_forma_de_pago_caja> consultarFormaDePagoCaja(String codigo_acceso) throws SQLException {
        return Mtc_tbl_forma_de_pago_caja_Banco.consultarFormaDePagoCaja(codigo_acceso);
    }

    /**
     * This takes the id_forma_pago_caja key rather than a model or a codigo_acceso, unlike the
     * other methods in this class.
     */
    public static int eliminarFormaDePagoCaja(int id_forma_pago_caja) throws SQLException {
        return Mtc_tbl_forma_de_pago_caja_Banco.eliminarFormaDePagoCaja(id_forma_pago_caja);
    }
}
