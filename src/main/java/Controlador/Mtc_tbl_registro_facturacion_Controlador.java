/*
 * Exposes static entry points for billing-record operations, keyed by access key or by a record
 * object. Every call is forwarded unchanged to the matching static method of
 * Mtc_tbl_registro_facturacion_Banco, and its result is returned as is. No state is held and
 * nothing is caught, so any SQLException reaches the caller. Six methods take a Connection from
 * the caller and leave its opening, committing and closing to that caller, so several can run on
 * one connection; the rest take no connection argument.
 */
package Controlador;

import Modelo.Mtc_tbl_registro_facturacion;
import Modelo.Mtc_tbl_registro_facturacion_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_registro_facturacion_Controlador {

    /**
     * The plain and Completo lookups forward to separate Banco methods, so switching one for the
     * other changes which query runs.
     */
    public static Mtc_tbl_registro_facturacion consutaRegistroFacturacion(String clave_acceso) throws SQLException {
        return Mtc_tbl_registro_facturacion_Banco.consutaRegistroFacturacion(clave_acceso);
    }

    public static Mtc_tbl_registro_facturacion consutaRegistroFacturacionCompleto(String clave_acceso) throws SQLException {
        return Mtc_tbl_registro_facturacion_Banco.consutaRegistroFacturacionCompleto(clave_acceso);
    }

    public static int registrar_facturacion(Connection conexion, Mtc_tbl_registro_facturacion m) throws SQLException {
        return Mtc_tbl_registro_facturacion_Banco.registrar_facturacion(conexion, m);
    }

    public static int registrarIndicadorNC(Connection conexion, Mtc_tbl_registro_facturacion m) throws SQLException {
        return Mtc_tbl_registro_facturacion_Banco.registrarIndicadorNC(conexion, m);
    }

    public static int registrarIndicadorEnvioRIDE(Connection conexion, Mtc_tbl_registro_facturacion m) throws SQLException {
        return Mtc_tbl_registro_facturacion_Banco.registrarIndicadorEnvioRIDE(conexion, m);
    }

    public static int reemplazar_temporal(Connection conexion, Mtc_tbl_registro_facturacion m) throws SQLException {
        return Mtc_tbl_registro_facturacion_Banco.reemplazar_temporal(conexion, m);
    }

    /**
     * Forwards to nombre_Matrizadro_CNJ, whose name differs from this method's, so searching for
     * the wrapper's name alone will not find the Banco method.
     */
    public static String nombreMatrizadorCNJ(Connection conexion, Mtc_tbl_registro_facturacion m) throws SQLException {
        return Mtc_tbl_registro_facturacion_Banco.nombre_Matrizadro_CNJ(conexion, m);
    }

    public static String consultar_ClaveAcceso(Connection conexion, Mtc_tbl_registro_facturacion m) throws SQLException {
        return Mtc_tbl_registro_facturacion_Banco.consultar_ClaveAcceso(conexion, m);
    }

    /**
     * Unlike the key-based lookups above, this takes a whole record and no connection, and returns
     * the Banco's record result.
     */
    public static Mtc_tbl_registro_facturacion consultarEmailCliente(Mtc_tbl_registro_facturacion m) throws SQLException {
        return Mtc_tbl_registro_facturacion_Banco.consultarEmailCliente(m);
    }

    /**
     * The int result is passed back unchanged, and its meaning is set in
     * Mtc_tbl_registro_facturacion_Banco.
     */
    public static int editarEmailCliente(Mtc_tbl_registro_facturacion m) throws SQLException {
        return Mtc_tbl_registro_facturacion_Banco.editarEmailCliente(m);
    }
}
