/*
 * Exercises the generados and autorizados passes of Mtc_clase_leer_xml on XML files written to
 * temporary folders, plus one regeneration case of Mtc_clase_generador_xml. escribirFactura builds
 * a complete invoice with a fresh access key. registro reads back the stored state, total and
 * detail count, and carpeta creates folders; the signing test reuses all three. rechazarRegistros
 * installs a database trigger that rejects inserts into mtc_tbl_registro_facturacion for the
 * duration of one pass. Each test checks both the database rows and which files stay or move.
 */
package Modelo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Mtc_clase_leer_xmlTest {

    /** Two invoices dropped in the generados folder (task A) are registered and moved to leídos. */
    @Test
    void leeDosFacturasGeneradasEnLaBase(@TempDir Path dir) throws Exception {
        SesionPrueba.iniciar();
        File generados = carpeta(dir, "GENERADOS");
        File leidos = carpeta(dir, "LEIDOS");
        Mtc_clase_estaticos.directorio_xml_generados = generados.getPath();
        Mtc_clase_estaticos.directorio_xml_leidos = leidos.getPath();
        // Different totals make the two registered rows easy to tell apart.
        String a = escribirFactura(generados, "115.00");
        String b = escribirFactura(generados, "57.50");

        new Mtc_clase_leer_xml().generados();

        // A file read from generados is stored as NO AUTORIZADA, with its importeTotal unchanged
        // and one detail row.
        assertEquals("NO AUTORIZADA|115.00|1", registro(a));
        assertEquals("NO AUTORIZADA|57.50|1", registro(b));
        // An empty listing shows both files were moved, not copied.
        assertArrayEquals(new String[0], generados.list());
        assertTrue(new File(leidos, "F" + a + ".xml").isFile() && new File(leidos, "F" + b + ".xml").isFile());
    }

    /** An invoice that also carries ICE (a totalImpuesto of codigo 3) is registered with its IVA and moved to leídos. */
    @Test
    void leeFacturaConIce(@TempDir Path dir) throws Exception {
        SesionPrueba.iniciar();
        File generados = carpeta(dir, "GENERADOS");
        Mtc_clase_estaticos.directorio_xml_generados = generados.getPath();
        Mtc_clase_estaticos.directorio_xml_leidos = carpeta(dir, "LEIDOS").getPath();
        String a = escribirFactura(generados, "115.00");
        Path xml = new File(generados, "F" + a + ".xml").toPath();
        // Replacing the opening tag makes the extra totalImpuesto with codigo 3 the first entry of
        // totalConImpuestos, ahead of the IVA entry. Its amounts are zero, so the invoice totals
        // don't change.
        Files.writeString(xml, Files.readString(xml).replace("<totalConImpuestos>", "<totalConImpuestos><totalImpuesto><codigo>3</codigo>"
                + "<codigoPorcentaje>3051</codigoPorcentaje><baseImponible>0.00</baseImponible><valor>0.00</valor></totalImpuesto>"));

        new Mtc_clase_leer_xml().generados();

        assertEquals("NO AUTORIZADA|115.00|1", registro(a));
        // Only code 2 is stored for the key: the IVA entry is saved and the codigo 3 entry is not.
        assertEquals("2", SesionPrueba.consultar("SELECT GROUP_CONCAT(mtc_clm_codigo) FROM mtc_tbl_registro_totalImpuestos WHERE mtc_clm_clave_acceso = ?", a));
        assertArrayEquals(new String[0], generados.list());
    }

    /** A generated XML that is neither factura nor nota de crédito is left in place; the invoice beside it is read. */
    @Test
    void dejaElXmlQueNoEsFacturaNiNotaDeCredito(@TempDir Path dir) throws Exception {
        SesionPrueba.iniciar();
        File generados = carpeta(dir, "GENERADOS");
        Mtc_clase_estaticos.directorio_xml_generados = generados.getPath();
        Mtc_clase_estaticos.directorio_xml_leidos = carpeta(dir, "LEIDOS").getPath();
        // The file has an access key but a comprobanteRetencion root, so the pass has to tell it
        // apart by its root element.
        Files.writeString(new File(generados, "retencion.xml").toPath(), "<comprobanteRetencion id=\"comprobante\"><infoTributaria>"
                + "<claveAcceso>0102202407010203040500120010010000000011234567811</claveAcceso></infoTributaria></comprobanteRetencion>");
        String a = escribirFactura(generados, "115.00");

        new Mtc_clase_leer_xml().generados();

        assertEquals("NO AUTORIZADA|115.00|1", registro(a));
        // Only retencion.xml remains: the invoice beside it was moved and the other document was
        // left untouched.
        assertArrayEquals(new String[]{"retencion.xml"}, generados.list());
    }

    /** A generated invoice the database refuses stays in generados, and the next pass registers it. */
    @Test
    void generadaRechazadaPorLaBaseSeLeeEnLaSiguientePasada(@TempDir Path dir) throws Exception {
        SesionPrueba.iniciar();
        File generados = carpeta(dir, "GENERADOS");
        Mtc_clase_estaticos.directorio_xml_generados = generados.getPath();
        Mtc_clase_estaticos.directorio_xml_leidos = carpeta(dir, "LEIDOS").getPath();
        String a = escribirFactura(generados, "115.00");

        // During this first pass the trigger makes the insert fail, so the file must stay where it
        // is.
        rechazarRegistros(() -> new Mtc_clase_leer_xml().generados());
        assertArrayEquals(new String[]{"F" + a + ".xml"}, generados.list());
        // The trigger is gone by now, so the same file is registered on the second pass.
        new Mtc_clase_leer_xml().generados();

        assertEquals("NO AUTORIZADA|115.00|1", registro(a));
    }

    /** An authorised invoice the database refuses stays in autorizados, and the next pass registers it. */
    @Test
    void autorizadaRechazadaPorLaBaseSeLeeEnLaSiguientePasada(@TempDir Path dir) throws Exception {
        SesionPrueba.iniciar();
        File autorizados = carpeta(dir, "AUTORIZADOS");
        Mtc_clase_estaticos.directorio_xml_autorizados = autorizados.getPath();
        Mtc_clase_estaticos.directorio_xml_leidos = carpeta(dir, "LEIDOS").getPath();
        String a = escribirFactura(autorizados, "115.00");
        Path xml = new File(autorizados, "F" + a + ".xml").toPath();
        // The invoice is wrapped in an autorizacion envelope with estado AUTORIZADO and the key as
        // authorization number. The original XML goes inside CDATA so its tags are carried as
        // text, not as part of the envelope.
        Files.writeString(xml, "<autorizacion><estado>AUTORIZADO</estado><numeroAutorizacion>" + a + "</numeroAutorizacion>"
                + "<fechaAutorizacion>2024-02-01T10:00:00</fechaAutorizacion><comprobante><![CDATA[" + Files.readString(xml)
                + "]]></comprobante></autorizacion>");

        rechazarRegistros(() -> new Mtc_clase_leer_xml().autorizados());
        assertArrayEquals(new String[]{"F" + a + ".xml"}, autorizados.list());
        new Mtc_clase_leer_xml().autorizados();

        // The stored estado comes from the envelope, unlike the NO AUTORIZADA given to files read
        // from generados.
        assertEquals("AUTORIZADO|115.00|1", registro(a));
    }

    /** Regenerating a key the database never stored keeps the generated file instead of emptying it. */
    @Test
    void regenerarSinRegistroConservaElXml(@TempDir Path dir) throws Exception {
        SesionPrueba.iniciar();
        File generados = carpeta(dir, "GENERADOS");
        // No generados() pass runs, so the database has no row for this key.
        String a = escribirFactura(generados, "115.00");
        String original = Files.readString(new File(generados, "F" + a + ".xml").toPath());

        // The target folder is the one already holding F<clave>.xml.
        new Mtc_clase_generador_xml().generarXML_factura_rf(a, generados.getPath());

        // The file content must be unchanged character for character.
        assertEquals(original, Files.readString(new File(generados, "F" + a + ".xml").toPath()));
    }

    /** Runs the pass while the database refuses every new registered comprobante (as when it fails). */
    static void rechazarRegistros(Runnable pasada) throws Exception {
        // This is MySQL trigger syntax: SIGNAL SQLSTATE '45000' turns every insert into an error
        // carrying that message text.
        SesionPrueba.ejecutar("CREATE TRIGGER prueba_rechazo BEFORE INSERT ON mtc_tbl_registro_facturacion FOR EACH ROW "
                + "SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'base no disponible'");
        try {
            pasada.run();
        } finally {
            // Dropping the trigger in finally means that if the pass throws, the trigger is still
            // removed before the exception reaches the test, so later inserts work.
            SesionPrueba.ejecutar("DROP TRIGGER prueba_rechazo");
        }
    }

    /**
     * Writes dir/F<clave>.xml: an invoice of this office (one 15 % IVA detail, one payment) with a
     * new access key, and returns that key.
     */
    static String escribirFactura(File dir, String total) throws Exception {
        LocalDate hoy = LocalDate.now();
        // nanoTime modulo one billion, padded to 9 digits, gives the invoice number. For example,
        // a remainder of 42 gives "000000042". This keeps keys distinct between calls in one run.
        String secuencial = String.format("%09d", System.nanoTime() % 1_000_000_000L);
        // All arguments except the emission date and the invoice number are fixed, so two keys
        // made on the same day differ only through the sequential part.
        String clave = new Mtc_clase_generador_xml().claveAcceso(hoy.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")),
                "01", "0102030405001", "1", "001-001-" + secuencial, 12345678, "1");
        // ROOT locale forces a dot as decimal separator. The base is the total divided by 1.15 and
        // rounded to 2 decimals: 115.00 gives 100.00, 57.50 gives 50.00 and 23.00 gives 20.00.
        String base = String.format(java.util.Locale.ROOT, "%.2f", Double.parseDouble(total) / 1.15);
        // IVA is taken as total minus the rounded base, so base plus IVA always adds back exactly
        // to the total. For example, 23.00 minus 20.00 gives 3.00.
        String iva = String.format(java.util.Locale.ROOT, "%.2f", Double.parseDouble(total) - Double.parseDouble(base));
        // The same tax codes are reused in the header total and in the detail line so the two
        // agree.
        String impuesto = "<codigo>2</codigo><codigoPorcentaje>4</codigoPorcentaje>";
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><factura id=\"comprobante\" version=\"1.0.0\">"
                + "<infoTributaria><ambiente>1</ambiente><tipoEmision>1</tipoEmision>"
                + "<razonSocial>NOTARIA PRIMERA DE PRUEBAS</razonSocial><nombreComercial>NOTARIA PRIMERA</nombreComercial>"
                + "<ruc>0102030405001</ruc><claveAcceso>" + clave + "</claveAcceso><codDoc>01</codDoc><estab>001</estab>"
                + "<ptoEmi>001</ptoEmi><secuencial>" + secuencial + "</secuencial><dirMatriz>AV. SOLANO 1-23</dirMatriz></infoTributaria>"
                + "<infoFactura><fechaEmision>" + hoy.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + "</fechaEmision>"
                + "<obligadoContabilidad>SI</obligadoContabilidad><tipoIdentificacionComprador>05</tipoIdentificacionComprador>"
                + "<razonSocialComprador>LUIS MORA</razonSocialComprador><identificacionComprador>0104050607</identificacionComprador>"
                + "<direccionComprador>CUENCA</direccionComprador><totalSinImpuestos>" + base + "</totalSinImpuestos>"
                + "<totalDescuento>0.00</totalDescuento><totalConImpuestos><totalImpuesto>" + impuesto
                + "<descuentoAdicional>0.00</descuentoAdicional><baseImponible>" + base + "</baseImponible><valor>" + iva
                + "</valor></totalImpuesto></totalConImpuestos><propina>0.00</propina><importeTotal>" + total + "</importeTotal>"
                + "<moneda>DOLAR</moneda><pagos><pago><formaPago>20</formaPago><total>" + total + "</total></pago></pagos></infoFactura>"
                + "<detalles><detalle><codigoPrincipal>P1</codigoPrincipal><codigoAuxiliar>A1</codigoAuxiliar>"
                + "<descripcion>PODER ESPECIAL</descripcion><cantidad>1</cantidad><precioUnitario>" + base + "</precioUnitario>"
                + "<descuento>0.00</descuento><precioTotalSinImpuesto>" + base + "</precioTotalSinImpuesto><impuestos><impuesto>"
                + impuesto + "<tarifa>15</tarifa><baseImponible>" + base + "</baseImponible><valor>" + iva + "</valor>"
                + "</impuesto></impuestos></detalle></detalles><infoAdicional><campoAdicional nombre=\"Matrizador\">ANA PEREZ"
                + "</campoAdicional><campoAdicional nombre=\"NÚMERO DE LIBRO\">" + hoy.getYear() + "0101P00123"
                + "</campoAdicional></infoAdicional></factura>";
        // Writing UTF-8 bytes matches the encoding declared in the prolog and keeps the accented Ú
        // in the additional field name intact.
        Files.write(new File(dir, "F" + clave + ".xml").toPath(), xml.getBytes(StandardCharsets.UTF_8));
        return clave;
    }

    /** "estado|importe_total|number of detail rows" of the registered document, or "" when absent. */
    static String registro(String clave) throws Exception {
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion();
                PreparedStatement pst = c.prepareStatement("SELECT rf.mtc_clm_estado, rf.mtc_clm_importe_total, "
                        + "(SELECT COUNT(*) FROM mtc_tbl_registro_detalle rd WHERE rd.mtc_clm_clave_acceso = rf.mtc_clm_clave_acceso) "
                        + "FROM mtc_tbl_registro_facturacion rf WHERE rf.mtc_clm_clave_acceso = ? AND rf.mtc_clm_id_notaria = ?")) {
            pst.setString(1, clave);
            // Filtering on the session's id_notaria means a row stored under another office reads
            // as absent.
            pst.setInt(2, Mtc_clase_estaticos.id_notaria);
            try (ResultSet rs = pst.executeQuery()) {
                // A missing row gives "" instead of an exception, so callers can assert absence.
                return rs.next() ? rs.getString(1) + "|" + rs.getString(2) + "|" + rs.getInt(3) : "";
            }
        }
    }

    static File carpeta(Path dir, String nombre) {
        File f = dir.resolve(nombre).toFile();
        // mkdirs creates missing parents, and an already existing folder is left as is; its
        // boolean result is not needed.
        f.mkdirs();
        return f;
    }
}
