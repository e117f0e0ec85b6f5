/*
 * Prepares once for the class: the session, the office's mail settings, and a GreenMail SMTP
 * server on the smtp.port setting that is stopped after all tests. Each test builds an invoice
 * through Mtc_clase_reportes_FacturacionTest.factura and fills a Mtc_clase_enviar_reportes. After
 * sending, recibido picks the message by recipient and adjuntos summarises its attachments. Both
 * tests check attachment names and leading bytes, and the first also reads back the invoice's sent
 * flag. The server is shared, so each test uses a recipient address of its own.
 */
package Modelo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.mail.BodyPart;
import javax.mail.Multipart;
import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Mailing the RIDE of an invoice (PDF built in memory + the XML file) and a client's receivables
 * statement through the office mail account to the SMTP server of the smtp.port setting.
 */
class Mtc_clase_enviar_reportesTest {

    private static GreenMail servidor;

    @BeforeAll
    static void iniciar() throws Exception {
        SesionPrueba.iniciar();
        // The upsert lets reruns reuse an existing settings row; on a duplicate only the sender
        // and the password change, and the port, subject and text are kept.
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_configuracion_correo (mtc_clm_id_notaria, mtc_clm_correo_emisor, "
                + "mtc_clm_clave_aplicacion, mtc_clm_puerto, mtc_clm_asunto, mtc_clm_texto) VALUES (?,?,?,?,?,?) "
                + "ON DUPLICATE KEY UPDATE mtc_clm_correo_emisor = VALUES(mtc_clm_correo_emisor), "
                + "mtc_clm_clave_aplicacion = VALUES(mtc_clm_clave_aplicacion)",
                Mtc_clase_estaticos.id_notaria, "notaria@localhost", "clave", "587", "Notaría de pruebas", "Gracias");
        int puerto = Integer.parseInt(Mtc_clase_conexion_activador.propiedad("smtp.port", "3025"));
        // Authentication is off, so the stored password need not match an account on this server.
        servidor = new GreenMail(new ServerSetup(puerto, "localhost", ServerSetup.PROTOCOL_SMTP))
                .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
        servidor.start();
    }

    @AfterAll
    static void detener() {
        servidor.stop();
    }

    @Test
    void enviaElRideConSuXmlAlCliente(@TempDir File carpeta) throws Exception {
        // From its use below, f[0] is the access key, f[1] the invoice number and f[2] the client
        // identification.
        String[] f = Mtc_clase_reportes_FacturacionTest.factura("2024-05-14", "COMPRAVENTA", "CRUZ ELENA");
        // Adding f[2] to the address keeps this test's message apart from the other test's on the
        // shared server.
        String email = "cliente" + f[2] + "@correo.example";
        // This file is the XML attachment; its first four bytes, "<aut", are checked below.
        Files.writeString(new File(carpeta, f[0] + ".xml").toPath(), "<autorizacion><estado>AUTORIZADO</estado></autorizacion>");

        Mtc_clase_enviar_reportes m = new Mtc_clase_enviar_reportes();
        m.setTipoDoc("FACTURA");
        m.setClaveAcceso(f[0]);
        m.setNroFactura(f[1]);
        m.setEmail_cliente(email);
        m.setNombreArchivo(f[0] + ".xml");
        m.setDirectorioDestino(carpeta.getPath());
        m.setCliente("CRUZ ELENA");
        m.setFecha_emision("2024-05-14");
        m.setValor_total("148.00");
        assertTrue(m.enviarRideByte(m, false));

        MimeMessage mensaje = recibido(email);
        List<String> adjuntos = adjuntos(mensaje);
        // "%PDF" is the PDF file signature, so this shows the attached PDF holds PDF content.
        assertTrue(adjuntos.contains(f[0] + ".pdf:%PDF"), adjuntos.toString());
        assertTrue(adjuntos.contains(f[0] + ".xml:<aut"), adjuntos.toString());
        // The invoice's register row must be marked as sent.
        assertEquals(1, enviado(f[0]));
    }

    @Test
    void enviaElEstadoDeCuentaPorCobrarDeUnCliente() throws Exception {
        String[] f = Mtc_clase_reportes_FacturacionTest.factura("2024-05-14", "PODER", "NUÑEZ RAUL");
        // The receivable is inserted directly, so the statement has a row to list for this client.
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_cxc (mtc_clm_id_notaria, mtc_clm_clave_acceso, mtc_clm_nro_factura, "
                + "mtc_clm_identificacion_com, mtc_clm_razon_social_com, mtc_clm_importe_total, mtc_clm_fecha_registro_cxc) "
                + "VALUES (?,?,?,?,?,?,CURDATE())", Mtc_clase_estaticos.id_notaria, f[0], f[1], f[2], "NUÑEZ RAUL", "148.00");
        String email = "deudor" + f[2] + "@correo.example";

        Mtc_clase_enviar_reportes m = new Mtc_clase_enviar_reportes();
        m.setCliente("NUÑEZ RAUL");
        m.setIdentificacion(f[2]);
        m.setSaldo_total("148.00");
        // The suffix ends up in the attachment name: with an f[2] of "0123456789" it becomes
        // "Detalle_CXC_2024-06-01-0123456789.pdf", which differs on every run.
        m.setFecha_actual("2024-06-01-" + f[2]);
        m.setEmail_cliente(email);
        m.setTelefono("0990000000");
        assertTrue(m.enviarDetalleCXC_Cliente(m));

        List<String> adjuntos = adjuntos(recibido(email));
        assertTrue(adjuntos.contains("Detalle_CXC_2024-06-01-" + f[2] + ".pdf:%PDF"), adjuntos.toString());
    }

    private static MimeMessage recibido(String email) throws Exception {
        // This waits for at least one message in total, so when the other test has already
        // received mail it can return at once; the loop therefore searches by recipient. Only the
        // first recipient of each message is compared.
        servidor.waitForIncomingEmail(15000, 1);
        for (MimeMessage m : servidor.getReceivedMessages()) {
            if (m.getAllRecipients()[0].toString().equals(email)) {
                return m;
            }
        }
        throw new AssertionError("no mail to " + email);
    }

    /** Each attachment as "file name:first bytes of its content". */
    private static List<String> adjuntos(MimeMessage mensaje) throws Exception {
        List<String> lista = new ArrayList<>();
        // The cast assumes a multipart message; parts with no file name, such as the body text,
        // are skipped.
        Multipart partes = (Multipart) mensaje.getContent();
        for (int i = 0; i < partes.getCount(); i++) {
            BodyPart parte = partes.getBodyPart(i);
            if (parte.getFileName() != null) {
                byte[] contenido = parte.getInputStream().readAllBytes();
                // ISO-8859-1 maps each byte to one character, so binary leading bytes read
                // unchanged. Math.min guards attachments shorter than four bytes.
                lista.add(parte.getFileName() + ":" + new String(contenido, 0, Math.min(4, contenido.length), "ISO-8859-1"));
            }
        }
        return lista;
    }

    private static int enviado(String clave) throws Exception {
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion();
                PreparedStatement pst = c.prepareStatement("SELECT mtc_clm_enviado FROM mtc_tbl_registro_facturacion "
                        + "WHERE mtc_clm_clave_acceso = ?")) {
            pst.setString(1, clave);
            try (ResultSet rs = pst.executeQuery()) {
                // The invoice's register row is expected to exist, so the result of next is not
                // checked.
                rs.next();
                return rs.getInt(1);
            }
        }
    }
}
