/*
 * Lists a client's escrituras as Mtc_tbl_registro_detalle objects by passing ide_cliente to
 * Mtc_tbl_perfil_cliente_Banco and returning its list unchanged.
 */
package Controlador;

import Modelo.Mtc_tbl_perfil_cliente_Banco;
import Modelo.Mtc_tbl_registro_detalle;

import java.sql.SQLException;
import java.util.List;

public class Mtc_tbl_perfil_cliente_Controlador {
    
     public static List<Mtc_tbl_registro_detalle> listaEscrituras(String ide_cliente) throws SQLException {
        return Mtc_tbl_perfil_cliente_Banco.listaEscrituras(ide_cliente);
    } 
}
