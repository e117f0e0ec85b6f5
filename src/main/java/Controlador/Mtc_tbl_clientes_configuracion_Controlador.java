/*
 * Forwards client configuration work to Mtc_tbl_clientes_configuracion_Banco: registering, editing
 * and deleting configurations, looking up a client's name, configuration and manual-authorization
 * flag by identification number, recording a manual authorization, and changing a client's email.
 */
package Controlador;

import Modelo.Mtc_tbl_clientes_configuracion;
import Modelo.Mtc_tbl_clientes_configuracion_Banco;
import Modelo.Mtc_tbl_registro_facturacion;

import java.sql.SQLException;

public class Mtc_tbl_clientes_configuracion_Controlador {

    public static int registrar(Mtc_tbl_clientes_configuracion m) throws SQLException {
        return Mtc_tbl_clientes_configuracion_Banco.registrar(m);
    }

    public static int editar(Mtc_tbl_clientes_configuracion m) throws SQLException {
        return Mtc_tbl_clientes_configuracion_Banco.editar(m);
    }

    public static int eliminar(int id) throws SQLException {
        return Mtc_tbl_clientes_configuracion_Banco.eliminar(id);
    }

    public static String obtenerNombreCliente(String nroIde) throws SQLException {
        return Mtc_tbl_clientes_configuracion_Banco.obtenerNombreCliente(nroIde);
    }

    /**
     * Returns the Banco's boxed Boolean as is, with no conversion here.
     */
    public static Boolean autorizacionManual(String nroIde) throws SQLException {
        return Mtc_tbl_clientes_configuracion_Banco.autorizacionManual(nroIde);
    }

    /**
     * Takes a billing record (Mtc_tbl_registro_facturacion) rather than a configuration object,
     * unlike the other writes in this class.
     */
    public static int registrarAutorizacionManual(Mtc_tbl_registro_facturacion m) throws SQLException {
        return Mtc_tbl_clientes_configuracion_Banco.registrarAutorizacionManual(m);
    }

    public static Mtc_tbl_clientes_configuracion configuracionCliente(String nroIde) throws SQLException {
        return Mtc_tbl_clientes_configuracion_Banco.configuracionCliente(nroIde);
    }

    /**
     * Argument order is the email first, then the client identification; both are Strings, so
     * swapping them still compiles but sends the wrong values.
     */
    public static int editarEmailCliente(String email, String ideCliente) throws SQLException {
        return Mtc_tbl_clientes_configuracion_Banco.editarEmailCliente(email, ideCliente);
    }
}
