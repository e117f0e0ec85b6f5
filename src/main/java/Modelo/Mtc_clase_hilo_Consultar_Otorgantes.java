/*
 * Worker thread that keeps refreshing the grantors table, with pause, resume and stop. Each pass
 * of run first blocks in enSuspension while suspendido is true, then sleeps about 1 ms. It then
 * calls tbl_otorgantes with the table, record and op set beforehand through the setters. Stopping
 * is done by interrupting the thread, which ends the loop.
 */
package Modelo;

import javax.swing.JTable;

//Clase creada para consultar los otorgantes con opciones de PAUSE, PLAY y STOP
public class Mtc_clase_hilo_Consultar_Otorgantes extends Thread {

    private String modulo_origen, op;
    private Mtc_tbl_registro_detalle modelo;
    private JTable tabla;
    /**
     * Static, so it is shared by every instance. wait and notifyAll, however, use each instance's
     * own monitor, so reanudar wakes only a thread waiting on that same instance.
     */
    public static boolean suspendido;

    public String getModulo_origen() {
        return modulo_origen;
    }

    public void setModulo_origen(String modulo_origen) {
        this.modulo_origen = modulo_origen;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public static boolean isSuspendido() {
        return suspendido;
    }

    public Mtc_tbl_registro_detalle getModelo() {
        return modelo;
    }

    public void setModelo(Mtc_tbl_registro_detalle modelo) {
        this.modelo = modelo;
    }

    public JTable getTabla() {
        return tabla;
    }

    public void setTabla(JTable tabla) {
        this.tabla = tabla;
    }

    public static void setSuspendido(boolean suspendido) {
        Mtc_clase_hilo_Consultar_Otorgantes.suspendido = suspendido;
    }

    //Métodos para el control de los hilos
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
                wait();
            } catch (InterruptedException ex) {
                System.out.println("Hilo interrumpido");
                // Restoring the interrupt lets run's loop end without waiting for the suspension to lift.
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
                Thread.sleep(1);//Dormir el hilo
                // Only these two module names trigger a refresh. Any other value, null included,
                // makes the loop just sleep and repeat.
                if ("Gestión Documental".equals(getModulo_origen())
                        || "Revisión Matrizador".equals(getModulo_origen())) {
                    Mtc_tbl_registro_detalle_Modelo mm = new Mtc_tbl_registro_detalle_Modelo();
                    mm.tbl_otorgantes(tabla, modelo, op);
                }
            } catch (InterruptedException ex) {
                // Thread.sleep clears the interrupt flag when it throws, so it is set again here
                // for the while condition to see it.
                this.interrupt();//El hilo es interrumpido
            }

        }

    }

}
