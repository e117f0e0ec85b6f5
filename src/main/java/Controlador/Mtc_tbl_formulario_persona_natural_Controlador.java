/*
 * Routes each write for Mtc_tbl_formulario_persona_natural, including the FamiliarPEP and
 * CuentaBancariaCliente entries, through Mtc_tbl_formulario_persona_natural_Banco using a
 * Connection the caller supplies. Several of these calls can therefore share one connection.
 * Nothing here commits, rolls back or closes it, so the caller owns it.
 */
package Controlador;

import Modelo.Mtc_tbl_formulario_persona_natural;
import Modelo.Mtc_tbl_formulario_persona_natural_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_formulario_persona_natural_Controlador {

    public static int registrarPersonaNatural(Connection tr, Mtc_tbl_formulario_persona_natural m) throws SQLException {
        return Mtc_tbl_formulario_persona_natural_Banco.registrarPersonaNatural(tr, m);
    }

    public static int editarPersonaNatural(Connection tr, Mtc_tbl_formulario_persona_natural m) throws SQLException {
        return Mtc_tbl_formulario_persona_natural_Banco.editarPersonaNatural(tr, m);
    }

    /**
     * The registrar/eliminar pairs for FamiliarPEP and CuentaBancariaCliente all take the same
     * model type. Which fields each pair reads is decided in the Banco class.
     */
    public static int registrarFamiliarPEP(Connection tr, Mtc_tbl_formulario_persona_natural m) throws SQLException {
        return Mtc_tbl_formulario_persona_natural_Banco.registrarFamiliarPEP(tr, m);
    }

    public static int eliminarFamiliarPEP(Connection tr, Mtc_tbl_formulario_persona_natural m) throws SQLException {
        return Mtc_tbl_formulario_persona_natural_Banco.eliminarFamiliarPEP(tr, m);
    }

    public static int registrarCuentaBancariaCliente(Connection tr, Mtc_tbl_formulario_persona_natural m) throws SQLException {
        return Mtc_tbl_formulario_persona_natural_Banco.registrarCuentaBancariaCliente(tr, m);
    }

    public static int eliminarCuentaBancariaCliente(Connection tr, Mtc_tbl_formulario_persona_natural m) throws SQLException {
        return Mtc_tbl_formulario_persona_natural_Banco.eliminarCuentaBancariaCliente(tr, m);
    }
    
    /**
     * This is the only read in the class and the only method without a Connection parameter. It
     * takes ide_cliente and returns the model the Banco class builds.
     */
    public static Mtc_tbl_formulario_persona_natural perfilEconomicoCliente(String ide_cliente) throws SQLException{
        return Mtc_tbl_formulario_persona_natural_Banco.perfilEconomicoCliente(ide_cliente);
    }
}
