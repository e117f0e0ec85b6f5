/*
 * Runs the whole signing path inside a JUnit temporary directory. preparar points every folder in
 * Mtc_clase_estaticos at a subfolder of dir, builds a fresh PKCS12 keystore with the running JDK's
 * keytool, and records where that keystore is. Each test sets the certificate password and calls
 * firmarYEnviar, which writes an invoice, registers it, regenerates its XML from the database and
 * signs it. The test then reads the autorizados folder back with Mtc_clase_leer_xml. Results are
 * checked through the files each folder holds and the estado and authorization number stored in
 * mtc_tbl_registro_facturacion.
 */
package Modelo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Mtc_clase_firmaElectronicaTest {

    @TempDir
    Path dir;
    /**
     * These three are kept as File because the tests look inside them; the other folders are only
     * needed as paths in Mtc_clase_estaticos.
     */
    File generados, autorizados, leidos;

    /** Task C folders under a temporary dir, a test PKCS12 certificate and one registered invoice. */
    @BeforeEach
    void preparar() throws Exception {
        SesionPrueba.iniciar();
        generados = Mtc_clase_leer_xmlTest.carpeta(dir, "GENERADOS");
        autorizados = Mtc_clase_leer_xmlTest.carpeta(dir, "AUTORIZADOS");
        leidos = Mtc_clase_leer_xmlTest.carpeta(dir, "LEIDOS");
        // Every destination the pipeline is given, including the firmados, enviados, rechazados
        // and no autorizados folders the tests never open, lies inside the temporary directory.
        Mtc_clase_estaticos.directorio_xml_generados = generados.getPath();
        Mtc_clase_estaticos.directorio_xml_autorizados = autorizados.getPath();
        Mtc_clase_estaticos.directorio_xml_leidos = leidos.getPath();
        Mtc_clase_estaticos.directorio_xml_firmados = Mtc_clase_leer_xmlTest.carpeta(dir, "FIRMADOS").getPath();
        Mtc_clase_estaticos.directorio_xml_enviados = Mtc_clase_leer_xmlTest.carpeta(dir, "ENVIADOS").getPath();
        Mtc_clase_estaticos.directorio_xml_rechazados = Mtc_clase_leer_xmlTest.carpeta(dir, "RECHAZADOS").getPath();
        Mtc_clase_estaticos.directorio_xml_no_autorizados = Mtc_clase_leer_xmlTest.carpeta(dir, "NO AUTORIZADOS").getPath();
        // The run-mode flags are fixed here so a test's outcome doesn't depend on values another
        // test left in the shared static fields.
        Mtc_clase_estaticos.reemplazar_temporales = 1;
        Mtc_clase_estaticos.envio_ride = 0;
        Mtc_clase_estaticos.descargar_ride = 0;
        Mtc_clase_estaticos.ambiente = 2;
        // keytool is taken from java.home so it matches the running JVM. It makes a 2048-bit RSA
        // key valid for 30 days under alias firma, and inheritIO sends its output to the test
        // console.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-storetype", "PKCS12",
                "-keystore", dir.resolve("firma.p12").toString(), "-storepass", "clave123", "-alias", "firma", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "30", "-dname", "CN=ANA PEREZ, O=NOTARIA PRIMERA DE PRUEBAS, C=EC")
                .inheritIO().start();
        // waitFor blocks until keytool exits, so a non-zero exit code fails setup before any test
        // tries to sign with a keystore that doesn't exist.
        assertEquals(0, p.waitFor());
        // The certificate is found by folder plus file name, so firma.p12 is looked up inside dir.
        Mtc_clase_estaticos.directorio_certificado = dir.toString();
        Mtc_clase_estaticos.nombre_certificado = "firma.p12";
    }

    /**
     * Task C as the billing panel runs it: the registered invoice's XML is generated from the database,
     * signed, sent and authorized (the autorizados folder), then read back into the database.
     */
    @Test
    void firmaYAutorizaUnaFactura() throws Exception {
        // This matches the store password given to keytool, so the key can be opened.
        Mtc_clase_estaticos.clave_certificado = "clave123";
        String clave = firmarYEnviar();
        // The authorization answer is stored under the bare access key, while generated files
        // carry an F prefix (F<clave>.xml).
        assertTrue(leer(new File(autorizados, clave + ".xml")).contains("<estado>AUTORIZADO</estado>"));

        new Mtc_clase_leer_xml().autorizados();

        assertTrue(leer(new File(leidos, clave + ".xml")).contains("ds:Signature"));
        // The expected text shows that the stored authorization number equals the access key.
        assertEquals("AUTORIZADO " + clave, estado(clave));
    }

    /** A wrong certificate password signs nothing: the answer lands in "no autorizados" and the invoice stays unauthorized. */
    @Test
    void claveDeCertificadoErroneaNoAutoriza() throws Exception {
        // Any value other than the keystore's store password makes the keystore unreadable.
        Mtc_clase_estaticos.clave_certificado = "otra";
        String clave = firmarYEnviar();
        new Mtc_clase_leer_xml().autorizados();

        assertTrue(leer(new File(Mtc_clase_estaticos.directorio_xml_no_autorizados, clave + ".xml")).contains("NO AUTORIZADO"));
        assertFalse(new File(autorizados, clave + ".xml").exists() || new File(leidos, clave + ".xml").exists());
        // The invoice keeps the estado it got at registration, and its authorization number reads
        // 0.
        assertEquals("NO AUTORIZADA 0", estado(clave));
    }

    /** Registers one new invoice (task A read), then generates, signs and sends it as the panel does. */
    private String firmarYEnviar() throws Exception {
        // generados() registers the new F<clave>.xml and moves it out of generados.
        // generarXML_factura_rf then rebuilds it in the same folder from the database row, so
        // signing works on the regenerated file.
        String clave = Mtc_clase_leer_xmlTest.escribirFactura(generados, "23.00");
        new Mtc_clase_leer_xml().generados();
        new Mtc_clase_generador_xml().generarXML_factura_rf(clave, generados.getPath());
        // Arguments are the XML to sign, its access key, the output file name and the firmados
        // folder.
        new Mtc_clase_firmaElectronica().firmaElectronica_libreria(new File(generados, "F" + clave + ".xml").getPath(),
                clave, "F" + clave + ".xml", Mtc_clase_estaticos.directorio_xml_firmados);
        return clave;
    }

    private static String leer(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    /** "estado nro_autorizacion" of the registered invoice. */
    private static String estado(String clave) throws Exception {
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (java.sql.Connection c = conexion.getConexion();
                java.sql.PreparedStatement pst = c.prepareStatement("SELECT CONCAT(mtc_clm_estado, ' ', mtc_clm_nro_autorizacion) FROM mtc_tbl_registro_facturacion "
                        + "WHERE mtc_clm_clave_acceso = ?")) {
            pst.setString(1, clave);
            try (java.sql.ResultSet rs = pst.executeQuery()) {
                // The result of next() is not checked; with no row for the key, getString throws
                // SQLException and the test errors.
                rs.next();
                return rs.getString(1);
            }
        }
    }
}
