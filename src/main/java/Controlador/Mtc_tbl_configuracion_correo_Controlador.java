/*
 * Forwards email configuration operations to Mtc_tbl_configuracion_correo_Banco: register, edit,
 * read by id and check existence by id, returning each result unchanged.
 */
package Controlador;

import Modelo.Mtc_tbl_configuracion_correo;
import Modelo.Mtc_tbl_configuracion_correo_Banco;

import java.sql.SQLException;

public class Mtc_tbl_configuracion_correo_Controlador {
    
    public static int registrar(Mtc_tbl_configuracion_correo m) throws SQLException{
        return Mtc_tbl_configuracion_correo_Banco.registrar(m);
    }
    
    public static int editar(Mtc_tbl_configuracion_correo m) throws SQLException{
        return Mtc_tbl_configuracion_correo_Banco.editar(m);
    }
    
    public static Mtc_tbl_configuracion_correo leer(int id) throws SQLException{
        return Mtc_tbl_configuracion_correo_Banco.leer(id);
    }
    
    /**
     * Returns only the Banco's boolean for the given id, without handing back the record the way
     * leer does.
     */
    public static boolean existe(int id) throws SQLException{
        return Mtc_tbl_configuracion_correo_Banco.existe(id);
    }
}
