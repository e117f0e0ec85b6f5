/*
 * Hands a caller-supplied connection and razon print configuration to
 * Mtc_tbl_config_impresion_razon_Banco.CRUD_configuracion_razon, returning its int and propagating
 * any SQLException.
 */
package Controlador;

import Modelo.Mtc_tbl_config_impresion_razon;
import Modelo.Mtc_tbl_config_impresion_razon_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_config_impresion_razon_Controlador {
    
    public static int CRUD_configuracion_razon(Connection conexion, Mtc_tbl_config_impresion_razon m)throws SQLException{
        return Mtc_tbl_config_impresion_razon_Banco.CRUD_configuracion_razon(conexion, m);
    }
}
