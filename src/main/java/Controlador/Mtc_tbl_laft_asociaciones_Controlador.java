/*
 * Forwards registration and deletion of Mtc_tbl_laft_asociaciones to
 * Mtc_tbl_laft_asociaciones_Banco, passing the model through unchanged. There is one general
 * delete plus four typed deletes.
 */
package Controlador;

import Modelo.Mtc_tbl_laft_asociaciones;
import Modelo.Mtc_tbl_laft_asociaciones_Banco;

import java.sql.SQLException;

public class Mtc_tbl_laft_asociaciones_Controlador {
 
    public static int registrarAsociacion(Mtc_tbl_laft_asociaciones m)throws SQLException{
        return Mtc_tbl_laft_asociaciones_Banco.registrarAsociacion(m);
    }
    
    public static int eliminarAsociacion(Mtc_tbl_laft_asociaciones m)throws SQLException{
        return Mtc_tbl_laft_asociaciones_Banco.eliminarAsociacion(m);
    }
    
    /**
     * The four typed delete methods below call Banco methods with plural names, such as
     * eliminarAsociacionesControl and eliminarAsociacionesProcesos, so a search for the Banco side
     * needs the plural form.
     */
    public static int eliminarAsociacionControl(Mtc_tbl_laft_asociaciones m)throws SQLException{
        return Mtc_tbl_laft_asociaciones_Banco.eliminarAsociacionesControl(m);
    }
    
    public static int eliminarAsociacionRiesgo(Mtc_tbl_laft_asociaciones m)throws SQLException{
        return Mtc_tbl_laft_asociaciones_Banco.eliminarAsociacionesRiesgo(m);
    }
    
    public static int eliminarAsociacionProceso(Mtc_tbl_laft_asociaciones m)throws SQLException{
        return Mtc_tbl_laft_asociaciones_Banco.eliminarAsociacionesProcesos(m);
    }
    
    public static int eliminarAsociacionEventoRiesgo(Mtc_tbl_laft_asociaciones m)throws SQLException{
        return Mtc_tbl_laft_asociaciones_Banco.eliminarAsociacionesEventoRiesgo(m);
    }
}
