package Modelo;

import javax.swing.JTable;

//Clase creada para consultar los beneficiarios con opciones de PAUSE, PLAY y STOP
public class Mtc_clase_hilo_Consultar_Beneficiarios extends Thread {

    private String modulo_origen, op;
    private Mtc_tbl_registro_detalle modelo;
    private JTable tabla;
    /**
     * Static, so it is shared by every instance: suspender on one pauses all of them. notifyAll in
     * reanudar wakes every thread waiting in enSuspension, whatever its instance.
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
        Mtc_clase_hilo_Consultar_Beneficiarios.suspendido = suspendido;
    }
    //Métodos para el control de los hilos
    public synchronized void suspender() {
        suspendido = true;
    }

    public void reanudar() {
        synchronized (Mtc_clase_hilo_Consultar_Beneficiarios.class) {
            suspendido = false;
            Mtc_clase_hilo_Consultar_Beneficiarios.class.notifyAll();
        }
    }

    public synchronized void detener() {
        this.interrupt();
    }

    /**
     * Waits on the class monitor. setSuspendido(false) does not notify, so a waiting thread
     * stays blocked until reanudar is called.
     */
    public void enSuspension() {
        synchronized (Mtc_clase_hilo_Consultar_Beneficiarios.class) {
            while (suspendido) {
                try {
                    Mtc_clase_hilo_Consultar_Beneficiarios.class.wait();
                } catch (InterruptedException ex) {
                    System.out.println("Hilo interrumpido");
                    // Re-sets the interrupt flag and stops waiting so that run's loop ends.
                    this.interrupt();
                    return;
                }
            }
        }
    }

    @Override
    public void run() {
        // Repeats the query roughly every millisecond until interrupted, but only for the two
        // listed modules; any other module just loops.
        while (!isInterrupted()) {
            enSuspension();
            try {
                Thread.sleep(1);//Dormir el hilo
                if ("Gestión Documental".equals(getModulo_origen())
                        || "Revisión Matrizador".equals(getModulo_origen())) {
                    Mtc_tbl_registro_detalle_Modelo mm = new Mtc_tbl_registro_detalle_Modelo();
                    mm.tbl_beneficiarios(tabla, modelo, op);
                }
            } catch (InterruptedException ex) {
                // The interrupted sleep cleared the flag; restoring it is what ends the loop.
                this.interrupt();//El hilo es interrumpido
            }

        }

    }

}
