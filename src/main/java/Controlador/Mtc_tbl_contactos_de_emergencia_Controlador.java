/*
 * Forwards register, edit and delete of emergency contacts to
 * Mtc_tbl_contactos_de_emergencia_Banco over a caller-supplied connection; each returns the
 * Banco's int result and lets SQLException propagate.
 */
package Controlador;

import Modelo.Mtc_tbl_contactos_de_emergencia;
import Modelo.Mtc_tbl_contactos_de_emergencia_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_contactos_de_emergencia_Controlador {

    public static int registrarContactoEmergencia(Connection conexion, Mtc_tbl_contactos_de_emergencia m) throws SQLException {
        return Mtc_tbl_contactos_de_emergencia_Banco.registrarContactoEmergencia(conexion, m);
    }

    public static int editarContactoEmergencia(Connection conexion, Mtc_tbl_contactos_de_emergencia m) throws SQLException {
        return Mtc_tbl_contactos_de_emergencia_Banco.editarContactoEmergencia(conexion, m);
    }

    /**
     * Delete takes the whole contact object rather than an id, matching the register and edit
     * signatures.
     */
    public static int eliminarContactoEmergencia(Connection conexion, Mtc_tbl_contactos_de_emergencia m) throws SQLException {
        return Mtc_tbl_contactos_de_emergencia_Banco.eliminarContactoEmergencia(conexion, m);
    }
}
