/*
 * Manages one shared background worker that loads otorgantes into a table. Every call passes in
 * the table, model, origin module and operation, then either starts the worker or resumes it if it
 * is already running.
 */
package Controlador;

import Modelo.Mtc_clase_hilo_Consultar_Otorgantes;
import Modelo.Mtc_tbl_registro_detalle;

import javax.swing.JTable;

public class Mtc_clase_hilo_Consultar_Otorgantes_Controlador {
    
    /**
     * Program-wide single instance; concurrent callers share and overwrite its settings.
     */
    public static Mtc_clase_hilo_Consultar_Otorgantes hilo_consultar_otorgantes = new Mtc_clase_hilo_Consultar_Otorgantes();
    
    public static void iniciarHilo(JTable tabla, Mtc_tbl_registro_detalle modelo, String mod_origen, String op){
        // Setters run first so the started or resumed worker sees the current table and model.
        hilo_consultar_otorgantes.setTabla(tabla);
        hilo_consultar_otorgantes.setModelo(modelo);
        hilo_consultar_otorgantes.setModulo_origen(mod_origen);
        hilo_consultar_otorgantes.setOp(op);
        if (hilo_consultar_otorgantes.isAlive()) {
            hilo_consultar_otorgantes.reanudar();
        } else {
            hilo_consultar_otorgantes.start();
        }
    }
    
    /**
     * Pauses the shared worker; iniciarHilo resumes it.
     */
    public static void suspenderHilo(){
        hilo_consultar_otorgantes.suspender();
    }
}
