/*
 * Reads and writes two flags of mtc_tbl_configuraciones_globales, the report-title indicator and
 * the SRI next-button indicator, keyed by the notary id in the configuration object. Every method
 * uses a connection passed in by the caller and never closes it, so opening and closing stay with
 * the caller. The registrar and actualizar methods are static, close their statements and turn any
 * SQLException into a return of 0. The consultar methods are instance methods that rethrow errors
 * and return an open ResultSet.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

//ESTA CLASE ES PARA LA TABLA MTC_TBL_CONFIGURACIONES_GLOBALES DE LA BD.
public class Mtc_tbl_configuraciones_globales_Banco {

    //REGISTRAR INDICADOR DE TITULO DE LOS REPORTES, USANDO LA CONEXION RECIBIDA.
    public static int registrar_configuracion_global_titulo_reporte(Connection conexion, Mtc_tbl_configuraciones_globales configuracion) throws SQLException {
        // Inserts only the notary id and the title flag, so the other columns get the table's
        // values; 1 means inserted and 0 means the insert failed.
        try {
            try (PreparedStatement ps = conexion.prepareStatement("INSERT INTO mtc_tbl_configuraciones_globales "
                    + "(mtc_clm_id_notaria, mtc_clm_titulo_reportes) VALUES(?,?)")) {
                ps.setInt(1, configuracion.getMtc_clm_id_notaria());
                ps.setInt(2, configuracion.getMtc_clm_titulo_reportes());
                return ps.executeUpdate();
            }
        } catch (SQLException ex) {
            return 0;
        }
    }

    //MODIFICAR CONFIGURACION GLOBAL.
    public static int actualizar_configurcion_global_titulo_reporte(Connection conexion, Mtc_tbl_configuraciones_globales configuracion) throws SQLException {
        // Changes the title flag on every row of the notary; 0 covers both a notary with no row
        // and a failed statement.
        try {
            try (PreparedStatement ps = conexion.prepareStatement("UPDATE mtc_tbl_configuraciones_globales SET mtc_clm_titulo_reportes = ? WHERE mtc_clm_id_notaria = ?")) {
                ps.setInt(1, configuracion.getMtc_clm_titulo_reportes());
                ps.setInt(2, configuracion.getMtc_clm_id_notaria());
                return ps.executeUpdate();
            }
        } catch (SQLException ex) {
            return 0;
        }
    }

    //CONSULTA INDICADOR DE TITULO DE LOS REPORTES.
    public ResultSet consultar_configuracion_global_titulo_reporte(Connection conexion, Mtc_tbl_configuraciones_globales configuracion) throws SQLException {
        try {
            // The statement is left open because closing it would close the ResultSet returned
            // below; the caller reads that result and closes it.
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_titulo_reportes FROM mtc_tbl_configuraciones_globales WHERE mtc_clm_id_notaria = ?");
            ps.setInt(1, configuracion.getMtc_clm_id_notaria());
            return ps.executeQuery();
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
    }

    //CONSULTA SI EN EL MODULO DE FACTURACION SE DEBE MOSTRAR EL BOTON DE "SIGUIENTE".
    public ResultSet consultar_configuracion_global_sri_boton_siguiente(Connection conexion, Mtc_tbl_configuraciones_globales configuracion) throws SQLException {
        try {
            // Same as the title query: one column, filtered by notary id, left open for the
            // caller.
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_sri_boton_siguiente FROM mtc_tbl_configuraciones_globales WHERE mtc_clm_id_notaria = ?");
            ps.setInt(1, configuracion.getMtc_clm_id_notaria());
            return ps.executeQuery();
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
    }

    //REGISTRAR SI EN EL MODULO DE FACTURACION SE DEBE MOSTRAR EL BOTON DE "SIGUIENTE".
    public static int registrar_configuracion_global_sri_boton_siguiente(Connection conexion, Mtc_tbl_configuraciones_globales configuracion) throws SQLException {
        // Like the title insert, it writes just the notary id and one flag, and reports any
        // failure as 0.
        try {
            try (PreparedStatement ps = conexion.prepareStatement("INSERT INTO mtc_tbl_configuraciones_globales "
                    + "(mtc_clm_id_notaria, mtc_clm_sri_boton_siguiente) VALUES(?,?)")) {
                ps.setInt(1, configuracion.getMtc_clm_id_notaria());
                ps.setInt(2, configuracion.getMtc_clm_sri_boton_siguiente());
                return ps.executeUpdate();
            }
        } catch (SQLException ex) {
            return 0;
        }
    }

    //MODIFICAR SI EN EL MODULO DE FACTURACION SE DEBE MOSTRAR EL BOTON DE "SIGUIENTE".
    public static int actualizar_configurcion_global_sri_boton_siguiente(Connection conexion, Mtc_tbl_configuraciones_globales configuracion) throws SQLException {
        try {
            // Only the next-button column changes, so the title flag on the same rows keeps its
            // value.
            try (PreparedStatement ps = conexion.prepareStatement("UPDATE mtc_tbl_configuraciones_globales SET mtc_clm_sri_boton_siguiente = ? WHERE mtc_clm_id_notaria = ?")) {
                ps.setInt(1, configuracion.getMtc_clm_sri_boton_siguiente());
                ps.setInt(2, configuracion.getMtc_clm_id_notaria());
                return ps.executeUpdate();
            }
        } catch (SQLException ex) {
            return 0;
        }
    }

}
