/*
 * Forwards payment-form operations to Mtc_tbl_forma_de_pago_Banco, returning each result unchanged
 * and letting SQLException propagate.
 */
package Controlador;

import Modelo.Mtc_tbl_forma_de_pago;
import Modelo.Mtc_tbl_forma_de_pago_Banco;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public class Mtc_tbl_forma_de_pago_Controlador {

    public static int registrar_forma_de_pago(Mtc_tbl_forma_de_pago m) throws SQLException {
        return Mtc_tbl_forma_de_pago_Banco.registrar_forma_de_pago(m);
    }

    /**
     * This differs from registrar_forma_de_pago only in taking the caller's Connection, which is
     * handed on and not closed here.
     */
    public static int registrarFormasDePago(Connection tr, Mtc_tbl_forma_de_pago m) throws SQLException {
        return Mtc_tbl_forma_de_pago_Banco.registrarFormasDePago(tr, m);
    }

    public static int editar_forma_de_pago(Mtc_tbl_forma_de_pago m) throws SQLException {
        return Mtc_tbl_forma_de_pago_Banco.editar_forma_de_pago(m);
    }

    /**
     * The public name differs from the Banco method it calls (eliminarFormaDePago), so searching
     * for one name won't find the other.
     */
    public static int eliminar_forma_de_pago(int id_forma_de_pago) throws SQLException {
        return Mtc_tbl_forma_de_pago_Banco.eliminarFormaDePago(id_forma_de_pago);
    }

    public static List<Mtc_tbl_forma_de_pago> consultarFormaDePago(String codigo_acceso) throws SQLException {
        return Mtc_tbl_forma_de_pago_Banco.consultarFormaDePago(codigo_acceso);
    }
}
