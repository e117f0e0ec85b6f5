/*
 * Returns the list of payment forms from Mtc_tbl_sri_formas_de_pago_Banco.listaFormasDePago
 * without copying, filtering or caching it here.
 */
package Controlador;

import Modelo.Mtc_tbl_sri_formas_de_pago;
import Modelo.Mtc_tbl_sri_formas_de_pago_Banco;

import java.sql.SQLException;
import java.util.List;

public class Mtc_tbl_sri_formas_de_pago_Controlador {

    public static List<Mtc_tbl_sri_formas_de_pago> listaFormasDePago() throws SQLException {
        return Mtc_tbl_sri_formas_de_pago_Banco.listaFormasDePago();
    }
}
