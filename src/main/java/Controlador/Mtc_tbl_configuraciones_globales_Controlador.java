/*
 * Forwards register and update of two global settings, the report title and the SRI next-button
 * setting, to Mtc_tbl_configuraciones_globales_Banco. Each uses a caller-supplied connection and
 * returns the Banco's int result unchanged.
 */
package Controlador;

import Modelo.Mtc_tbl_configuraciones_globales;
import Modelo.Mtc_tbl_configuraciones_globales_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_configuraciones_globales_Controlador {

    public static int registrar_configuracion_global_titulo_reporte(Connection conexion, Mtc_tbl_configuraciones_globales m) throws SQLException {
        return Mtc_tbl_configuraciones_globales_Banco.registrar_configuracion_global_titulo_reporte(conexion, m);
    }

    public static int actualizar_configuracion_global_titulo_reporte(Connection conexion, Mtc_tbl_configuraciones_globales m) throws SQLException {
        // The Banco method called here is named actualizar_configurcion_global_titulo_reporte, so
        // search for that name when tracing this call.
        return Mtc_tbl_configuraciones_globales_Banco.actualizar_configurcion_global_titulo_reporte(conexion, m);
    }

    public static int registrar_configuracion_global_sri_boton_siguiente(Connection conexion, Mtc_tbl_configuraciones_globales m) throws SQLException {
        return Mtc_tbl_configuraciones_globales_Banco.registrar_configuracion_global_sri_boton_siguiente(conexion, m);
    }

    public static int actualizar_configuracion_global_sri_boton_siguiente(Connection conexion, Mtc_tbl_configuraciones_globales m) throws SQLException {
        // Likewise, the Banco method is named actualizar_configurcion_global_sri_boton_siguiente,
        // which differs from this wrapper's name.
        return Mtc_tbl_configuraciones_globales_Banco.actualizar_configurcion_global_sri_boton_siguiente(conexion, m);
    }

}
