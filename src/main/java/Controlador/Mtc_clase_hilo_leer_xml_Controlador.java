/*
 * Starts or resumes one shared background worker that reads XML. It first hands the worker the
 * process type from Mtc_clase_estaticos.tipoProceso(), and console messages record which path was
 * taken.
 */
package Controlador;

import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_hilo_leer_xml;

public class Mtc_clase_hilo_leer_xml_Controlador {
    
    public static Mtc_clase_hilo_leer_xml hilo_leer_xml = new Mtc_clase_hilo_leer_xml();
    
    public static void iniciarHilo(){
        // Refreshed on every call, before the branch, so a resumed worker also uses the current
        // process type.
        hilo_leer_xml.setLeer_xml(Mtc_clase_estaticos.tipoProceso());
        if (hilo_leer_xml.isAlive()) {
            System.out.println("Hilo leer xml reiniciando.. (Mtc_clase_hilo_leer_xml_Controlador)");
            hilo_leer_xml.reanudar();
        } else {
            System.out.println("Hilo leer xml iniciando.. (Mtc_clase_hilo_leer_xml_Controlador)");
            hilo_leer_xml.start();
        }
    }

    /**
     * Pauses the worker; a later iniciarHilo call resumes it.
     */
    public static void suspenderHilo(){
        hilo_leer_xml.suspender();
    }
}
