/*
 * Looks up a cuantia for the given nro_escritura through Mtc_tbl_cuantias_Banco.buscarCuantia and
 * returns its int.
 */
package Controlador;

import Modelo.Mtc_tbl_cuantias_Banco;

import java.sql.SQLException;

public class Mtc_tbl_cuantias_Controlador {
    
    public static int buscarCuantia(String nro_escritura)throws SQLException{
        return Mtc_tbl_cuantias_Banco.buscarCuantia(nro_escritura);
    }
}
