/*
 * Looks up an alert type by its code string through Mtc_tbl_laft_tipos_alerta_Banco and returns
 * that object unchanged.
 */
package Controlador;

import Modelo.Mtc_tbl_laft_tipos_alerta;
import Modelo.Mtc_tbl_laft_tipos_alerta_Banco;

import java.sql.SQLException;

public class Mtc_tbl_laft_tipos_alerta_Controlador {

   public static Mtc_tbl_laft_tipos_alerta tipoAlerta(String codigoAlerta) throws SQLException {
        return Mtc_tbl_laft_tipos_alerta_Banco.tipoAlerta(codigoAlerta);
    }
}
