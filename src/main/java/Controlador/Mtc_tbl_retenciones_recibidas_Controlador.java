/*
 * Forwards received-withholding operations, keyed by access key or carried in a record, to
 * Mtc_tbl_retenciones_recibidas_Banco and returns each result unchanged. No method takes a
 * Connection, so this class ties no two calls to a shared connection. A caller can run
 * consultarExistenciaRetencionRecibida before registering or editing, but nothing here enforces
 * that order.
 */
package Controlador;

import Modelo.Mtc_tbl_retenciones_recibidas;
import Modelo.Mtc_tbl_retenciones_recibidas_Banco;

import java.sql.SQLException;

public class Mtc_tbl_retenciones_recibidas_Controlador {

    public static int registrar_retencion_recibida(Mtc_tbl_retenciones_recibidas m) throws SQLException {
        return Mtc_tbl_retenciones_recibidas_Banco.registrar_retencion_recibida(m);
    }

    public static int editar_retencion_recibida(Mtc_tbl_retenciones_recibidas m) throws SQLException {
        return Mtc_tbl_retenciones_recibidas_Banco.editar_retencion_recibida(m);
    }

    public static int eliminarRetencionRecibida(String clave_acceso) throws SQLException {
        return Mtc_tbl_retenciones_recibidas_Banco.eliminarRetencionRecibida(clave_acceso);
    }

    /**
     * This existence check returns a boolean, while the existence checks in the CXC and UAFE
     * configuration controllers return an int.
     */
    public static boolean consultarExistenciaRetencionRecibida(String clave_acceso) throws SQLException {
        return Mtc_tbl_retenciones_recibidas_Banco.consultarExistenciaRetencionRecibida(clave_acceso);
    }

    public static Mtc_tbl_retenciones_recibidas consultaRetencionRecibida(String clave_acceso) throws SQLException {
        return Mtc_tbl_retenciones_recibidas_Banco.consultaRetencionRecibida(clave_acceso);
    }

    /**
     * Passes the int ops flag and the access key through in the Banco's parameter order.
     */
    public static int editarExistenciaCXCEnRetencion(int ops, String clave_acceso) throws SQLException {
        return Mtc_tbl_retenciones_recibidas_Banco.editarExistenciaCXCEnRetencion(ops, clave_acceso);
    }

}
