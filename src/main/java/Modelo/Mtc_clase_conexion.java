package Modelo;

import Controlador.Mtc_tbl_admin_db_Controlador;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Connection to the database of the organization in Mtc_clase_estaticos.organizacion. Its host,
 * port, database name, user and password come from the central directory (mtc_tbl_admin_db,
 * through Mtc_tbl_admin_db_Controlador.datosConexion). They are read once per organization and
 * kept in statics shared by every instance, until limpiarConexion() (logout) clears them or the
 * organization changes. No member throws: failures are logged and leave getConexion() null.
 */
public class Mtc_clase_conexion {

    // Datos de conexión de la organización, leídos del directorio central
    private static String organizacion_datos;
    private static Mtc_tbl_admin_db datos_conexion;

    private Connection conexion;

    public Mtc_clase_conexion() {
    }

    /**
     * Opens a new connection on every call, because callers close the one they got (often with
     * try-with-resources on getConexion()). The previous connection is not closed here.
     */
    public void establecerConexion() {
        conexion = null;
        Mtc_tbl_admin_db datos = datosConexion();
        if (datos == null) {
            return;
        }
        String url = "jdbc:mariadb://" + datos.getMtc_clm_host() + ":" + datos.getMtc_clm_puerto()
                + "/" + datos.getMtc_clm_nombre_db();
        try {
            Class.forName("org.mariadb.jdbc.Driver");
            conexion = DriverManager.getConnection(url, datos.getMtc_clm_usuario(), datos.getMtc_clm_password());
        } catch (ClassNotFoundException | SQLException ex) {
            Logger.getLogger(Mtc_clase_conexion.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Returns the connection of the last establecerConexion, without opening one.
     */
    public Connection getConexion() {
        return conexion;
    }

    /**
     * Harmless on a null or already closed connection.
     */
    public void cerrarConexion() {
        try {
            if (conexion != null && !conexion.isClosed()) {
                conexion.close();
            }
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_clase_conexion.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Forgets the cached connection data, so the next establecerConexion reads the directory
     * again for the organization in force then.
     */
    public static synchronized void limpiarConexion() {
        organizacion_datos = null;
        datos_conexion = null;
    }

    /**
     * Connection data of the current organization, read from the central directory when the cache
     * holds another organization or nothing. Null when the organization has no row or the
     * directory cannot be read; nothing is cached then.
     */
    private static synchronized Mtc_tbl_admin_db datosConexion() {
        String organizacion = Mtc_clase_estaticos.organizacion;
        if (datos_conexion == null || !organizacion_datos.equals(organizacion)) {
            limpiarConexion();
            Mtc_tbl_admin_db datos;
            try {
                datos = Mtc_tbl_admin_db_Controlador.datosConexion(organizacion);
            } catch (SQLException | RuntimeException ex) {
                // With the central database unreachable the directory query fails on a null
                // connection (NullPointerException) rather than with an SQLException.
                Logger.getLogger(Mtc_clase_conexion.class.getName()).log(Level.SEVERE, null, ex);
                return null;
            }
            // An organization without a row comes back as an empty object.
            if (datos.getMtc_clm_host() == null) {
                Logger.getLogger(Mtc_clase_conexion.class.getName()).log(Level.SEVERE,
                        "Organización sin base de datos en el directorio: {0}", organizacion);
                return null;
            }
            organizacion_datos = organizacion;
            datos_conexion = datos;
        }
        return datos_conexion;
    }
}
