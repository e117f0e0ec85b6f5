/*
 * Verifies the pending-task count behind the main window's Tareas menu item. It reads a baseline
 * count and creates three tasks for the session user through the controller. It marks the last
 * task done and expects the count to have grown by exactly two. conteo opens its own connection on
 * each call.
 */
package Modelo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Controlador.Mtc_tbl_tareas_Controlador;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;

class Mtc_tbl_tareas_BancoTest {

    /**
     * The pending-task count of the "Tareas" menu item (JF_Principal.calcularNumeroTareasPendientes:
     * op "R", aux "calc_0", the user as creator and responsible) counts the user's pending tasks
     * and leaves out the done ones.
     */
    @Test
    void cuentaLasTareasPendientesDelUsuario() throws Exception {
        SesionPrueba.iniciar();
        // The baseline is taken first, so earlier tasks of the same user don't matter; only the
        // difference is compared.
        int antes = conteo();
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion()) {
            for (int estado = 0; estado < 3; estado++) {
                Mtc_tbl_tareas m = new Mtc_tbl_tareas();
                m.setOp("C");
                m.setAux("tarea");
                m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
                m.setMtc_clm_id_creador(Mtc_clase_estaticos.id_usuario);
                m.setMtc_clm_id_responsable(Mtc_clase_estaticos.id_usuario);
                m.setMtc_clm_descripcion("CONTAR " + System.nanoTime());
                Mtc_tbl_tareas_Controlador.CRUD_Tareas(c, m);
                // Only the third task is marked done; with two of three still pending the count
                // should rise by 2, e.g. from 5 before to 7 after.
                if (estado == 2) {
                    // The newest task is taken as the highest id in the table, which assumes no
                    // other task was inserted in between.
                    try (ResultSet rs = c.createStatement().executeQuery("SELECT MAX(mtc_clm_id_tarea) FROM mtc_tbl_tareas")) {
                        rs.next();
                        m.setMtc_clm_id_tarea(rs.getInt(1));
                    }
                    // Op "U" with aux "estado" is the status update; 1 is the value the test
                    // treats as done.
                    m.setOp("U");
                    m.setAux("estado");
                    m.setMtc_clm_estado(1);
                    Mtc_tbl_tareas_Controlador.CRUD_Tareas(c, m);
                }
            }
        }
        assertEquals(antes + 2, conteo());
    }

    /**
     * Reads column conteo of the first row returned for op "R" and aux "calc_0", or 0 when the
     * query yields no row.
     */
    private static int conteo() throws Exception {
        Mtc_tbl_tareas m = new Mtc_tbl_tareas();
        m.setOp("R");
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_creador(Mtc_clase_estaticos.id_usuario);
        m.setMtc_clm_id_responsable(Mtc_clase_estaticos.id_usuario);
        m.setAux("calc_0");
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion(); ResultSet rs = new Mtc_tbl_tareas_Banco().resultsetTareas(c, m)) {
            return rs.next() ? rs.getInt("conteo") : 0;
        }
    }
}
