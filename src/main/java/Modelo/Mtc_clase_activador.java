package Modelo;

import Controlador.Mtc_tbl_activacion_Controlador;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Start-up licence check against the central table mtc_tbl_activador. This machine is activated
 * only when that table has a row for its MAC or its disk serial; the row also tells whether the
 * installed version is up to date and whether the service is active. equipoActivado() reads the
 * row and the other members answer from it. No member throws: when the central database cannot
 * be reached the machine counts as not activated.
 */
public class Mtc_clase_activador {

    // Versión que actualizarEquipo registra para este equipo
    public static String versionActual;

    // Fila de este equipo leída por equipoActivado; null si no existe
    private static Mtc_tbl_activacion equipo;

    /**
     * Reads this machine's row; true when it exists.
     */
    public static boolean equipoActivado() {
        equipo = null;
        Mtc_clase_conexion_activador conexion_activador = new Mtc_clase_conexion_activador();
        conexion_activador.establecerConexion();
        if (conexion_activador.getConexion() == null) {
            return false;
        }
        Mtc_tbl_activacion m = new Mtc_tbl_activacion();
        m.setMtc_clm_mac_equipo(Mtc_clase_equipo.mac());
        m.setMtc_clm_disco_equipo(Mtc_clase_equipo.getSerialNumber("C"));
        try (ResultSet rs = new Mtc_tbl_activacion_Banco().consultar_activacion(conexion_activador.getConexion(), m)) {
            if (rs.next()) {
                m.setMtc_clm_id_activacion(rs.getInt("mtc_clm_id_activacion"));
                m.setMtc_clm_estado_servicio(rs.getInt("mtc_clm_estado_servicio"));
                m.setMtc_clm_actualizado(rs.getInt("mtc_clm_actualizado"));
                m.setMtc_clm_version(rs.getString("mtc_clm_version"));
                equipo = m;
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_clase_activador.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion_activador.cerrarConexion();
        }
        return equipo != null;
    }

    /**
     * Version registered for this machine (mtc_clm_version); null when it has no row.
     */
    public static String productoVersion() {
        return equipo == null ? null : equipo.getMtc_clm_version();
    }

    /**
     * Writes actualizado, versionActual and today's date to this machine's row. The values read by
     * productoVersion and productoActualizado follow only when the update succeeds.
     */
    public static void actualizarEquipo(int actualizado) {
        Mtc_tbl_activacion m = new Mtc_tbl_activacion();
        m.setMtc_clm_mac_equipo(Mtc_clase_equipo.mac());
        m.setMtc_clm_disco_equipo(Mtc_clase_equipo.getSerialNumber("C"));
        m.setMtc_clm_actualizado(actualizado);
        m.setMtc_clm_version(versionActual);
        m.setMtc_clm_fecha_actualizacion(LocalDate.now().toString());
        Mtc_clase_conexion_activador conexion_activador = new Mtc_clase_conexion_activador();
        conexion_activador.establecerConexion();
        Connection conn = conexion_activador.getConexion();
        if (conn == null) {
            return;
        }
        try {
            if (Mtc_tbl_activacion_Controlador.actualizar_equipo(conn, m) > 0 && equipo != null) {
                equipo.setMtc_clm_actualizado(actualizado);
                equipo.setMtc_clm_version(versionActual);
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_clase_activador.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            conexion_activador.cerrarConexion();
        }
    }

    /**
     * True when this machine's row says the installed version is up to date (mtc_clm_actualizado 1).
     */
    public static boolean productoActualizado() {
        return equipo != null && equipo.getMtc_clm_actualizado() == 1;
    }

    /**
     * True when this machine's row says the service is active (mtc_clm_estado_servicio 1).
     */
    public static boolean servicioActivado() {
        return equipo != null && equipo.getMtc_clm_estado_servicio() == 1;
    }
}
