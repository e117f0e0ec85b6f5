/*
 * Passes the caller's Connection and a task record to Mtc_tbl_tareas_Banco.CRUD_Tareas and returns
 * its int.
 */
package Controlador;

import Modelo.Mtc_tbl_tareas;
import Modelo.Mtc_tbl_tareas_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_tareas_Controlador {

    public static int CRUD_Tareas(Connection conexion, Mtc_tbl_tareas m) throws SQLException {
        return Mtc_tbl_tareas_Banco.CRUD_Tareas(conexion, m);
    }
}
