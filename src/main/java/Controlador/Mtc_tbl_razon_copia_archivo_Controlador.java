/*
 * Registers, edits and deletes razón copia archivo personalizations through
 * Mtc_tbl_razon_copia_archivo_Banco. Each method takes the caller's open Connection and model
 * object, hands both to the same-named Banco method and returns its int, while SQLException
 * propagates with no handling here.
 */
package Controlador;

import Modelo.Mtc_tbl_razon_copia_archivo;
import Modelo.Mtc_tbl_razon_copia_archivo_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_razon_copia_archivo_Controlador {

    public static int registrar_Personalizacion_Razon_Copia_Archivo(Connection conexion, Mtc_tbl_razon_copia_archivo m) throws SQLException {
        return Mtc_tbl_razon_copia_archivo_Banco.registrar_Personalizacion_Razon_Copia_Archivo(conexion, m);
    }

    public static int editar_Personalizacion_Razon_Copia_Archivo(Connection conexion, Mtc_tbl_razon_copia_archivo m) throws SQLException {
        return Mtc_tbl_razon_copia_archivo_Banco.editar_Personalizacion_Razon_Copia_Archivo(conexion, m);
    }

    public static int eliminar_Personalizacion_Razon_Copia_Archivo(Connection conexion, Mtc_tbl_razon_copia_archivo m) throws SQLException {
        return Mtc_tbl_razon_copia_archivo_Banco.eliminar_Personalizacion_Razon_Copia_Archivo(conexion, m);
    }

}
