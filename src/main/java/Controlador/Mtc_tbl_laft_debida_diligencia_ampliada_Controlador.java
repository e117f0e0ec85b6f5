/*
 * Forwards registering and deleting DDA observations, with the caller's Connection and model, to
 * Mtc_tbl_laft_debida_diligencia_ampliada_Banco. It returns the int results unchanged and leaves
 * the connection open.
 */
package Controlador;

import Modelo.Mtc_tbl_laft_debida_diligencia_ampliada;
import Modelo.Mtc_tbl_laft_debida_diligencia_ampliada_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_laft_debida_diligencia_ampliada_Controlador {

    public static int registrarObservacionDDA(Connection tr, Mtc_tbl_laft_debida_diligencia_ampliada m) throws SQLException {
        return Mtc_tbl_laft_debida_diligencia_ampliada_Banco.registrarObservacionDDA(tr, m);
    }

    public static int eliminarObservacionDDA(Connection tr, Mtc_tbl_laft_debida_diligencia_ampliada m) throws SQLException {
        return Mtc_tbl_laft_debida_diligencia_ampliada_Banco.eliminarObservacionDDA(tr, m);
    }
}
