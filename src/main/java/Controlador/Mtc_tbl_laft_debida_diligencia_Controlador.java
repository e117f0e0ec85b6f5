/*
 * Returns, unchanged, the list that Mtc_tbl_laft_debida_diligencia_Banco.coincidenciasPorCliente
 * builds for the given cliente string.
 */
package Controlador;

import Modelo.Mtc_tbl_laft_debida_diligencia;
import Modelo.Mtc_tbl_laft_debida_diligencia_Banco;

import java.sql.SQLException;
import java.util.List;

public class Mtc_tbl_laft_debida_diligencia_Controlador {

    public static List<Mtc_tbl_laft_debida_diligencia> coincidenciasPorCliente(String cliente) throws SQLException{
        return Mtc_tbl_laft_debida_diligencia_Banco.coincidenciasPorCliente(cliente);
    }
}
