package Modelo;

import javax.swing.JTable;

//Clase creada para consultar la información del detalle del archivo con opciones de PAUSE, PLAY y STOP
public class Mtc_clase_hilo_Consultar_Detalle extends Thread {

    private String modulo_origen, op;
    private Mtc_tbl_registro_detalle detalle;
    private JTable tabla;
    /**
     * Static, so it is shared by all instances: suspending one pauses all. reanudar wakes only
     * threads waiting on that same instance.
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

    public Mtc_tbl_registro_detalle getDetalle() {
        return detalle;
    }

    public void setDetalle(Mtc_tbl_registro_detalle detalle) {
        this.detalle = detalle;
    }

    public JTable getTabla() {
        return tabla;
    }

    public void setTabla(JTable tabla) {
        this.tabla = tabla;
    }

    public static void setSuspendido(boolean suspendido) {
        Mtc_clase_hilo_Consultar_Detalle.suspendido = suspendido;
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

    /**
     * Waits on this object's monitor. setSuspendido(false) does not notify, so a blocked thread
     * stays blocked until reanudar.
     */
    public synchronized void enSuspension() {
        boolean interrumpido = false;
        while (suspendido) {
            try {
                wait();
            } catch (InterruptedException ex) {
                System.out.println("Hilo interrumpido");
                // Remembers the interrupt; the flag is re-set once the suspension is lifted so
                // that run's loop stops.
                interrumpido = true;
            }
        }
        if (interrumpido) {
            this.interrupt();
        }
    }

    @Override
    public void run() {
        // Queries the detail roughly every millisecond until interrupted; modules other than the
        // two listed do nothing.
        while (!isInterrupted()) {
            enSuspension();
            try {
                Thread.sleep(1);//Dormir el hilo
                if ("Gestión Documental".equals(getModulo_origen())
                        || "Revisión Matrizador".equals(getModulo_origen())) {
                    Mtc_tbl_registro_detalle_Modelo mm = new Mtc_tbl_registro_detalle_Modelo();
                    mm.tbl_detalle(tabla, detalle, op);
                }
            } catch (InterruptedException ex) {
                // The interrupted sleep cleared the flag; setting it again ends the loop.
                this.interrupt();//El hilo es interrumpido
            }

        }

    }

}
