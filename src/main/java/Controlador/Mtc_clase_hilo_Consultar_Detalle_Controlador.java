/*
 * Controls one shared background worker for detail queries. Each call gives it a table, a detail
 * model, an origin module and an operation, then starts it if it is not alive or resumes it if it
 * is.
 */
package Controlador;

import Modelo.Mtc_clase_hilo_Consultar_Detalle;
import Modelo.Mtc_tbl_registro_detalle;

import javax.swing.JTable;

public class Mtc_clase_hilo_Consultar_Detalle_Controlador {
    
    /**
     * Single instance shared by every caller; each iniciarHilo overwrites what the last one set.
     */
    public static Mtc_clase_hilo_Consultar_Detalle hilo_consultar_detalle = new Mtc_clase_hilo_Consultar_Detalle();
    
    public static void iniciarHilo(JTable tabla, Mtc_tbl_registro_detalle modelo, String mod_origen, String op){
        hilo_consultar_detalle.setTabla(tabla);
        // The model goes in through setDetalle here, not setModelo as in the sibling controllers.
        hilo_consultar_detalle.setDetalle(modelo);
        hilo_consultar_detalle.setModulo_origen(mod_origen);
        hilo_consultar_detalle.setOp(op);
        if (hilo_consultar_detalle.isAlive()) {
            hilo_consultar_detalle.reanudar();
        } else {
            hilo_consultar_detalle.start();
        }
    }
    
    /**
     * Pauses the worker until iniciarHilo resumes it.
     */
    public static void suspenderHilo(){
        hilo_consultar_detalle.suspender();
    }
    
}
