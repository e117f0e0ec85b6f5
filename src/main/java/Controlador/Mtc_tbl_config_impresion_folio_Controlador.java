/*
 * Hands a caller-supplied connection and folio print configuration to
 * Mtc_tbl_config_impresion_folio_Banco.CRUD_impresion_folio, returning its int and propagating any
 * SQLException.
 */
package Controlador;

import Modelo.Mtc_tbl_config_impresion_folio;
import Modelo.Mtc_tbl_config_impresion_folio_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_config_impresion_folio_Controlador {
    
    public static int CRUD_impresion_folio(Connection coneccion, Mtc_tbl_config_impresion_folio m)throws SQLException{
        return Mtc_tbl_config_impresion_folio_Banco.CRUD_impresion_folio(coneccion, m);
    }
}
