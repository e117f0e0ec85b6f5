/*
 * Background poller that repeats one XML processing pass until interrupted, with pause and resume
 * through a static suspendido flag. The letter in leer_xml selects the pass: A for generated
 * files, B for authorized ones, C for electronic invoicing. These are the same letters that
 * tipoProceso returns.
 */
package Modelo;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Mtc_clase_hilo_leer_xml extends Thread {
    private String leer_xml;
    private static final Logger LOG = Logger.getLogger(Mtc_clase_hilo_leer_xml.class.getName());
    private final Mtc_clase_leer_xml lectorXml = new Mtc_clase_leer_xml();
    /**
     * Shared by all instances, but wait and notifyAll use the instance monitor, so reanudar wakes
     * only the thread of the instance it is called on.
     */
    public static boolean suspendido;

    public String getLeer_xml() {
        return leer_xml;
    }

    public void setLeer_xml(String leer_xml) {
        this.leer_xml = leer_xml;
    }

    public synchronized void suspender() {
        suspendido = true;
    }

    public synchronized void reanudar() {
        suspendido = false;
        notifyAll();
    }

    public synchronized void detener() {
        this.interrupt();

    }

    public synchronized void enSuspension() {
        while (suspendido) {
            try {
                System.out.println("Hilo suspendido en Mtc_clase_hilo_leer_xml");
                wait();

            } catch (InterruptedException ex) {
                this.interrupt();
                return;
            }
        }
    }

    @Override
    public void run() {
        while (!isInterrupted()) {

            enSuspension();
            try {
                // The 3-second sleep comes before the pass, so the first pass runs about three
                // seconds after start. Any other letter, null included, just repeats the sleep.
                Thread.sleep(3000);//Dormir el hilo
                if ("A".equals(getLeer_xml())) {
                    lectorXml.generados();
                }
                if ("B".equals(getLeer_xml())) {
                    lectorXml.autorizados();
                }
                if ("C".equals(getLeer_xml())) {
                    lectorXml.facturacionElectronica();
                }
            } catch (InterruptedException ex) {
                this.interrupt();//El hilo es interrumpido
                System.out.println("Hilo interrumpido.");
                LOG.log(Level.SEVERE, null, ex);
            }

        }

    }
}
