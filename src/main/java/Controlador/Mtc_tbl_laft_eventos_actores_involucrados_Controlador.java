/*
 * Forwards registration and removal of Mtc_tbl_laft_eventos_actores_involucrados to its Banco
 * class, passing the model through. The int result comes back unchanged and any SQLException
 * propagates.
 */
package Controlador;

import Modelo.Mtc_tbl_laft_eventos_actores_involucrados;
import Modelo.Mtc_tbl_laft_eventos_actores_involucrados_Banco;

import java.sql.SQLException;

public class Mtc_tbl_laft_eventos_actores_involucrados_Controlador {
    
    public static int registrarActorInvolucrado(Mtc_tbl_laft_eventos_actores_involucrados m) throws SQLException{
        return Mtc_tbl_laft_eventos_actores_involucrados_Banco.registrarActorInvolucrado(m);
    }
    
    public static int eliminarActorInvolucrado(Mtc_tbl_laft_eventos_actores_involucrados m) throws SQLException{
        return Mtc_tbl_laft_eventos_actores_involucrados_Banco.eliminarActorInvolucrado(m);
    }
}
