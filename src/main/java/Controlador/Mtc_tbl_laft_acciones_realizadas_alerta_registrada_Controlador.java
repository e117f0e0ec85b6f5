/*
 * Forwards save, edit, lookup and delete calls for
 * Mtc_tbl_laft_acciones_realizadas_alerta_registrada to its Banco class. No checks or state are
 * added here.
 */
package Controlador;

import Modelo.Mtc_tbl_laft_acciones_realizadas_alerta_registrada;
import Modelo.Mtc_tbl_laft_acciones_realizadas_alerta_registrada_Banco;

import java.sql.SQLException;

public class Mtc_tbl_laft_acciones_realizadas_alerta_registrada_Controlador {

    public static int guardar(Mtc_tbl_laft_acciones_realizadas_alerta_registrada m) throws SQLException {
        return Mtc_tbl_laft_acciones_realizadas_alerta_registrada_Banco.guardar(m);
    }

    public static int editar(Mtc_tbl_laft_acciones_realizadas_alerta_registrada m) throws SQLException {
        return Mtc_tbl_laft_acciones_realizadas_alerta_registrada_Banco.editar(m);
    }

    public static Mtc_tbl_laft_acciones_realizadas_alerta_registrada porIdAlerta(int idAlerta) throws SQLException {
        return Mtc_tbl_laft_acciones_realizadas_alerta_registrada_Banco.porIdAlerta(idAlerta);
    }
    
    /**
     * This takes id_acciones_alertas, which is a different key parameter from the idAlerta taken
     * by porIdAlerta.
     */
    public static int eliminarCheckDeConfianzaEnAccionRealizada(int id_acciones_alertas) throws SQLException{
        return Mtc_tbl_laft_acciones_realizadas_alerta_registrada_Banco.eliminarCheckDeConfianzaEnAccionRealizada(id_acciones_alertas);
    } 
}
