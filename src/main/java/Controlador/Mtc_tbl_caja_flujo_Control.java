/*
 * Forwards create, update and delete of cash-flow entries to Mtc_tbl_caja_flujo_Banco; each
 * returns the Banco's int result and lets any SQLException propagate.
 */
package Controlador;

import Modelo.Mtc_tbl_caja_flujo;
import Modelo.Mtc_tbl_caja_flujo_Banco;

import java.sql.SQLException;

public class Mtc_tbl_caja_flujo_Control {
    
    public static int registrar_Flujo_de_Caja(Mtc_tbl_caja_flujo m)throws SQLException {
        return Mtc_tbl_caja_flujo_Banco.registrar_Flujo_de_Caja(m);
    }
    
    public static int actualizar_Flujo_de_Caja(Mtc_tbl_caja_flujo m)throws SQLException {
        return Mtc_tbl_caja_flujo_Banco.actualizar_Flujo_de_Caja(m);
    }
    
    public static int eliminar_Flujo_de_Caja(Mtc_tbl_caja_flujo m)throws SQLException {
        return Mtc_tbl_caja_flujo_Banco.eliminar_Flujo_de_Caja(m);
    }
}
