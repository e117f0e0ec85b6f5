/*
 * Turns a risk-alert record into an HTML e-mail and sends it over authenticated SMTP.
 * notificacionCorreo_OI_OS picks one of two body builders by the tipoBODY text. It wraps the
 * resulting HTML in a one-part multipart message, addresses it to every entry of the module-11
 * recipient list and sends it through one Transport connection. Both builders look up the alert's
 * type, risk level, description and suggested action by code, colour the level badge, and add one
 * table row per inner list. escaparHtml escapes the caller-supplied text placed into the page. The
 * builders share no state, so the class holds only its logger.
 */
package Modelo;

import Controlador.Mtc_tbl_laft_tipos_alerta_Controlador;

import java.io.UnsupportedEncodingException;
import java.sql.SQLException;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.mail.Address;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * Builds and sends HTML risk-alert notifications to the recipients configured for module 11,
 * through the host and port of the smtp.host and smtp.port settings (smtp.gmail.com and 587 by
 * default).
 */
public class Mtc_AR_correo_OI_OS {

    private static final Logger LOG = Logger.getLogger(Mtc_AR_correo_OI_OS.class.getName());

    /**
     * Sends one alert mail per call. tipoBODY must be exactly "coincidencias" or "fraccionamiento"
     * (case-sensitive equals); any other value, including null, leaves the body empty, and an
     * empty HTML part is still sent. A failure to connect or send reaches the caller as
     * IllegalStateException, while an encoding failure of the sender name is only logged and the
     * method returns without sending.
     */
    public void notificacionCorreo_OI_OS(String codigoAlerta, String nombreCliente, String nroEscritura,
             String detalle, List<List<String>> lista, String tipoBODY) {

        try {
            String
                    asunto = "NovaDoc Notificación",
                    lista_destinatarios[] = EmailIntegrantes.modulo(11).split(";"),
                    HOST = Mtc_clase_conexion_activador.propiedad("smtp.host", "smtp.gmail.com"),
                    BODY = "";

            // Both checks run, but at most one can match, so their order does not matter.
            if ("coincidencias".equals(tipoBODY)) {
                BODY = HTML_Coincidencias(codigoAlerta, nombreCliente, nroEscritura, detalle, lista);
            }
            if ("fraccionamiento".equals(tipoBODY)) {
                BODY = HTML_Fraccionamiento(codigoAlerta, nombreCliente, nroEscritura, detalle, lista);
            }

            Properties props = new Properties();

            props.put("mail.transport.protocol", "smtp");
            props.put("mail.transport.protocol", "smtp");
            // The port is read as text from the settings and defaults to 587, the mail submission
            // port normally used with the STARTTLS upgrade enabled below.
            props.put("mail.smtp.port", Mtc_clase_conexion_activador.propiedad("smtp.port", "587"));
            // STARTTLS upgrades the plain connection to TLS before login; the next lines require
            // authentication, check the server certificate's host name and limit the handshake to
            // TLS 1.2.
            props.put("mail.smtp.starttls.enable", "true");
            props.put("mail.smtp.auth", "true");
            props.put("mail.smtp.ssl.checkserveridentity", "true");
            props.put("mail.smtp.ssl.protocols", "TLSv1.2");
            // getInstance builds a session from these props on every call, so an earlier send's
            // session does not replace them.
            Session session = Session.getInstance(props);

            // Each MIME step has its own handler: a failure is logged and the method carries on
            // with the part or multipart as it stands, so the later send still runs.
            BodyPart texto = new MimeBodyPart();
            try {
                // The body is declared as HTML in ISO-8859-1, which covers the Spanish accented
                // letters in the templates; the warning sign in the heading is written as numeric
                // character references, so it needs no charset support.
                texto.setContent(BODY, "text/html; charset=ISO-8859-1");
            } catch (MessagingException ex) {
                LOG.log(Level.SEVERE, null, ex);
            }

            MimeMultipart multiParte = new MimeMultipart();
            try {
                multiParte.addBodyPart(texto);
            } catch (MessagingException ex) {
                LOG.log(Level.SEVERE, null, ex);
            }

            try {
                MimeMessage message = new MimeMessage(session);
                // The subject text doubles as the sender's display name; this InternetAddress
                // constructor encodes that name and is the source of the
                // UnsupportedEncodingException handled below.
                message.setFrom(new InternetAddress(Mtc_clase_estaticos.CORREO_MSUITE, asunto));

                // Each address is parsed once and added as a TO recipient; a malformed entry
                // throws AddressException, a MessagingException, which ends in the outer handler's
                // IllegalStateException before anything is sent.
                Address[] destinos = new Address[lista_destinatarios.length];
                for (int i = 0; i < destinos.length; i++) {
                    destinos[i] = new InternetAddress(lista_destinatarios[i]);
                    message.addRecipient(Message.RecipientType.TO, destinos[i]);
                }

                message.setSubject(asunto);
                message.setContent(multiParte);

                // getTransport returns the transport named by mail.transport.protocol, here SMTP;
                // it stays unconnected until connect is called with host and credentials.
                Transport transport = session.getTransport();

                try {
                    System.out.println("Sending...");
                    // Credentials are passed here rather than through an Authenticator; with
                    // mail.smtp.auth set, the transport logs in with the shared account address
                    // and password after STARTTLS.
                    transport.connect(HOST, Mtc_clase_estaticos.CORREO_MSUITE, Mtc_clase_estaticos.CLAVE_CORREO_MSUITE);
                    // getAllRecipients returns the TO addresses added in the loop above, so every
                    // configured address receives the same message in one send.
                    transport.sendMessage(message, message.getAllRecipients());
                    System.out.println("Email sent!");
                } catch (MessagingException ex) {
                    System.out.println("The email was not sent.");
                    System.out.println("Error message: " + ex.getMessage());
                    // The unchecked wrapper is not caught by the MessagingException handler below,
                    // so it reaches the caller with the original cause attached.
                    throw new IllegalStateException("The email was not sent.", ex);
                } finally {
                    // Closing in finally releases the connection whether or not sending failed; if
                    // close itself throws MessagingException, the outer handler turns that into an
                    // IllegalStateException as well.
                    transport.close();
                }

            } catch (MessagingException e) {
                System.out.println(e.getMessage());
                throw new IllegalStateException("The email was not sent.", e);
            } catch (UnsupportedEncodingException ex) {
                // Only setFrom can raise this, so when it does the method returns normally and no
                // mail is sent.
                LOG.log(Level.SEVERE, null, ex);
            }

        } catch (Error e) {
            // Any Error is replaced by a new Error that carries only the message, so the original
            // stack trace and cause do not reach the caller.
            throw new Error(e.getMessage());
        }

    }

    /**
     * Returns a complete HTML page for a list-match alert. listaCoincidencias must be non-null,
     * and each inner list must hold at least four entries, read as list name, score, matched value
     * and review date in that order; a shorter row throws IndexOutOfBoundsException.
     */
    private String HTML_Coincidencias(String codigoAlerta, String nombreCliente, String nroEscritura,
             String detalle, List<List<String>> listaCoincidencias) {

        String
                tipoAlerta = "",
                nivelRiesgo = "",
                descripcionAlerta = "",
                accionSugerida = "",
                colorRiesgo = "";
        int k = 0;

        // If the lookup throws SQLException, the four texts stay empty, so the page still renders
        // with a blank alert type in the heading and no colour on the badge.
        try {
            Mtc_tbl_laft_tipos_alerta m = Mtc_tbl_laft_tipos_alerta_Controlador.tipoAlerta(codigoAlerta);
            tipoAlerta = m.getMtc_clm_tipo();
            nivelRiesgo = m.getMtc_clm_nivel_riesgo();
            descripcionAlerta = m.getMtc_clm_descripcion_alerta();
            accionSugerida = m.getMtc_clm_accion_sugerida();
        } catch (SQLException ex) {
            LOG.log(Level.SEVERE, null, ex);
        }

        // Only the three exact upper-case levels get a colour; "Alto" or an empty level leaves
        // colorRiesgo empty, which gives an unset background under white text.
        switch (nivelRiesgo) {
            case "ALTO":
                colorRiesgo = "red";
                break;
            case "MEDIO":
                colorRiesgo = "orange";
                break;
            case "BAJO":
                colorRiesgo = "green";
                break;
        }

        // Joining with the platform line separator also puts a line break between "<span" and its
        // style attribute, which HTML accepts as the whitespace between tag name and attribute.
        // The looked-up description and suggested action are inserted as stored, while client,
        // deed and procedure texts pass through escaparHtml.
        String BODY = String.join(System.getProperty("line.separator"),
                "<!DOCTYPE html>",
                "<html>",
                "<body style='font-family: Calibri, sans-serif; background-color: #f8faff;'>",
                "<div style='width: 80%; margin: auto; padding: 20px;'>",
                "<h1>&#9888;&#65039; Operación " + tipoAlerta + " detectada</h1>",
                "<br />",
                "<strong style='font-size: 20px;'>",
                "Nivel de Riesgo: ",
                "<span",
                "style='background-color: " + colorRiesgo + "; border-radius: 5px 5px; color: white; padding: 5px'>",
                nivelRiesgo,
                "</span>",
                "</strong>",
                "<br />",
                "<br />",
                "<hr>",
                "<br />",
                "<table>",
                "<tr>",
                "<td>Organización:</td>",
                "<td>" + Mtc_clase_estaticos.nombre_notaria + "</td>",
                "</tr>",
                "<tr>",
                "<td>Cliente:</td>",
                "<td>" + escaparHtml(nombreCliente) + "</td>",
                "</tr>",
                "<tr>",
                "<td>Escritura:</td>",
                "<td>" + escaparHtml(nroEscritura) + "</td>",
                "</tr>",
                "<tr>",
                "<td>Trámite:</td>",
                "<td>" + escaparHtml(detalle) + "</td>",
                "</tr>",
                "</table>",
                "<br />",
                "<p style='margin-bottom: 0;'><strong>Detalle:</strong></p>",
                "<div style='padding: 8px; border: 1px solid; border-color: rgb(120,120,120);'>",
                "<p>" + descripcionAlerta + "</p>",
                "</div>",
                "<p style='margin-bottom: 0;'><strong>Acción sugerida:</strong></p>",
                "<div style='padding: 8px; border: 1px solid; border-color: rgb(120,120,120);'>",
                "<p>" + accionSugerida + "</p>",
                "</div>",
                "<p style='margin-bottom: 0;''><strong>Coincidencia:</strong></p>",
                "<table border='1' style='border-collapse: collapse;'>",
                "<thead>",
                "<tr>",
                "<th>LISTA</th>",
                "<th>SCORE</th>",
                "<th>COINCIDENCIA</th>",
                "<th>F. REVISIÓN</th>",
                "</tr>",
                "</thead>");

        // Rows are appended by plain concatenation after the join, so they carry no line
        // separators; k starts at 0 from its declaration.
        BODY += "<tbody>";
        for (; k < listaCoincidencias.size(); k++) {
            BODY += "<tr>"
                    + "<td>" + escaparHtml(listaCoincidencias.get(k).get(0)) + "</td>"
                    + "<td>" + escaparHtml(listaCoincidencias.get(k).get(1)) + "</td>"
                    + "<td>" + escaparHtml(listaCoincidencias.get(k).get(2)) + "</td>"
                    + "<td>" + escaparHtml(listaCoincidencias.get(k).get(3)) + "</td>"
                    + "</tr>";
        }
        BODY += "</tbody></table>"
                + "<br />";

        // The footer text is fixed and identical for both alert kinds.
        BODY += "<hr>"
                + "<p>Para una información más detallada consulte el registro de Alertas en su Sistema de Gestión NovaDoc en el módulo de Administración de Riesgos.</p>"
                + "<hr>"
                + "<strong style='font-size: 18px;'>NovaDoc - Sistema de Gestión Notarial</strong>";
        BODY += "</body></html>";
        return BODY;
    }

    /**
     * Builds the same layout as HTML_Coincidencias but ends with a three-column table of involved
     * procedures; each inner list needs at least three entries, read as date, deed number and
     * detail.
     */
    private String HTML_Fraccionamiento(String codigoAlerta, String nombreCliente, String nroEscritura,
             String detalle, List<List<String>> listaTramites) {

        String
                tipoAlerta = "",
                nivelRiesgo = "",
                descripcionAlerta = "",
                accionSugerida = "",
                colorRiesgo = "";
        int k = 0;

        // Same lookup and fallback as in HTML_Coincidencias: an SQLException leaves the texts
        // empty and the badge uncoloured.
        try {
            Mtc_tbl_laft_tipos_alerta m = Mtc_tbl_laft_tipos_alerta_Controlador.tipoAlerta(codigoAlerta);
            tipoAlerta = m.getMtc_clm_tipo();
            nivelRiesgo = m.getMtc_clm_nivel_riesgo();
            descripcionAlerta = m.getMtc_clm_descripcion_alerta();
            accionSugerida = m.getMtc_clm_accion_sugerida();
        } catch (SQLException ex) {
            LOG.log(Level.SEVERE, null, ex);
        }

        switch (nivelRiesgo) {
            case "ALTO":
                colorRiesgo = "red";
                break;
            case "MEDIO":
                colorRiesgo = "orange";
                break;
            case "BAJO":
                colorRiesgo = "green";
                break;
        }

        String BODY = String.join(System.getProperty("line.separator"),
                "<!DOCTYPE html>",
                "<html>",
                "<body style='font-family: Calibri, sans-serif; background-color: #f8faff;'>",
                "<div style='width: 80%; margin: auto; padding: 20px;'>",
                "<h1>&#9888;&#65039; Operación " + tipoAlerta + " detectada</h1>",
                "<br />",
                "<strong style='font-size: 20px;'>",
                "Nivel de Riesgo: ",
                "<span",
                "style='background-color: " + colorRiesgo + "; border-radius: 5px 5px; color: white; padding: 5px'>",
                nivelRiesgo,
                "</span>",
                "</strong>",
                "<br />",
                "<br />",
                "<hr>",
                "<br />",
                "<table>",
                "<tr>",
                "<td>Organización:</td>",
                "<td>" + Mtc_clase_estaticos.nombre_notaria + "</td>",
                "</tr>",
                "<tr>",
                "<td>Cliente:</td>",
                "<td>" + escaparHtml(nombreCliente) + "</td>",
                "</tr>",
                "<tr>",
                "<td>Escritura:</td>",
                "<td>" + escaparHtml(nroEscritura) + "</td>",
                "</tr>",
                "<tr>",
                "<td>Trámite:</td>",
                "<td>" + escaparHtml(detalle) + "</td>",
                "</tr>",
                "</table>",
                "<br />",
                "<p style='margin-bottom: 0;'><strong>Detalle:</strong></p>",
                "<div style='padding: 8px; border: 1px solid; border-color: rgb(120,120,120);'>",
                "<p>" + descripcionAlerta + "</p>",
                "</div>",
                "<p style='margin-bottom: 0;'><strong>Acción sugerida:</strong></p>",
                "<div style='padding: 8px; border: 1px solid; border-color: rgb(120,120,120);'>",
                "<p>" + accionSugerida + "</p>",
                "</div>",
                "<p style='margin-bottom: 0;''><strong>Trámites involucrados:</strong></p>",
                "<table border='1' style='border-collapse: collapse;'>",
                "<thead>",
                "<tr>",
                "<th>FECHA</th>",
                "<th>NRO ESCRITURA</th>",
                "<th>DETALLE</th>",
                "</tr>",
                "</thead>");

        BODY += "<tbody>";
        // One row per procedure; an empty list yields a table with only its header row.
        for (; k < listaTramites.size(); k++) {
            BODY += "<tr>"
                    + "<td>" + escaparHtml(listaTramites.get(k).get(0)) + "</td>"
                    + "<td>" + escaparHtml(listaTramites.get(k).get(1)) + "</td>"
                    + "<td>" + escaparHtml(listaTramites.get(k).get(2)) + "</td>"
                    + "</tr>";
        }
        BODY += "</tbody></table>"
                + "<br />";

        BODY += "<hr>"
                + "<p>Para una información más detallada consulte el registro de Alertas en su Sistema de Gestión NovaDoc en el módulo de Administración de Riesgos.</p>"
                + "<hr>"
                + "<strong style='font-size: 18px;'>NovaDoc - Sistema de Gestión Notarial</strong>";
        BODY += "</body></html>";
        return BODY;
    }

    /**
     * Replaces the five HTML-special characters with entities, e.g. `O'Brien & <Co>` becomes
     * `O&#39;Brien &amp; &lt;Co&gt;`. The single quote must be escaped too because the templates
     * quote attributes with single quotes.
     */
    private static String escaparHtml(String texto) {
        // String.valueOf(Object) turns a null argument into the four-character text "null"
        // instead of throwing.
        String s = String.valueOf(texto);
        // The length is only an initial capacity; the builder grows as entities lengthen the text,
        // for example a single & becomes five characters.
        StringBuilder sb = new StringBuilder(s.length());
        // Characters are mapped one at a time, so an existing entity such as &amp; is escaped
        // again to &amp;amp;.
        for (char c : s.toCharArray()) {
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
