/*
 * Forwards registration and deletion of Mtc_tbl_laft_actividades_economicas, with the caller's
 * Connection and model, to Mtc_tbl_laft_actividades_economicas_Banco. It returns the int results
 * unchanged and neither commits nor closes the connection.
 */
package Controlador;

import Modelo.Mtc_tbl_laft_actividades_economicas;
import Modelo.Mtc_tbl_laft_actividades_economicas_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_laft_actividades_economicas_Controlador {

    public static int registrar_ActividadEconomica (Connection tr,Mtc_tbl_laft_actividades_economicas m) throws SQLException {
        return Mtc_tbl_laft_actividades_economicas_Banco.registrar_ActividadEconomica(tr, m);
    }
    
    public static int eliminar_ActividadEconomica (Connection tr,Mtc_tbl_laft_actividades_economicas m) throws SQLException {
        return Mtc_tbl_laft_actividades_economicas_Banco.eliminar_ActividadEconomica(tr, m);
    }
}
