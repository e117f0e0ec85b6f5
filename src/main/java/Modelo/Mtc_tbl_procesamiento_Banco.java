/*
 * Reads and writes rows of mtc_tbl_procesamiento through JDBC prepared statements, each row
 * holding per-machine settings (directories, certificate fields and integer flags) keyed by
 * id_notaria, a MAC value, a disk value and tipo_proceso. Every method calls establecerConexion on
 * the one shared Mtc_clase_conexion, takes a Connection from getConexion, and lets
 * try-with-resources close the connection, statement and result set. Insert, full update and the
 * deactivation methods take their keys from the Mtc_tbl_procesamiento passed in, while the query
 * methods and the automatic-authorization toggle read them from Mtc_clase_estaticos.id_notaria,
 * Mtc_clase_equipo.mac() and Mtc_clase_equipo.getSerialNumber("C"). A row matches when id_notaria
 * matches and either the MAC or the disk column matches.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * All members are static, so callers use the class directly and every call goes through the same
 * connection helper held in conn_proc.
 */
public class Mtc_tbl_procesamiento_Banco {

    /**
     * Single helper instance shared by all nine methods; each one calls establecerConexion on it
     * and then getConexion, so any state it keeps between those two calls is shared by every
     * caller.
     */
    static Mtc_clase_conexion conn_proc = new Mtc_clase_conexion();

    /**
     * Inserts one row from every field of m except proceso_activo, which is not in the column
     * list, and returns the executeUpdate count. Nothing checks for an existing row with the same
     * keys first; existeProcesamiento can be used for that before choosing between this and
     * actualizarProcesamientoEquipo.
     */
    public static int registrarProcesamientoEquipo(Mtc_tbl_procesamiento m) throws SQLException {
        int respuesta;
        // Must run before getConexion, in this method and in each one below, because the
        // Connection used is the one the helper hands back afterwards.
        conn_proc.establecerConexion();
        try {
            try (Connection conn = conn_proc.getConexion();
                    PreparedStatement pst = conn.prepareStatement(
                    "INSERT INTO mtc_tbl_procesamiento "
                    + "(mtc_clm_id_notaria,mtc_clm_mac_equipo,mtc_clm_disco_equipo,"
                    + "mtc_clm_leer_generados,mtc_clm_leer_autorizados,mtc_clm_autorizar,"
                    + "mtc_clm_directorio_generados,mtc_clm_directorio_firmados,mtc_clm_directorio_autorizados,"
                    + "mtc_clm_directorio_leidos,mtc_clm_proceso_manual,mtc_clm_proceso_automatico,"
                    + "mtc_clm_autorizacion_automatica,mtc_clm_envio_ride_automatico,mtc_clm_reemplazar_temporales,"
                    + "mtc_clm_tipo_proceso,mtc_clm_ambiente,mtc_clm_directorio_certificado,"
                    + "mtc_clm_nombre_certificado,mtc_clm_clave_certificado,mtc_clm_directorio_enviados,"
                    + "mtc_clm_directorio_rechazados,mtc_clm_directorio_no_autorizados,mtc_clm_proceso_iniciado, mtc_clm_directorio_ride, mtc_clm_descargar_ride) "
                    + "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);");) {
                // Placeholder positions follow the column list above one to one, 26 in all; for
                // example position 16 is tipo_proceso bound as a String and 17 is ambiente bound
                // as an int, so adding or moving a column means renumbering every later setter.
                pst.setInt(1, m.getMtc_clm_id_notaria());
                pst.setString(2, m.getMtc_clm_mac_equipo());
                pst.setString(3, m.getMtc_clm_disco_equipo());
                pst.setInt(4, m.getMtc_clm_leer_generados());
                pst.setInt(5, m.getMtc_clm_leer_autorizados());
                pst.setInt(6, m.getMtc_clm_autorizar());
                pst.setString(7, m.getMtc_clm_directorio_generados());
                pst.setString(8, m.getMtc_clm_directorio_firmados());
                pst.setString(9, m.getMtc_clm_directorio_autorizados());
                pst.setString(10, m.getMtc_clm_directorio_leidos());
                pst.setInt(11, m.getMtc_clm_proceso_manual());
                pst.setInt(12, m.getMtc_clm_proceso_automatico());
                pst.setInt(13, m.getMtc_clm_autorizacion_automatica());
                pst.setInt(14, m.getMtc_clm_envio_ride_automatico());
                pst.setInt(15, m.getMtc_clm_reemplazar_temporales());
                pst.setString(16, m.getMtc_clm_tipo_proceso());
                pst.setInt(17, m.getMtc_clm_ambiente());
                pst.setString(18, m.getMtc_clm_directorio_certificado());
                pst.setString(19, m.getMtc_clm_nombre_certificado());
                pst.setString(20, m.getMtc_clm_clave_certificado());
                pst.setString(21, m.getMtc_clm_directorio_enviados());
                pst.setString(22, m.getMtc_clm_directorio_rechazados());
                pst.setString(23, m.getMtc_clm_directorio_no_autorizados());
                pst.setInt(24, m.getMtc_clm_proceso_iniciado());
                // The getter ending in ride_pdf feeds the column mtc_clm_directorio_ride; the
                // query methods map it back the same way.
                pst.setString(25, m.getMtc_clm_directorio_ride_pdf());
                pst.setInt(26, m.getMtc_clm_descargar_ride());
                // For a single-row INSERT this count is 1 when the row is written; a failure
                // arrives as an SQLException instead.
                respuesta = pst.executeUpdate();
            }
            return respuesta;            
        } catch (SQLException ex) {
            // The new exception carries only the message text of ex; its SQLState, vendor error
            // code and cause are not attached, and the catch blocks below do the same.
            throw new SQLException(ex.getMessage());
        }
    }

    /**
     * Overwrites the settings of every row that matches m's id_notaria, MAC or disk value, and
     * tipo_proceso, returning how many rows changed. The four key columns and proceso_activo are
     * not written here. Zero means no row matched, for instance when the machine was never
     * registered with that tipo_proceso.
     */
    public static int actualizarProcesamientoEquipo(Mtc_tbl_procesamiento m) throws SQLException {
        int respuesta;
        conn_proc.establecerConexion();
        try {
            try (Connection conn = conn_proc.getConexion();
                    PreparedStatement pst = conn.prepareStatement(
                    "UPDATE mtc_tbl_procesamiento "
                    + "SET mtc_clm_leer_generados = ?,mtc_clm_leer_autorizados = ?,mtc_clm_autorizar = ?,"
                    + "mtc_clm_directorio_generados = ?,mtc_clm_directorio_firmados = ?,mtc_clm_directorio_autorizados = ?,"
                    + "mtc_clm_directorio_leidos = ?,mtc_clm_proceso_manual = ?,mtc_clm_proceso_automatico = ?,"
                    + "mtc_clm_autorizacion_automatica = ?,mtc_clm_envio_ride_automatico = ?,mtc_clm_reemplazar_temporales = ?,"
                    + "mtc_clm_ambiente = ?,mtc_clm_directorio_enviados = ?,mtc_clm_directorio_rechazados = ?,"
                    + "mtc_clm_directorio_no_autorizados = ?,mtc_clm_directorio_certificado = ?,mtc_clm_nombre_certificado = ?,"
                    + "mtc_clm_clave_certificado = ?,mtc_clm_proceso_iniciado = ?, mtc_clm_directorio_ride=?, mtc_clm_descargar_ride = ? WHERE mtc_clm_id_notaria = ? AND "
                    + "(mtc_clm_mac_equipo = ?"
                    + " OR mtc_clm_disco_equipo = ?)"
                    + " AND mtc_clm_tipo_proceso = ?;");) {
                // Positions 1 to 22 are the SET values in the order of the SET list, which differs
                // from the INSERT order: here ambiente is 13 and the certificate fields are 17 to
                // 19.
                pst.setInt(1, m.getMtc_clm_leer_generados());
                pst.setInt(2, m.getMtc_clm_leer_autorizados());
                pst.setInt(3, m.getMtc_clm_autorizar());
                pst.setString(4, m.getMtc_clm_directorio_generados());
                pst.setString(5, m.getMtc_clm_directorio_firmados());
                pst.setString(6, m.getMtc_clm_directorio_autorizados());
                pst.setString(7, m.getMtc_clm_directorio_leidos());
                pst.setInt(8, m.getMtc_clm_proceso_manual());
                pst.setInt(9, m.getMtc_clm_proceso_automatico());
                pst.setInt(10, m.getMtc_clm_autorizacion_automatica());
                pst.setInt(11, m.getMtc_clm_envio_ride_automatico());
                pst.setInt(12, m.getMtc_clm_reemplazar_temporales());
                pst.setInt(13, m.getMtc_clm_ambiente());
                pst.setString(14, m.getMtc_clm_directorio_enviados());
                pst.setString(15, m.getMtc_clm_directorio_rechazados());
                pst.setString(16, m.getMtc_clm_directorio_no_autorizados());
                pst.setString(17, m.getMtc_clm_directorio_certificado());
                pst.setString(18, m.getMtc_clm_nombre_certificado());
                pst.setString(19, m.getMtc_clm_clave_certificado());
                pst.setInt(20, m.getMtc_clm_proceso_iniciado());
                pst.setString(21, m.getMtc_clm_directorio_ride_pdf());
                pst.setInt(22, m.getMtc_clm_descargar_ride());
                // Positions 23 to 26 are the WHERE keys. Because MAC and disk are joined with OR,
                // a row stored with MAC "A" and disk "B" is still updated when m carries MAC "X"
                // and disk "B".
                pst.setInt(23, m.getMtc_clm_id_notaria());
                pst.setString(24, m.getMtc_clm_mac_equipo());
                pst.setString(25, m.getMtc_clm_disco_equipo());
                pst.setString(26, m.getMtc_clm_tipo_proceso());
                // Returns 0 rather than throwing when nothing matched, so callers must check the
                // count to tell whether a row was really updated.
                respuesta = pst.executeUpdate();
            }
            return respuesta;           
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
    }

    /**
     * Returns the first row for this machine as a Mtc_tbl_procesamiento, or null when none
     * matches. op narrows the search: "iniciado" keeps only rows with proceso_iniciado = 1,
     * "activo" keeps only rows with proceso_activo = 1, and any other value, null included, adds
     * no filter.
     */
    public static Mtc_tbl_procesamiento consultarProcesamientoEquipo(String op) throws SQLException {
        String str = "SELECT mtc_clm_leer_generados, mtc_clm_leer_autorizados, mtc_clm_autorizar, "
                + "mtc_clm_directorio_generados, mtc_clm_directorio_firmados, mtc_clm_directorio_autorizados, "
                + "mtc_clm_directorio_leidos, mtc_clm_proceso_manual, mtc_clm_proceso_automatico, "
                + "mtc_clm_autorizacion_automatica, mtc_clm_envio_ride_automatico, mtc_clm_reemplazar_temporales, "
                + "mtc_clm_proceso_iniciado, mtc_clm_tipo_proceso, mtc_clm_proceso_activo, mtc_clm_ambiente, "
                + "mtc_clm_directorio_enviados, mtc_clm_directorio_rechazados, mtc_clm_directorio_no_autorizados, "
                + "mtc_clm_directorio_certificado, mtc_clm_nombre_certificado, mtc_clm_clave_certificado, mtc_clm_directorio_ride, mtc_clm_descargar_ride "
                + "FROM mtc_tbl_procesamiento "
                + "WHERE mtc_clm_id_notaria = ? "
                + "AND (mtc_clm_mac_equipo = ? OR mtc_clm_disco_equipo = ?) ";

        // The constant is the receiver of equals, so a null op gives false here instead of a
        // NullPointerException; the two checks append separate AND clauses after the trailing
        // space already in str.
        if (("iniciado").equals(op)) {
            System.out.println("Mtc_tbl_procesamiento_Banco Proceso iniciado");
            str = str + "AND mtc_clm_proceso_iniciado = 1 ";
        }
        
        if (("activo").equals(op)) {
            System.out.println("Mtc_tbl_procesamiento_Banco Proceso activo");
            str = str + "AND mtc_clm_proceso_activo = 1 ";
        }
        
        conn_proc.establecerConexion();
       
        try {
            try (Connection conn = conn_proc.getConexion();
                    PreparedStatement pst = conn.prepareStatement(str);) {
                // Keys come from static machine state rather than from a parameter, so the result
                // always belongs to the machine the program runs on.
                pst.setInt(1, Mtc_clase_estaticos.id_notaria);
                pst.setString(2, Mtc_clase_equipo.mac());
                pst.setString(3, Mtc_clase_equipo.getSerialNumber("C"));

                try (ResultSet rs = pst.executeQuery();) {
                    // Only the first row is read. The query has no tipo_proceso filter and no
                    // ORDER BY, so when a machine has rows for several tipo_proceso values, which
                    // one comes back is up to the database.
                    if (rs.next()) {
                        // id_notaria, MAC and disk are not selected, so those fields keep whatever
                        // default the new object has.
                        Mtc_tbl_procesamiento p = new Mtc_tbl_procesamiento();
                        p.setMtc_clm_leer_generados(rs.getInt("mtc_clm_leer_generados"));
                        p.setMtc_clm_leer_autorizados(rs.getInt("mtc_clm_leer_autorizados"));
                        p.setMtc_clm_autorizar(rs.getInt("mtc_clm_autorizar"));
                        p.setMtc_clm_directorio_generados(rs.getString("mtc_clm_directorio_generados"));
                        p.setMtc_clm_directorio_firmados(rs.getString("mtc_clm_directorio_firmados"));
                        p.setMtc_clm_directorio_autorizados(rs.getString("mtc_clm_directorio_autorizados"));
                        p.setMtc_clm_directorio_leidos(rs.getString("mtc_clm_directorio_leidos"));
                        p.setMtc_clm_proceso_manual(rs.getInt("mtc_clm_proceso_manual"));
                        p.setMtc_clm_proceso_automatico(rs.getInt("mtc_clm_proceso_automatico"));
                        p.setMtc_clm_autorizacion_automatica(rs.getInt("mtc_clm_autorizacion_automatica"));
                        p.setMtc_clm_envio_ride_automatico(rs.getInt("mtc_clm_envio_ride_automatico"));
                        p.setMtc_clm_reemplazar_temporales(rs.getInt("mtc_clm_reemplazar_temporales"));
                        p.setMtc_clm_proceso_iniciado(rs.getInt("mtc_clm_proceso_iniciado"));
                        p.setMtc_clm_tipo_proceso(rs.getString("mtc_clm_tipo_proceso"));
                        p.setMtc_clm_proceso_activo(rs.getInt("mtc_clm_proceso_activo"));
                        p.setMtc_clm_ambiente(rs.getInt("mtc_clm_ambiente"));
                        p.setMtc_clm_directorio_enviados(rs.getString("mtc_clm_directorio_enviados"));
                        p.setMtc_clm_directorio_rechazados(rs.getString("mtc_clm_directorio_rechazados"));
                        p.setMtc_clm_directorio_no_autorizados(rs.getString("mtc_clm_directorio_no_autorizados"));
                        p.setMtc_clm_directorio_certificado(rs.getString("mtc_clm_directorio_certificado"));
                        p.setMtc_clm_nombre_certificado(rs.getString("mtc_clm_nombre_certificado"));
                        p.setMtc_clm_clave_certificado(rs.getString("mtc_clm_clave_certificado"));
                        // Column mtc_clm_directorio_ride goes into the setter ending in ride_pdf,
                        // matching the write methods.
                        p.setMtc_clm_directorio_ride_pdf(rs.getString("mtc_clm_directorio_ride"));
                        p.setMtc_clm_descargar_ride(rs.getInt("mtc_clm_descargar_ride"));
                        return p;
                    }
                }
            }
            // Reached only when the result set was empty; callers must handle null.
            return null;            
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
    }

    /**
     * Same selection as consultarProcesamientoEquipo with no op filter, but every matching row is
     * mapped, in whatever order the database returns them.
     */
    public static List<Mtc_tbl_procesamiento> consultarProcesamientoEquipoTodos() throws SQLException {
        String str = "SELECT mtc_clm_leer_generados, mtc_clm_leer_autorizados, mtc_clm_autorizar, "
                + "mtc_clm_directorio_generados, mtc_clm_directorio_firmados, mtc_clm_directorio_autorizados, "
                + "mtc_clm_directorio_leidos, mtc_clm_proceso_manual, mtc_clm_proceso_automatico, "
                + "mtc_clm_autorizacion_automatica, mtc_clm_envio_ride_automatico, mtc_clm_reemplazar_temporales, "
                + "mtc_clm_proceso_iniciado, mtc_clm_tipo_proceso, mtc_clm_proceso_activo, mtc_clm_ambiente, "
                + "mtc_clm_directorio_enviados, mtc_clm_directorio_rechazados, mtc_clm_directorio_no_autorizados, "
                + "mtc_clm_directorio_certificado, mtc_clm_nombre_certificado, mtc_clm_clave_certificado, mtc_clm_directorio_ride, mtc_clm_descargar_ride "
                + "FROM mtc_tbl_procesamiento "
                + "WHERE mtc_clm_id_notaria = ? "
                + "AND (mtc_clm_mac_equipo = ? OR mtc_clm_disco_equipo = ?) ";
        conn_proc.establecerConexion();
        try {
            try (Connection conn = conn_proc.getConexion();
                    PreparedStatement pst = conn.prepareStatement(str);) {
                pst.setInt(1, Mtc_clase_estaticos.id_notaria);
                pst.setString(2, Mtc_clase_equipo.mac());
                pst.setString(3, Mtc_clase_equipo.getSerialNumber("C"));
                // Created before the query runs, so a machine with no rows gets an empty list,
                // never null.
                List<Mtc_tbl_procesamiento> ps = new ArrayList<>();
                try (ResultSet rs = pst.executeQuery();) {
                    while (rs.next()) {
                        Mtc_tbl_procesamiento p = new Mtc_tbl_procesamiento();
                        p.setMtc_clm_leer_generados(rs.getInt("mtc_clm_leer_generados"));
                        p.setMtc_clm_leer_autorizados(rs.getInt("mtc_clm_leer_autorizados"));
                        p.setMtc_clm_autorizar(rs.getInt("mtc_clm_autorizar"));
                        p.setMtc_clm_directorio_generados(rs.getString("mtc_clm_directorio_generados"));
                        p.setMtc_clm_directorio_firmados(rs.getString("mtc_clm_directorio_firmados"));
                        p.setMtc_clm_directorio_autorizados(rs.getString("mtc_clm_directorio_autorizados"));
                        p.setMtc_clm_directorio_leidos(rs.getString("mtc_clm_directorio_leidos"));
                        p.setMtc_clm_proceso_manual(rs.getInt("mtc_clm_proceso_manual"));
                        p.setMtc_clm_proceso_automatico(rs.getInt("mtc_clm_proceso_automatico"));
                        p.setMtc_clm_autorizacion_automatica(rs.getInt("mtc_clm_autorizacion_automatica"));
                        p.setMtc_clm_envio_ride_automatico(rs.getInt("mtc_clm_envio_ride_automatico"));
                        p.setMtc_clm_reemplazar_temporales(rs.getInt("mtc_clm_reemplazar_temporales"));
                        p.setMtc_clm_proceso_iniciado(rs.getInt("mtc_clm_proceso_iniciado"));
                        p.setMtc_clm_tipo_proceso(rs.getString("mtc_clm_tipo_proceso"));
                        p.setMtc_clm_proceso_activo(rs.getInt("mtc_clm_proceso_activo"));
                        p.setMtc_clm_ambiente(rs.getInt("mtc_clm_ambiente"));
                        p.setMtc_clm_directorio_enviados(rs.getString("mtc_clm_directorio_enviados"));
                        p.setMtc_clm_directorio_rechazados(rs.getString("mtc_clm_directorio_rechazados"));
                        p.setMtc_clm_directorio_no_autorizados(rs.getString("mtc_clm_directorio_no_autorizados"));
                        p.setMtc_clm_directorio_certificado(rs.getString("mtc_clm_directorio_certificado"));
                        p.setMtc_clm_nombre_certificado(rs.getString("mtc_clm_nombre_certificado"));
                        p.setMtc_clm_clave_certificado(rs.getString("mtc_clm_clave_certificado"));
                        p.setMtc_clm_directorio_ride_pdf(rs.getString("mtc_clm_directorio_ride"));
                        p.setMtc_clm_descargar_ride(rs.getInt("mtc_clm_descargar_ride"));
                        ps.add(p);
                    }

                    // The list is returned from inside the try-with-resources blocks; the result
                    // set, statement and connection are closed as it leaves them, after mapping
                    // has finished.
                    return ps;
                }               
            }
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
    }

    /**
     * Reports whether this machine already has at least one row for the given tipo_proceso, using
     * the same OR match on MAC and disk as the other methods.
     */
    public static Boolean existeProcesamiento(String tipo) throws SQLException {
        conn_proc.establecerConexion();
        try {
            try (Connection conn = conn_proc.getConexion();
                    PreparedStatement pst = conn.prepareStatement(
                    "SELECT mtc_clm_id_procesamiento "
                    + "FROM mtc_tbl_procesamiento "
                    + "WHERE mtc_clm_id_notaria = ? "
                    + "AND (mtc_clm_mac_equipo = ? OR mtc_clm_disco_equipo = ?) "
                    + "AND mtc_clm_tipo_proceso = ?;");) {
                pst.setInt(1, Mtc_clase_estaticos.id_notaria);
                pst.setString(2, Mtc_clase_equipo.mac());
                pst.setString(3, Mtc_clase_equipo.getSerialNumber("C"));
                pst.setString(4, tipo);
                try (ResultSet rs = pst.executeQuery();) {
                    // Only the presence of a first row matters; the selected id is never read, and
                    // the primitive result is boxed into the Boolean return type.
                    return rs.next();
                }
            }           
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
    }

    /**
     * Sets proceso_activo to flag on the rows matching m's id_notaria, MAC or disk, and
     * tipo_proceso, and returns how many rows changed. Any int is written as given; the query
     * methods test for 1 when op is "activo".
     */
    public static int activarDesactivarProcesamientoEquito(Mtc_tbl_procesamiento m, int flag) throws SQLException {
        conn_proc.establecerConexion();
        String query = "UPDATE mtc_tbl_procesamiento SET mtc_clm_proceso_activo = ? "
                + "WHERE mtc_clm_id_notaria = ? "
                + "AND (mtc_clm_mac_equipo = ? OR mtc_clm_disco_equipo = ?) "
                + "AND mtc_clm_tipo_proceso = ?";
        try {
            try (Connection conn = conn_proc.getConexion();
                    PreparedStatement ps = conn.prepareStatement(query);) {
                // flag is the only SET value, so the keys take positions 2 to 5.
                ps.setInt(1, flag);
                ps.setInt(2, m.getMtc_clm_id_notaria());
                ps.setString(3, m.getMtc_clm_mac_equipo());
                ps.setString(4, m.getMtc_clm_disco_equipo());
                ps.setString(5, m.getMtc_clm_tipo_proceso());
                return ps.executeUpdate();
            }          
        } catch (SQLException ex) {
            throw new SQLException("Error en activar o desactivar procesamiento" + ex.getMessage());
        }
    }

    /**
     * Clears proceso_activo on every row of this notaria and machine whatever its tipo_proceso,
     * returning the number of rows changed.
     */
    public static int desactivarTodosProcesamientoEquito(Mtc_tbl_procesamiento m) throws SQLException {
        conn_proc.establecerConexion();
        // The 0 is written into the SQL text, so only the three key values are bound.
        String query = "UPDATE mtc_tbl_procesamiento SET mtc_clm_proceso_activo = 0 "
                + "WHERE mtc_clm_id_notaria = ? "
                + "AND (mtc_clm_mac_equipo = ? OR mtc_clm_disco_equipo = ?)";
        try {
            try (Connection conn = conn_proc.getConexion();
                    PreparedStatement ps = conn.prepareStatement(query);) {
                ps.setInt(1, m.getMtc_clm_id_notaria());
                ps.setString(2, m.getMtc_clm_mac_equipo());
                ps.setString(3, m.getMtc_clm_disco_equipo());
                return ps.executeUpdate();
            }            
        } catch (SQLException ex) {
            throw new SQLException("Error en desactivar todos los procesamientos" + ex.getMessage());
        }
    }

    /**
     * Clears proceso_iniciado for every tipo_proceso of the machine described by m.
     */
    public static int desactivarInicioProcesoConMintechSuite(Mtc_tbl_procesamiento m) throws SQLException {
        conn_proc.establecerConexion();
        // The extra proceso_iniciado = 1 condition limits the update to rows still flagged, so the
        // returned count is the number of rows that were actually switched off; calling it twice
        // gives 0 the second time.
        String query = "UPDATE mtc_tbl_procesamiento SET mtc_clm_proceso_iniciado = 0 "
                + "WHERE mtc_clm_id_notaria = ? "
                + "AND (mtc_clm_mac_equipo = ? OR mtc_clm_disco_equipo =?) "
                + "AND mtc_clm_proceso_iniciado = 1";
        try {
            try (Connection conn = conn_proc.getConexion();
                    PreparedStatement ps = conn.prepareStatement(query);) {
                ps.setInt(1, m.getMtc_clm_id_notaria());
                ps.setString(2, m.getMtc_clm_mac_equipo());
                ps.setString(3, m.getMtc_clm_disco_equipo());
                return ps.executeUpdate();
            }           
        } catch (SQLException ex) {
            throw new SQLException("Error en desactivarInicioProcesoConMintechSuite" + ex.getMessage());
        }
    }

    /**
     * Sets autorizacion_automatica to flag on this machine's row whose tipo_proceso is 'C', using
     * static machine state for the keys, and returns the number of rows changed.
     */
    public static int activarDesactivarAutorizacionAutomatica(int flag) throws SQLException {
        conn_proc.establecerConexion();
        // flag is an int, so concatenation always yields a numeric literal in the statement; for
        // flag 1 the text reads "SET mtc_clm_autorizacion_automatica = 1 WHERE ...".
        String query = "UPDATE mtc_tbl_procesamiento SET mtc_clm_autorizacion_automatica = " + flag
                + " WHERE mtc_clm_id_notaria = ? "
                + "AND (mtc_clm_mac_equipo = ? OR mtc_clm_disco_equipo = ?) "
                + "AND mtc_clm_tipo_proceso = 'C'";
        try {
            try (Connection conn = conn_proc.getConexion();
                    PreparedStatement ps = conn.prepareStatement(query);) {
                // With flag already in the text, the three location keys are the only bound
                // parameters, at positions 1 to 3.
                ps.setInt(1, Mtc_clase_estaticos.id_notaria);
                ps.setString(2, Mtc_clase_equipo.mac());
                ps.setString(3, Mtc_clase_equipo.getSerialNumber("C"));
                // Returns 0 when the machine has no row with tipo_proceso 'C'.
                return ps.executeUpdate();
            }           
        } catch (SQLException ex) {
            throw new SQLException("Error en activarDesactivarAutorizacionAutomatica" + ex.getMessage());
        }
    }
}
