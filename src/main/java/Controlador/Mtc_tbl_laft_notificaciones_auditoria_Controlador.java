/*
 * Routes audit-notification saves, listings by month, year and estado or by client name, state
 * edits and same-day alert checks to Mtc_tbl_laft_notificaciones_auditoria_Banco. Unlike most
 * controllers here, no Connection is passed in; Banco receives only the model or filter values.
 */
package Controlador;

import Modelo.Mtc_tbl_laft_notificaciones_auditoria;
import Modelo.Mtc_tbl_laft_notificaciones_auditoria_Banco;

import java.sql.SQLException;
import java.util.List;

public class Mtc_tbl_laft_notificaciones_auditoria_Controlador {

    public static int guardar(Mtc_tbl_laft_notificaciones_auditoria m) throws SQLException {
        return Mtc_tbl_laft_notificaciones_auditoria_Banco.guardar(m);
    }

    public static List<Mtc_tbl_laft_notificaciones_auditoria> listar(int mes, int anio, String estado) throws SQLException {
        return Mtc_tbl_laft_notificaciones_auditoria_Banco.listar(mes, anio, estado);
    }

    public static List<Mtc_tbl_laft_notificaciones_auditoria> listarPorCliente(String nombre) throws SQLException {
        return Mtc_tbl_laft_notificaciones_auditoria_Banco.listarPorCliente(nombre);
    }

    public static int editarEstado_EscalarTipo_EscalarNivelRiesgo(Mtc_tbl_laft_notificaciones_auditoria m) throws SQLException {
        return Mtc_tbl_laft_notificaciones_auditoria_Banco.editarEstado_EscalarTipo_EscalarNivelRiesgo(m);
    }

    /**
     * Declares no checked exception, so callers need no SQLException handling; the int comes
     * straight from Banco.
     */
    public static int existeAlertaMismoDiaID(Mtc_tbl_laft_notificaciones_auditoria m) {
        return Mtc_tbl_laft_notificaciones_auditoria_Banco.existeAlertaMismoDiaID(m);
    }

}
