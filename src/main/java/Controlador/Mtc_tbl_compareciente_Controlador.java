/*
 * Passes a caller-supplied connection and compareciente object to
 * Mtc_tbl_compareciente_Banco.crud_Comparecientes and returns its int result.
 */
package Controlador;

import Modelo.Mtc_tbl_compareciente;
import Modelo.Mtc_tbl_compareciente_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_compareciente_Controlador {
    
    
    public static int crud_Comparecientes(Connection conexion, Mtc_tbl_compareciente m) throws SQLException{
        return Mtc_tbl_compareciente_Banco.crud_Comparecientes(conexion,m);
    }
    
}
