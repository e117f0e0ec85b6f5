/*
 * Forwards register, update and delete of SRI procedure records to Mtc_tbl_sri_detalle_Banco, each
 * on the caller's Connection, so a caller can group them on one connection. Results and
 * SQLException pass through.
 */
package Controlador;

import Modelo.Mtc_tbl_sri_detalle;
import Modelo.Mtc_tbl_sri_detalle_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_sri_detalle_Controlador {

    public static int registrar_tramite_sri(Connection conexion, Mtc_tbl_sri_detalle m) throws SQLException {
        return Mtc_tbl_sri_detalle_Banco.registrar_tramite_sri(conexion, m);
    }

    public static int actualizar_tramite_sri(Connection conexion, Mtc_tbl_sri_detalle m) throws SQLException {
        return Mtc_tbl_sri_detalle_Banco.actualizar_tramite_sri(conexion, m);
    }

    /**
     * Delete takes the full record rather than a key, and the Banco decides which fields identify
     * the row.
     */
    public static int eliminar_tramite_sri(Connection conexion, Mtc_tbl_sri_detalle m) throws SQLException {
        return Mtc_tbl_sri_detalle_Banco.eliminar_tramite_sri(conexion, m);
    }

}
