/*
 * Forwards UAFE configuration calls to Mtc_tbl_uafe_configuracion_Banco on the caller's Connection
 * and returns each int result. The connection and any SQLException stay with the caller.
 */
package Controlador;

import Modelo.Mtc_tbl_uafe_configuracion;
import Modelo.Mtc_tbl_uafe_configuracion_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_uafe_configuracion_Controlador {

    public static int CRUD_Configuracion_UAFE(Connection conexion, Mtc_tbl_uafe_configuracion m) throws SQLException {
        return Mtc_tbl_uafe_configuracion_Banco.CRUD_Configuracion_UAFE(conexion, m);
    }

    /**
     * There are two separate existence checks, one for the configuration and one for the
     * directory. Both read from the same record argument and return an int defined by the Banco.
     */
    public static int consultar_Existencia_Configuracion_UAFE(Connection conexion, Mtc_tbl_uafe_configuracion m) throws SQLException {
        return Mtc_tbl_uafe_configuracion_Banco.consultar_Existencia_Configuracion_UAFE(conexion, m);
    }

    public static int consultar_Existencia_Directorio_UAFE(Connection conexion, Mtc_tbl_uafe_configuracion m) throws SQLException {
        return Mtc_tbl_uafe_configuracion_Banco.consultar_Existencia_Directorio_UAFE(conexion, m);
    }

}
