/*
 * Forwards register, list-by-access-key, delete-by-ID and edit calls for additional-information
 * records unchanged to Mtc_tbl_registro_informacion_adicional_Banco and returns their results.
 * None of these methods takes a Connection, and none catches SQLException.
 */
package Controlador;

import Modelo.Mtc_tbl_registro_informacion_adicional;
import Modelo.Mtc_tbl_registro_informacion_adicional_Banco;

import java.sql.SQLException;
import java.util.List;

public class Mtc_tbl_registro_informacion_adicional_Controlador {

    public static int registrarInfoAdicional(Mtc_tbl_registro_informacion_adicional m) throws SQLException {
        return Mtc_tbl_registro_informacion_adicional_Banco.registrarInfoAdicional(m);
    }

    public static List<Mtc_tbl_registro_informacion_adicional> listar(String clave_acceso) throws SQLException {
        return Mtc_tbl_registro_informacion_adicional_Banco.listar(clave_acceso);
    }

    /**
     * Deletes by numeric ID rather than by the access key used for listing.
     */
    public static int eliminar(int ID) throws SQLException {
        return Mtc_tbl_registro_informacion_adicional_Banco.eliminar(ID);
    }

    public static int editarInformacionAdicional(Mtc_tbl_registro_informacion_adicional m) throws SQLException {
        return Mtc_tbl_registro_informacion_adicional_Banco.editarInformacionAdicional(m);
    }

}
