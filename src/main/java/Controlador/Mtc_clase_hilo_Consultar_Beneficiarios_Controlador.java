/*
 * Drives one shared background worker that fills a table with beneficiaries. Each call hands it
 * the table, the table model, the origin module and the operation. It then starts the worker the
 * first time, or resumes it if it is still alive.
 */
package Controlador;

import Modelo.Mtc_clase_hilo_Consultar_Beneficiarios;
import Modelo.Mtc_tbl_registro_detalle;

import javax.swing.JTable;

public class Mtc_clase_hilo_Consultar_Beneficiarios_Controlador {
    
    /**
     * The whole program shares this one instance, so each call replaces the settings left by the
     * previous call.
     */
    public static Mtc_clase_hilo_Consultar_Beneficiarios hilo_consultar_beneficiarios = new Mtc_clase_hilo_Consultar_Beneficiarios();
    
    public static void iniciarHilo(JTable tabla, Mtc_tbl_registro_detalle modelo, String mod_origen, String op){
        // All four settings are applied before the start/resume branch, so the worker runs with
        // the new values.
        hilo_consultar_beneficiarios.setTabla(tabla);
        hilo_consultar_beneficiarios.setModelo(modelo);
        hilo_consultar_beneficiarios.setModulo_origen(mod_origen);
        hilo_consultar_beneficiarios.setOp(op);
        if (hilo_consultar_beneficiarios.isAlive()) {
            hilo_consultar_beneficiarios.reanudar();
        } else {
            hilo_consultar_beneficiarios.start();
        }
    }
    
    /**
     * Pauses the shared worker; a later iniciarHilo call resumes it.
     */
    public static void suspenderHilo(){
        hilo_consultar_beneficiarios.suspender();
    }
}
