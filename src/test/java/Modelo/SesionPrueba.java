/*
 * Sets up one shared test session and offers small JDBC helpers. iniciar registers the test
 * organization in the central directory by copying an available slot's connection details, then
 * sets organizacion so Mtc_clase_conexion reaches that database. On that connection it finds or
 * creates the office, its administrator member and user, and grants that user every module.
 * Finally it fills the statics a login would set. The other helpers answer message dialogs, drop
 * an invoice XML for reading, and run single statements on fresh connections.
 */
package Modelo;

import Vista.JD_Mensaje_TI;

import java.awt.Window;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * Test helper. iniciar() gives the tests an office with an administrator in the tenant database,
 * reached through its own row of the central directory (a copy of the free slot's database), and
 * the session statics that a login sets. responderDialogos() answers the message dialogs.
 */
public final class SesionPrueba {

    /**
     * Fixed organization, identity number and password; the identity number doubles as the
     * administrator's login, and later calls find the existing rows by these values.
     */
    public static final String ORGANIZACION = "PRUEBAS";
    public static final String CEDULA = "0102030405";
    public static final String CLAVE = "Clave123!";

    private SesionPrueba() {
    }

    /**
     * synchronized so that concurrent callers don't run the setup twice; the early return makes
     * repeated calls cheap and keeps one office per database.
     */
    public static synchronized void iniciar() throws Exception {
        if (ORGANIZACION.equals(Mtc_clase_estaticos.organizacion) && Mtc_clase_estaticos.id_usuario > 0) {
            return;
        }
        Mtc_clase_conexion_activador central = new Mtc_clase_conexion_activador();
        central.establecerConexion();
        // INSERT ... SELECT guarded by NOT EXISTS: once the organization has a row, nothing is
        // inserted. LIMIT 1 copies at most one available slot, and the copy is stored with
        // mtc_clm_disponible 0.
        try (Connection c = central.getConexion();
                PreparedStatement pst = c.prepareStatement("INSERT INTO mtc_tbl_admin_db (mtc_clm_organizacion, mtc_clm_host, "
                        + "mtc_clm_nombre_db, mtc_clm_usuario, mtc_clm_password, mtc_clm_puerto, mtc_clm_disponible) "
                        + "SELECT ?, mtc_clm_host, mtc_clm_nombre_db, mtc_clm_usuario, mtc_clm_password, mtc_clm_puerto, 0 "
                        + "FROM mtc_tbl_admin_db WHERE mtc_clm_disponible = 1 AND mtc_clm_organizacion = '' "
                        + "AND NOT EXISTS (SELECT 1 FROM mtc_tbl_admin_db WHERE mtc_clm_organizacion = ?) LIMIT 1")) {
            pst.setString(1, ORGANIZACION);
            pst.setString(2, ORGANIZACION);
            pst.executeUpdate();
        }
        // Set before the tenant connection below is opened, since that connection is expected to
        // be resolved from this organization.
        Mtc_clase_estaticos.organizacion = ORGANIZACION;
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion()) {
            // id returns 0 when no office exists yet, which triggers the one-time creation of
            // office, member, user and module grants; otherwise the existing rows are reused
            // untouched.
            int idNotaria = id(c, "SELECT mtc_clm_id_notaria FROM mtc_tbl_notaria WHERE mtc_clm_organizacion = ?", ORGANIZACION);
            if (idNotaria == 0) {
                idNotaria = insertar(c, "INSERT INTO mtc_tbl_notaria (mtc_clm_nombre_notaria, mtc_clm_nombre_notario, mtc_clm_ruc, "
                        + "mtc_clm_organizacion, mtc_clm_direccion, mtc_clm_provincia, mtc_clm_canton, mtc_clm_parroquia, "
                        + "mtc_clm_telefono, mtc_clm_sitio_web, mtc_clm_fecha_registro) VALUES (?,?,?,?,?,?,?,?,?,?,CURDATE())",
                        "NOTARIA PRIMERA DE PRUEBAS", "ANA PEREZ", "0102030405001", ORGANIZACION, "AV. SOLANO 1-23",
                        "AZUAY", "CUENCA", "CUENCA", "072800000", "notaria.localhost");
                int idIntegrante = insertar(c, "INSERT INTO mtc_tbl_integrantes (mtc_clm_tipo_identificacion, mtc_clm_cedula, "
                        + "mtc_clm_nombres, mtc_clm_apellidos, mtc_clm_telefono, mtc_clm_email, mtc_clm_id_notaria, "
                        + "mtc_clm_fecha_registro) VALUES (?,?,?,?,?,?,?,CURDATE())",
                        "CEDULA", CEDULA, "ANA", "PEREZ", "0990000000", "ana@localhost", idNotaria);
                // The password is hashed in the database with SHA2 at 512 bits, and mtc_clm_super
                // is 1, matching super_usuario set below.
                int idUsuario = insertar(c, "INSERT INTO mtc_tbl_usuario (mtc_clm_id_integrante, mtc_clm_rol, mtc_clm_imprimir_archivos, "
                        + "mtc_clm_usuario, mtc_clm_password, mtc_clm_id_notaria, mtc_clm_fecha_registro, mtc_clm_super) "
                        + "VALUES (?,?,1,?,SHA2(?,512),?,CURDATE(),1)",
                        idIntegrante, "Administrador", CEDULA, CLAVE, idNotaria);
                // Grants every module listed in mtc_tbl_modulos to the new user in one INSERT ...
                // SELECT.
                try (PreparedStatement pst = c.prepareStatement("INSERT INTO mtc_tbl_modulos_usuario (mtc_clm_id_notaria, "
                        + "mtc_clm_id_usuario, mtc_clm_id_modulo) SELECT ?, ?, mtc_clm_id_modulo FROM mtc_tbl_modulos")) {
                    pst.setInt(1, idNotaria);
                    pst.setInt(2, idUsuario);
                    pst.executeUpdate();
                }
            }
            Mtc_clase_estaticos.id_notaria = idNotaria;
            // Looked up by login rather than taken from the insert, so it also works when the
            // office already existed.
            Mtc_clase_estaticos.id_usuario = id(c, "SELECT mtc_clm_id_usuario FROM mtc_tbl_usuario WHERE mtc_clm_usuario = ?", CEDULA);
        }
        // The remaining statics mirror the inserted office and user, as a login would set them;
        // they are rewritten on every call that passes the early return.
        Mtc_clase_estaticos.rol_usuario = "Administrador";
        Mtc_clase_estaticos.nombres_usuario = "ANA";
        Mtc_clase_estaticos.apellidos_usuario = "PEREZ";
        Mtc_clase_estaticos.imprimir_archivos = 1;
        Mtc_clase_estaticos.super_usuario = 1;
        Mtc_clase_estaticos.mod_amf = false;
        Mtc_clase_estaticos.nombre_notaria = "NOTARIA PRIMERA DE PRUEBAS";
        Mtc_clase_estaticos.nombre_notario = "ANA PEREZ";
        Mtc_clase_estaticos.ruc_notaria = "0102030405001";
        Mtc_clase_estaticos.provincia = "AZUAY";
        Mtc_clase_estaticos.canton = "CUENCA";
        Mtc_clase_estaticos.parroquia = "CUENCA";
        Mtc_clase_estaticos.sitio_web = "notaria.localhost";
    }

    /** Text of the last message dialog that responderDialogos closed. */
    public static volatile String ultimoMensaje;

    /**
     * Answers every message dialog that shows from now on (respuesta for "pregunta") and closes it.
     */
    public static void responderDialogos(boolean respuesta) {
        // A Swing timer fires every 200 ms on the event thread and repeats until the JVM ends. It
        // answers and disposes every JD_Mensaje_TI found showing, including modal ones that block
        // their caller.
        javax.swing.Timer timer = new javax.swing.Timer(200, e -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JD_Mensaje_TI && w.isShowing()) {
                    ((JD_Mensaje_TI) w).respuesta_usuario = respuesta;
                    // Kept so tests can check the text of the last message shown.
                    ultimoMensaje = ((JD_Mensaje_TI) w).txta_mensaje.getText();
                    w.dispose();
                }
            }
        });
        timer.start();
    }

    /**
     * Registers an invoice of today (one detail line "PODER ESPECIAL", 115.00) carrying the given
     * escritura number and matrizador, as billing does: its XML dropped in the generados folder and
     * read by Mtc_clase_leer_xml. Returns its access key.
     */
    public static String facturaLeida(String nroEscritura, String matrizador) throws Exception {
        iniciar();
        // A fresh temporary directory per call keeps each invoice's generated and read folders
        // apart; the statics are pointed at them before reading.
        java.nio.file.Path dir = java.nio.file.Files.createTempDirectory("factura");
        java.io.File generados = Mtc_clase_leer_xmlTest.carpeta(dir, "GENERADOS");
        Mtc_clase_estaticos.directorio_xml_generados = generados.getPath();
        Mtc_clase_estaticos.directorio_xml_leidos = Mtc_clase_leer_xmlTest.carpeta(dir, "LEIDOS").getPath();
        // The invoice written by the XML test helper is then edited as raw text: the additional
        // field holding the default matrizador and this year's default escritura number are
        // replaced by the arguments.
        String clave = Mtc_clase_leer_xmlTest.escribirFactura(generados, "115.00");
        java.nio.file.Path xml = new java.io.File(generados, "F" + clave + ".xml").toPath();
        String texto = new String(java.nio.file.Files.readAllBytes(xml), java.nio.charset.StandardCharsets.UTF_8)
                .replace(">ANA PEREZ</campoAdicional>", ">" + matrizador + "</campoAdicional>")
                .replace(java.time.LocalDate.now().getYear() + "0101P00123", nroEscritura);
        java.nio.file.Files.write(xml, texto.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // Reads the generated folder, so the invoice is registered the way billing would do it.
        new Mtc_clase_leer_xml().generados();
        return clave;
    }

    /** A new escritura number of this year ("yyyy0101001P" + 9 digits). */
    public static String escrituraNueva() {
        // Current year, then "0101001P", then the last nine digits of nanoTime zero-padded, e.g.
        // 42 gives "000000042".
        return java.time.LocalDate.now().getYear() + "0101001P" + String.format("%09d", System.nanoTime() % 1_000_000_000L);
    }

    /**
     * Single-value lookup: first column of the first row, or 0 when nothing matches.
     */
    private static int id(Connection c, String sql, String valor) throws Exception {
        try (PreparedStatement pst = c.prepareStatement(sql)) {
            pst.setString(1, valor);
            try (ResultSet rs = pst.executeQuery()) {
                return rs.next() ? rs.getInt(1) : 0;
            }
        }
    }

    /** Runs one INSERT on the given connection with its values as parameters; returns its generated key. */
    public static int insertar(Connection c, String sql, Object... valores) throws Exception {
        try (PreparedStatement pst = c.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
            for (int i = 0; i < valores.length; i++) {
                pst.setObject(i + 1, valores[i]);
            }
            pst.executeUpdate();
            try (ResultSet rs = pst.getGeneratedKeys()) {
                rs.next();
                return rs.getInt(1);
            }
        }
    }

    /** Runs an INSERT/UPDATE on a fresh tenant connection with its values as parameters; returns the update count. */
    public static int ejecutar(String sql, Object... valores) throws Exception {
        // Each call opens and closes its own tenant connection, so it doesn't share state with
        // connections held by the caller.
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion(); PreparedStatement pst = c.prepareStatement(sql)) {
            for (int i = 0; i < valores.length; i++) {
                pst.setObject(i + 1, valores[i]);
            }
            return pst.executeUpdate();
        }
    }

    /** First column of the first row of the query on a fresh tenant connection, or null. */
    public static String consultar(String sql, Object... valores) throws Exception {
        // Like ejecutar, a separate connection per call; the value is read with getString whatever
        // the column type.
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion(); PreparedStatement pst = c.prepareStatement(sql)) {
            for (int i = 0; i < valores.length; i++) {
                pst.setObject(i + 1, valores[i]);
            }
            try (ResultSet rs = pst.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }
}
