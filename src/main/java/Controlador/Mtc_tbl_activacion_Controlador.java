/*
 * Thin pass-through for activation records. Each method hands the caller's connection and
 * activation object to the matching Mtc_tbl_activacion_Banco method and returns its int unchanged,
 * letting any SQLException reach the caller.
 */
package Controlador;

import Modelo.Mtc_tbl_activacion;
import Modelo.Mtc_tbl_activacion_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_activacion_Controlador {

    /**
     * The connection is passed through, not opened here, so obtaining it is the caller's job
     * before any of these calls.
     */
    public static int registrar_activacion(Connection conexion_activador, Mtc_tbl_activacion m) throws SQLException {
        return Mtc_tbl_activacion_Banco.registrar_activacion(conexion_activador, m);
    }

    public static int registrar_actualizar_recordar_usuario(Connection conexion_activador, Mtc_tbl_activacion m) throws SQLException {
        return Mtc_tbl_activacion_Banco.registrar_actualizar_recordar_usuario(conexion_activador, m);
    }

    public static int eliminar_recordar_usuario(Connection conexion_activador, Mtc_tbl_activacion m) throws SQLException {
        return Mtc_tbl_activacion_Banco.eliminar_recordar_usuario(conexion_activador, m);
    }

    public static int actualizar_equipo(Connection conexion_activador, Mtc_tbl_activacion m) throws SQLException {
        return Mtc_tbl_activacion_Banco.actualizar_equipo(conexion_activador, m);
    }

}
