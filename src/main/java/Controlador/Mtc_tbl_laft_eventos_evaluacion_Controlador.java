/*
 * Forwards registering and editing of event evaluations to Mtc_tbl_laft_eventos_evaluacion_Banco.
 * The int results pass straight through and nothing is caught.
 */
package Controlador;

import Modelo.Mtc_tbl_laft_eventos_evaluacion;
import Modelo.Mtc_tbl_laft_eventos_evaluacion_Banco;

import java.sql.SQLException;

public class Mtc_tbl_laft_eventos_evaluacion_Controlador {
 
    public static int registrarEvaluacionDeEvento(Mtc_tbl_laft_eventos_evaluacion m) throws SQLException {
        return Mtc_tbl_laft_eventos_evaluacion_Banco .registrarEvaluacionDeEvento(m); 
    } 
    
    public static int editarEvaluacionDeEvento(Mtc_tbl_laft_eventos_evaluacion m) throws SQLException {
        return Mtc_tbl_laft_eventos_evaluacion_Banco .editarEvaluacionDeEvento(m); 
    } 
    
}
