package Modelo;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Connection to the central database (activation, tenant directory mtc_tbl_admin_db and the
 * vendor data). Host, port, database, user and password come from conexion.properties in the
 * working directory (keys central.*). No member throws: a failed connection is logged and leaves
 * getConexion() null.
 */
public class Mtc_clase_conexion_activador {

    private static final String ARCHIVO_PROPIEDADES = "conexion.properties";

    private Connection conexion;

    public Mtc_clase_conexion_activador() {
    }

    /**
     * Opens a new connection on every call. The previous one is not closed here: callers close
     * theirs with cerrarConexion or through try-with-resources on getConexion().
     */
    public void establecerConexion() {
        conexion = null;
        String url = "jdbc:mariadb://" + propiedad("central.host", "localhost") + ":"
                + propiedad("central.port", "3306") + "/" + propiedad("central.database", "mtc_central");
        try {
            Class.forName("org.mariadb.jdbc.Driver");
            conexion = DriverManager.getConnection(url, propiedad("central.user", "notaria"),
                    propiedad("central.password", "notaria"));
        } catch (ClassNotFoundException | SQLException ex) {
            Logger.getLogger(Mtc_clase_conexion_activador.class.getName()).log(Level.SEVERE, null, ex);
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
            Logger.getLogger(Mtc_clase_conexion_activador.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    // Contenido de conexion.properties, leído una sola vez
    private static Properties propiedades;

    /**
     * Value of clave in conexion.properties (working directory), read once on the first call.
     * Returns defecto when the file or the key is missing.
     */
    public static synchronized String propiedad(String clave, String defecto) {
        if (propiedades == null) {
            propiedades = new Properties();
            File archivo = new File(ARCHIVO_PROPIEDADES);
            if (archivo.isFile()) {
                try (Reader lector = new FileReader(archivo, StandardCharsets.UTF_8)) {
                    propiedades.load(lector);
                } catch (IOException ex) {
                    Logger.getLogger(Mtc_clase_conexion_activador.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        String valor = propiedades.getProperty(clave);
        return valor == null ? defecto : valor.trim();
    }
}
