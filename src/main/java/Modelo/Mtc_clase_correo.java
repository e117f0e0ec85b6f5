/*
 * Sends HTML notices by SMTP with STARTTLS and a login. The notices cover invoices with file or
 * in-memory attachments, task and risk-administration notices, a due-diligence summary built from
 * shared static lists, credential and activation messages, and a body supplied by the caller.
 * Every public send method takes the same path: split destinatario by patron, build the HTML body
 * (most inserted values pass through escaparHtml), make a fresh Session from Properties, wrap the
 * body and any attachments in a MimeMultipart, then connect, send and close a Transport. The
 * constructor used decides which password field is filled, so it also decides which send methods
 * can log in. A static initializer changes the process-wide default CommandMap when the class
 * loads, before any send.
 */
package Modelo;

import java.io.UnsupportedEncodingException;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.activation.CommandMap;
import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.activation.MailcapCommandMap;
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
 * Builds and sends the application's HTML emails through the host of the smtp.host setting
 * (smtp.gmail.com by default). An instance holds one sender account, its password and a recipient
 * list separated by patron. Each method builds its body, opens its own connection, sends, closes
 * it, and returns whether the send completed. The fields are plain public fields with no
 * synchronization.
 */
public class Mtc_clase_correo {

    /**
     * Static, so one lock is shared by every instance. Only enviarFactura_byte synchronizes on it.
     * Concurrent enviarFactura_byte calls therefore send one after another, even from different
     * instances, while every other method sends without waiting for them.
     */
    private static final Object LOCK_ENVIO_CORREO = new Object();

    /**
     * Used both as the SMTP login name in transport.connect and as the From address in every send
     * method.
     */
    public String usuarioCorreo;
    /**
     * Login password for every send method except enviarCorreoRecuperarClave and
     * enviarCorreoNotificacionRegistroUsuario. Only the nine-argument and the five-String
     * constructors set it; instances from the other two constructors leave it null.
     */
    public String password_email_notaria;
    /**
     * Read only by enviarCorreoRecuperarClave and enviarCorreoNotificacionRegistroUsuario, and set
     * only by the two constructors that take passwordMintech.
     */
    public String password_email_mintech;
    /**
     * ruta_archivo and nombre_archivo are parallel lists: the i-th path is attached under the i-th
     * name. For example, "a.xml;b.pdf" with "A.xml;B.pdf" gives two attachments. patron is handed
     * to String.split, so it is read as a regular expression; ";" matches itself, but a value such
     * as "|" would match the empty string and split between every character.
     */
    public String ruta_archivo = "", nombre_archivo = "", patron=";";
    public String destinatario, asunto, mensaje, puerto, sitio_web;
    /**
     * Printed as a plain number in the body of enviarCorreoRecuperarClave. It stays 0 when the
     * instance comes from a constructor that does not take it.
     */
    public int codigoR;

    static {
        // Runs once, when the class is first loaded, and changes the default command map for the
        // whole process, so other users of JavaBeans Activation in the process see these entries
        // too. The cast requires the default map to be a MailcapCommandMap; a ClassCastException
        // here would make class initialization fail.
        MailcapCommandMap mc = (MailcapCommandMap) CommandMap.getDefaultCommandMap();
        // Each entry maps a MIME type to a handler class name. DataHandler uses these handlers to
        // turn the String bodies and the MimeMultipart into bytes when the message is written.
        // Without a matching entry, writing that kind of content can fail.
        mc.addMailcap("text/html;; x-java-content-handler=com.sun.mail.handlers.text_html");
        mc.addMailcap("text/xml;; x-java-content-handler=com.sun.mail.handlers.text_xml");
        mc.addMailcap("text/plain;; x-java-content-handler=com.sun.mail.handlers.text_plain");
        mc.addMailcap("multipart/*;; x-java-content-handler=com.sun.mail.handlers.multipart_mixed");
        mc.addMailcap("message/rfc822;; x-java-content-handler=com.sun.mail.handlers.message_rfc822");
        CommandMap.setDefaultCommandMap(mc);
    }

    /**
     * Escapes the five HTML-significant characters so that values placed in element text, or in
     * the single-quoted attributes of the templates, show as text instead of being read as markup.
     * Any object is accepted through String.valueOf, so null renders as the text "null". Example:
     * Tom & 'Jerry' <x> becomes Tom &amp; &#39;Jerry&#39; &lt;x&gt;.
     */
    private static String escaparHtml(Object valor) {
        // String.valueOf(Object) is what turns a null argument into the four letters "null"
        // instead of throwing.
        String texto = String.valueOf(valor);
        // The capacity is only a starting size. Each escaped character adds up to five more
        // characters, so a single "&" grows to the five characters "&amp;".
        StringBuilder sb = new StringBuilder(texto.length());
        for (int i = 0; i < texto.length(); i++) {
            char c = texto.charAt(i);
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

    /**
     * The only constructor that sets ruta_archivo, nombre_archivo, mensaje and sitio_web. Those
     * are the fields that enviarFactura and enviarDetalleCXC read, and that enviarFactura_byte
     * reads for its file attachments. The password is the second argument and goes to
     * password_email_notaria.
     */
    public Mtc_clase_correo(String usuarioCorreo, String password, String ruta_archivo, String nombre_archivo, String destinatario, String asunto,
            String mensaje, String puerto, String sitio_web) {
        this.usuarioCorreo = usuarioCorreo;
        this.password_email_notaria=password;
        this.ruta_archivo = ruta_archivo;
        this.nombre_archivo = nombre_archivo;
        this.destinatario = destinatario;
        this.asunto = asunto;
        this.mensaje = mensaje;
        this.puerto = puerto;
        this.sitio_web = sitio_web;
    }

    /**
     * The argument order differs from the nine-argument constructor: destinatario comes first and
     * usuarioCorreo fourth. ruta_archivo and nombre_archivo keep their "" defaults, and mensaje
     * and sitio_web stay null. enviarFactura_byte skips file attachments when ruta_archivo is
     * blank, so it fits this constructor. enviarDetalleCXC would render the text "null" for both
     * missing fields.
     */
    public Mtc_clase_correo(String destinatario, String asunto, String puerto, String usuarioCorreo, String password_notaria) {
        this.destinatario = destinatario;
        this.asunto = asunto;
        this.puerto = puerto;
        this.usuarioCorreo = usuarioCorreo;
        this.password_email_notaria=password_notaria;        
    }

    //clase para correo mintech
    public Mtc_clase_correo(String usuarioCorreo, String passwordMintech, String asunto, String destinatario, int codigoR) {
        // Mintech account: only password_email_mintech is set and puerto stays null, so without an
        // smtp.port setting only the methods that put their own port can use this object.
        this.usuarioCorreo = usuarioCorreo;
        this.password_email_mintech = passwordMintech;
        this.asunto = asunto;
        this.destinatario = destinatario;
        this.codigoR = codigoR;
    }

    /**
     * Same as the previous constructor except that codigoR stays 0. An enviarCorreoRecuperarClave
     * call on this instance would therefore send the code 0.
     * enviarCorreoNotificacionRegistroUsuario takes its code as an argument, so it does not depend
     * on codigoR.
     */
    public Mtc_clase_correo(String usuarioCorreo, String passwordMintech, String asunto, String destinatario) {
        this.usuarioCorreo = usuarioCorreo;
        this.password_email_mintech = passwordMintech;
        this.asunto = asunto;
        this.destinatario = destinatario;        
    }

    /**
     * Sends an invoice or credit-note notice with the files in ruta_archivo attached. It returns
     * true only once transport.connect and sendMessage have both completed. Otherwise it returns
     * false, and the cause is printed to standard output or logged.
     */
    public boolean enviarFactura(String cliente, String fechaEmision, String nroFactura, String valorTotal, String tipoDoc) { 
    // This outer try catches only Error. It rethrows the Error as a new Error that carries only
    // the message, so the original type and stack trace are lost. RuntimeExceptions, such as a
    // NullPointerException from a null destinatario, pass through unchanged.
    try{
        
        boolean flag = false;
        String[] cadena_archivos = ruta_archivo.split(patron);
        String[] cadena_nombres = nombre_archivo.split(patron);
        String[] lista_destinatarios = destinatario.split(patron);

        // Preparar el enlace del sitio web
        String enlaceSitioWeb = "";
        if (Mtc_clase_estaticos.sitio_web != null && !Mtc_clase_estaticos.sitio_web.trim().isEmpty()) {
            enlaceSitioWeb = "<a href='https://"+escaparHtml(Mtc_clase_estaticos.sitio_web)+"' "
                + "style='color: #2E86C1; text-decoration: none;'>Visita nuestro sitio web</a>";
        }
        String tipo="";
        // The label depends on an exact, case-sensitive match. "FACTURA" gives "Factura:", while
        // "factura", null or any other value gives the credit-note label. tipo is not escaped
        // because it only ever holds one of these two fixed strings.
        if("FACTURA".equals(tipoDoc)){
        tipo="Factura:";
        }else{
        tipo="Nota de Crédito:";}

        // Host and port come from the smtp.host and smtp.port settings; without them the host is
        // smtp.gmail.com and the port is puerto.
        final String HOST  = Mtc_clase_conexion_activador.propiedad("smtp.host", "smtp.gmail.com");
        // Parts are joined with "\n". When no site is set, enlaceSitioWeb is empty and leaves a
        // blank line, which HTML ignores. The notary names come from static fields in
        // Mtc_clase_estaticos and are escaped like the values passed in. valorTotal is shown after
        // a literal "$".
        final String BODY = String.join("\n",
            "<!DOCTYPE html>",
            "<html>",
            "<body style='font-family: Calibri, sans-serif; font-size: 18px; color: #333; background-color: #f8faff;'>",
            "<br>",
            "<div style='width: 60%; margin: auto; padding: 20px; background-color: #fff;'>",
            "<p>Estimado/a <strong>" + escaparHtml(cliente) + "</strong>,</p>",
            "<p>Le informamos que se ha emitido un nuevo documento a su nombre.</p>",
            "<hr>",
            "<table style='width: 100%;'>",
            "<tr>",
            "<td style='width: 30%;'><strong>"+tipo+"</strong></td>",
            "<td>" + escaparHtml(nroFactura) + "</td>",
            "</tr>",
            "<tr>",
            "<td><strong>Emisión</strong></td>",
            "<td>" + escaparHtml(fechaEmision) + "</td>",
            "</tr>",
            "<tr>",
            "<td><strong>Valor:</strong></td>",
            "<td>$" + escaparHtml(valorTotal) + "</td>",
            "</tr>",
            "</table>",
            "<hr>",
            "</div>",
            "<div style='width: 60%; margin: 3px auto; padding: 20px; text-align: center; background-color: #f0f0f0;'>",
            "<p>" + escaparHtml(Mtc_clase_estaticos.nombre_notaria) + "</p>",
            "<p>" + escaparHtml(Mtc_clase_estaticos.nombre_notario) + "</p>",
            enlaceSitioWeb,
            "</div>",
            "<div style='width: 60%; margin: 3px auto; padding: 5px 20px; text-align: center; background-color: #f0f0f0; font-size: 16px;'>",
            "<p>Mensaje enviado por <strong>Mintech Suite</strong></p>",
            "</div>",
            "<br>",
            "</body>",
            "</html>"
);

        // A new Properties object is built for each call, so settings never carry over from one
        // send to the next.
        Properties props = new Properties();
        props.put("mail.transport.protocol", "smtp");
        props.put("mail.transport.protocol", "smtp");
        // Properties is a Hashtable, so a null puerto with no smtp.port setting makes put throw
        // NullPointerException before anything is sent. Only Error is caught below, so that
        // exception reaches the caller. Without that setting, the constructors that leave puerto
        // unset can only be used with the methods that put 587 instead.
        props.put("mail.smtp.port", Mtc_clase_conexion_activador.propiedad("smtp.port", puerto));
        // STARTTLS opens the connection in plain SMTP on that port and then upgrades it, so it
        // must be a port that accepts STARTTLS. With mail.smtp.auth on, the login happens after
        // the upgrade.
        props.put("mail.smtp.starttls.enable", "true");
        props.put("mail.smtp.auth", "true");

        // checkserveridentity makes the TLS upgrade check that the server certificate matches
        // HOST, so HOST must be a name that appears in that certificate. The protocols setting
        // allows only TLS 1.2. If either check fails, connect throws a MessagingException, which
        // the inner catch turns into a false result.
        props.put("mail.smtp.ssl.checkserveridentity", "true");
        props.put("mail.smtp.ssl.protocols", "TLSv1.2");
        // Session.getInstance builds a new session from these props on every call, so this send
        // uses the port given above regardless of earlier sends in the process.
        Session session = Session.getInstance(props);
        
        // If setContent throws, the error is only logged, and texto is still added to the
        // multipart below without this body.
        BodyPart texto = new MimeBodyPart();
        try {
            texto.setContent(BODY, "text/html; charset=ISO-8859-1");
        } catch (MessagingException ex) {
            Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
        }

        List<BodyPart> bp = new LinkedList<BodyPart>();
        // For each path, the name at the same index is required. If nombre_archivo splits into
        // fewer entries than ruta_archivo, indexing cadena_nombres throws
        // ArrayIndexOutOfBoundsException, which no catch here handles. FileDataSource opens the
        // file only when the message is written during sendMessage, so a missing path surfaces
        // there as a MessagingException.
        for (int i = 0; i < cadena_archivos.length; i++) {
            try {
                BodyPart adjunto = new MimeBodyPart();
                adjunto.setDataHandler(new DataHandler(new FileDataSource(cadena_archivos[i])));
                adjunto.setFileName(cadena_nombres[i]);
                bp.add(adjunto);
            } catch (MessagingException ex) {
                Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        // The HTML part is added first and the attachments follow in path order; mail clients show
        // the first part of the multipart as the message text.
        MimeMultipart multiParte = new MimeMultipart();
        try {
            multiParte.addBodyPart(texto);
        } catch (MessagingException ex) {
            Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (BodyPart attach : bp) {
            try {
                multiParte.addBodyPart(attach);
            } catch (MessagingException ex) {
                Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        try {
            // The sender display name is asunto, so recipients see the subject as the sender's
            // name. Encoding that name can throw UnsupportedEncodingException, which the outer
            // catch prints, and the method then returns false without connecting.
            MimeMessage message = new MimeMessage(session);
            message.setFrom(new InternetAddress(this.usuarioCorreo, this.asunto));
            //Add all the email ids to the recipients 
            Address[] destinos = new Address[lista_destinatarios.length];
            // Each address is parsed by the InternetAddress(String) constructor, which throws
            // AddressException for bad syntax. That is a MessagingException, so the outer catch
            // prints it and no connection is made.
            for (int i = 0; i < destinos.length; i++) {
                destinos[i] = new InternetAddress(lista_destinatarios[i]);
                message.addRecipient(Message.RecipientType.TO, destinos[i]);
            }
            message.setSubject(asunto);
            message.setContent(multiParte);
            // getTransport picks the provider named by mail.transport.protocol, which is "smtp"
            // here; the transport is not connected yet.
            Transport transport = session.getTransport();
            try {
                System.out.println("Sending...");
                // Logs in to HOST with usuarioCorreo and the notaria password. The port
                // comes from the session properties, not from this call.
                transport.connect(HOST, usuarioCorreo, this.password_email_notaria);
                // cerrarFormularioNotificaciones is set to true after a successful send and also
                // after a send failure. A failure while building the message, before this block,
                // leaves it unchanged.
                transport.sendMessage(message, message.getAllRecipients());
                Mtc_clase_estaticos.cerrarFormularioNotificaciones = true;
                System.out.println("Email sent!");
                flag = true;
            } catch (MessagingException ex) {
                Mtc_clase_estaticos.cerrarFormularioNotificaciones= true;
                System.out.println("The email was not sent.");
                System.out.println("Error message: " + ex.getMessage());
                flag = false;
            } finally {
                // close runs after success and failure alike. If close itself throws, the outer
                // catch prints that exception and flag keeps the value it already had, so a
                // completed send still returns true.
                transport.close();
            }
        } catch (UnsupportedEncodingException ex) {
            System.out.println(ex.getMessage());
        } catch (MessagingException mex) {
            System.out.println(mex.getMessage());
        }
        // flag starts false and becomes true only on the line after sendMessage, so every failure
        // path that ends here returns false.
        return flag;
    }catch(Error e){
        throw new Error(e.getMessage());
    }
    }

    /**
     * Sends the same invoice notice as enviarFactura, but attaches the PDF from memory and adds
     * XML files only when ruta_archivo is non-blank. Only the part that builds and sends the
     * message is serialized through LOCK_ENVIO_CORREO.
     */
    public boolean enviarFactura_byte(String cliente, String fechaEmision, String nroFactura, String valorTotal, String tipoDoc, byte[] ridePdfBytes, String nombreRide) { 
    try{
        boolean flag = false;
        // Unlike enviarFactura, only the recipient list is split up front. The file fields are
        // split further down, and only when ruta_archivo is set, so an instance from the
        // five-String constructor works here.
        String[] lista_destinatarios = destinatario.split(patron);

        // Preparar el enlace del sitio web
        String enlaceSitioWeb = "";
        if (Mtc_clase_estaticos.sitio_web != null && !Mtc_clase_estaticos.sitio_web.trim().isEmpty()) {
            enlaceSitioWeb = "<a href='https://"+escaparHtml(Mtc_clase_estaticos.sitio_web)+"' "
                + "style='color: #2E86C1; text-decoration: none;'>Visita nuestro sitio web</a>";
        }
        String tipo="";
        // The same rule as enviarFactura: only the exact text "FACTURA" gives the invoice label.
        if("FACTURA".equals(tipoDoc)){
        tipo="Factura:";
        }else{
        tipo="Nota de Crédito:";
        }

        // Host lookup is the same as in enviarFactura; the port below still falls back to puerto.
        final String HOST  = Mtc_clase_conexion_activador.propiedad("smtp.host", "smtp.gmail.com");
        final String BODY = String.join("\n",
            "<!DOCTYPE html>",
            "<html>",
            "<body style='font-family: Calibri, sans-serif; font-size: 18px; color: #333; background-color: #f8faff;'>",
            "<br>",
            "<div style='width: 60%; margin: auto; padding: 20px; background-color: #fff;'>",
            "<p>Estimado/a <strong>" + escaparHtml(cliente) + "</strong>,</p>",
            "<p>Le informamos que se ha emitido un nuevo documento a su nombre.</p>",
            "<hr>",
            "<table style='width: 100%;'>",
            "<tr>",
            "<td style='width: 30%;'><strong>"+tipo+"</strong></td>",
            "<td>" + escaparHtml(nroFactura) + "</td>",
            "</tr>",
            "<tr>",
            "<td><strong>Emisión</strong></td>",
            "<td>" + escaparHtml(fechaEmision) + "</td>",
            "</tr>",
            "<tr>",
            "<td><strong>Valor:</strong></td>",
            "<td>$" + escaparHtml(valorTotal) + "</td>",
            "</tr>",
            "</table>",
            "<hr>",
            "</div>",
            "<div style='width: 60%; margin: 3px auto; padding: 20px; text-align: center; background-color: #f0f0f0;'>",
            "<p>" + escaparHtml(Mtc_clase_estaticos.nombre_notaria) + "</p>",
            "<p>" + escaparHtml(Mtc_clase_estaticos.nombre_notario) + "</p>",
            enlaceSitioWeb,
            "</div>",
            "<div style='width: 60%; margin: 3px auto; padding: 5px 20px; text-align: center; background-color: #f0f0f0; font-size: 16px;'>",
            "<p>Mensaje enviado por <strong>Mintech Suite</strong></p>",
            "</div>",
            "<br>",
            "</body>",
            "</html>"
        );

        // A fresh Properties and Session per call, with the same STARTTLS, login and TLS 1.2
        // settings as enviarFactura.
        Properties props = new Properties();
        props.put("mail.transport.protocol", "smtp");
        props.put("mail.transport.protocol", "smtp");
        props.put("mail.smtp.port", Mtc_clase_conexion_activador.propiedad("smtp.port", puerto));
        props.put("mail.smtp.starttls.enable", "true");
        props.put("mail.smtp.auth", "true");
        props.put("mail.smtp.ssl.checkserveridentity", "true");
        props.put("mail.smtp.ssl.protocols", "TLSv1.2");
        Session session = Session.getInstance(props);
        
        // A failure in setContent is logged, and the part is still added to the multipart without
        // the body.
        BodyPart texto = new MimeBodyPart();
        try {
            texto.setContent(BODY, "text/html; charset=ISO-8859-1");
        } catch (MessagingException ex) {
            Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Attachments are collected first so they can be added to the multipart after the HTML
        // part. The RIDE goes in before the XML files.
        List<BodyPart> bp = new LinkedList<BodyPart>();
        
                  // Adjuntar el RIDE desde byte[]
        if (ridePdfBytes != null) {
            try {
                BodyPart adjuntoRide = new MimeBodyPart();
                // ByteArrayDataSource serves the bytes with type application/pdf, so no temporary
                // file is needed. A null array skips this block entirely, while an empty array
                // still attaches an empty file named nombreRide.
                javax.activation.DataSource ds=new javax.mail.util.ByteArrayDataSource(ridePdfBytes, "application/pdf");
                adjuntoRide.setDataHandler(new javax.activation.DataHandler(ds));
                adjuntoRide.setFileName(nombreRide);
                bp.add(adjuntoRide);
            } catch (MessagingException ex) {
                Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
         // Adjuntar el XML desde ruta de archivo si está definida
        if (ruta_archivo != null && !ruta_archivo.trim().isEmpty()) {
            // Each path is paired with the name at the same index in nombre_archivo. If there are
            // fewer names than paths, an ArrayIndexOutOfBoundsException escapes the method.
            String[] cadena_archivos = ruta_archivo.split(patron);
            String[] cadena_nombres = nombre_archivo.split(patron);
            
            for (int i = 0; i < cadena_archivos.length; i++) {
                try {
                    BodyPart adjunto = new MimeBodyPart();
                    adjunto.setDataHandler(new DataHandler(new FileDataSource(cadena_archivos[i])));
                    adjunto.setFileName(cadena_nombres[i]);
                    // Declares each file part as application/xml, whatever the file extension
                    // would suggest.
                    adjunto.setHeader("Content-Type", "application/xml");
                    bp.add(adjunto);
                } catch (MessagingException ex) {
                    Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        
        // The same order as enviarFactura: the HTML part first, then the PDF, then the XML files.
        MimeMultipart multiParte = new MimeMultipart();
        try {
            multiParte.addBodyPart(texto);
        } catch (MessagingException ex) {
            Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (BodyPart attach : bp) {
            try {
                multiParte.addBodyPart(attach);
            } catch (MessagingException ex) {
                Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        try {
            // The lock covers only building the message, connecting, sending and closing. The body
            // and the Session are prepared before it, so threads waiting here have already done
            // that work.
            synchronized(LOCK_ENVIO_CORREO){
                MimeMessage message = new MimeMessage(session);
                message.setFrom(new InternetAddress(this.usuarioCorreo, this.asunto));
                //Add all the email ids to the recipients 
                Address[] destinos = new Address[lista_destinatarios.length];
                // Index 0 needs at least one entry. A destinatario made only of separators, such
                // as ";", splits into an empty array, and this line then throws
                // ArrayIndexOutOfBoundsException, which escapes the method.
                System.out.println("Enviando " + nroFactura + " a: " + lista_destinatarios[0]);
                for (int i = 0; i < destinos.length; i++) {
                    destinos[i] = new InternetAddress(lista_destinatarios[i]);
                    message.addRecipient(Message.RecipientType.TO, destinos[i]);
                }
                message.setSubject(asunto);
                message.setContent(multiParte);
                Transport transport = session.getTransport();
                try {
                    System.out.println("Sending...");
                    // Logs in with password_email_notaria while the lock is held, so a slow server
                    // delays every other thread waiting to send an invoice.
                    transport.connect(HOST, usuarioCorreo, this.password_email_notaria);
                    transport.sendMessage(message, message.getAllRecipients());
                    // The notification flag is set on both outcomes of the send, as in
                    // enviarFactura.
                    Mtc_clase_estaticos.cerrarFormularioNotificaciones = true;
                    System.out.println("Email sent!");
                    flag = true;
                } catch (MessagingException ex) {
                    Mtc_clase_estaticos.cerrarFormularioNotificaciones= true;
                    System.out.println("The email was not sent.");
                    System.out.println("Error message: " + ex.getMessage());
                    flag = false;
                } finally {
                    // The transport is closed before the lock is released, so the next waiting
                    // thread opens its own connection.
                    transport.close();
                }
            }
        } catch (java.io.UnsupportedEncodingException ex) {
            System.out.println(ex.getMessage());
        } catch (MessagingException mex) {
            System.out.println(mex.getMessage());
        }
        // true only when sendMessage returned; every caught failure leaves it false.
        return flag;
    }catch(Error e){
        throw new Error(e.getMessage());
    }
    }

    /**
     * Sends the message in mensaje with the files in ruta_archivo attached. Every value comes from
     * instance fields, so the instance should come from the nine-argument constructor.
     */
    public boolean enviarDetalleCXC() {
        try{
        boolean flag = false;
        // The same parallel splitting of paths, names and recipients as in enviarFactura, with the
        // same index rule between paths and names.
        String[] cadena_archivos = ruta_archivo.split(patron);
        String[] cadena_nombres = nombre_archivo.split(patron);
        String[] lista_destinatarios = destinatario.split(patron);

        final String HOST = Mtc_clase_conexion_activador.propiedad("smtp.host", "smtp.gmail.com");
        final String BODY = String.join(
                System.getProperty("line.separator"),
                "<h1>" + escaparHtml(asunto) + "</h1>",
                "<p>" + escaparHtml(mensaje) + "</p>",
                "<p>Visitanos en nuestro <a href='http://" + escaparHtml(sitio_web) + "'>sitio web</a></p>");

        Properties props = new Properties();
        props.put("mail.transport.protocol", "smtp");
        props.put("mail.transport.protocol", "smtp");
        // The port falls back to puerto, which the nine-argument constructor sets.
        props.put("mail.smtp.port", Mtc_clase_conexion_activador.propiedad("smtp.port", puerto));
        props.put("mail.smtp.starttls.enable", "true");
        props.put("mail.smtp.auth", "true");
        
        props.put("mail.smtp.ssl.checkserveridentity", "true");
        props.put("mail.smtp.ssl.protocols", "TLSv1.2");
        Session session = Session.getInstance(props);
        BodyPart texto = new MimeBodyPart();
        try {
            texto.setContent(BODY, "text/html; charset=ISO-8859-1");
        } catch (MessagingException ex) {
            Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
        }

        List<BodyPart> bp = new LinkedList<BodyPart>();
        // Each file is attached under its paired name, and a MessagingException for one file only
        // logs it and continues with the next.
        for (int i = 0; i < cadena_archivos.length; i++) {
            try {
                BodyPart adjunto = new MimeBodyPart();
                adjunto.setDataHandler(new DataHandler(new FileDataSource(cadena_archivos[i])));
                adjunto.setFileName(cadena_nombres[i]);
                bp.add(adjunto);
            } catch (MessagingException ex) {
                Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        MimeMultipart multiParte = new MimeMultipart();
        try {
            multiParte.addBodyPart(texto);
        } catch (MessagingException ex) {
            Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
        }
        for (BodyPart attach : bp) {
            try {
                multiParte.addBodyPart(attach);
            } catch (MessagingException ex) {
                Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        try {
            MimeMessage message = new MimeMessage(session);
            // The display name is again asunto, the same text that appears in the h1 title.
            message.setFrom(new InternetAddress(this.usuarioCorreo, this.asunto));
            //Add all the email ids to the recipients 
            Address[] destinos = new Address[lista_destinatarios.length];
            for (int i = 0; i < destinos.length; i++) {
                destinos[i] = new InternetAddress(lista_destinatarios[i]);
                message.addRecipient(Message.RecipientType.TO, destinos[i]);
            }
            message.setSubject(asunto);
            message.setContent(multiParte);
            Transport transport = session.getTransport();
            try {
                System.out.println("Sending...");
                transport.connect(HOST, usuarioCorreo, this.password_email_notaria);
                transport.sendMessage(message, message.getAllRecipients());
                // Like enviarFactura, it sets the shared notification flag on both send outcomes.
                Mtc_clase_estaticos.cerrarFormularioNotificaciones = true;
                System.out.println("Email sent!");
                flag = true;
            } catch (MessagingException ex) {
                Mtc_clase_estaticos.cerrarFormularioNotificaciones= true;
                System.out.println("The email was not sent.");
                System.out.println("Error message: " + ex.getMessage());
                flag = false;
            } finally {
                transport.close();
            }
        } catch (UnsupportedEncodingException ex) {
            System.out.println(ex.getMessage());
        } catch (MessagingException mex) {
            System.out.println(mex.getMessage());
        }
        // false unless sendMessage completed.
        return flag;
    }catch(Error e){
        throw new Error(e.getMessage());
    }
    }

    /**
     * Emails a pending-task notice. It has no attachments and does not touch
     * cerrarFormularioNotificaciones.
     */
    public boolean enviarCorreoTarea(String descripcion, String asignado_por, String fecha_entrega, String nro_tramite) {
    try{
        boolean flag = false;

        String[] lista_destinatarios = destinatario.split(patron);

        final String HOST = Mtc_clase_conexion_activador.propiedad("smtp.host", "smtp.gmail.com");
        // All four task details are escaped. Each detail becomes its own paragraph, joined with
        // the platform line separator.
        final String BODY = String.join(
                System.getProperty("line.separator"),
                "<h1>" + escaparHtml(asunto) + "</h1>",
                "<p>Usted tiene una nueva tarea pendiente:</p>",
                "<p>Asignado por: " + escaparHtml(asignado_por) + "</p>",
                "<p>Fecha de entrega: " + escaparHtml(fecha_entrega) + "</p>",
                "<p>Descripción de la tarea: " + escaparHtml(descripcion) + "</p>",
                "<p>Número de trámite: " + escaparHtml(nro_tramite) + "</p>"
        );
        Properties props = new Properties();
        props.put("mail.transport.protocol", "smtp");
        props.put("mail.transport.protocol", "smtp");
        props.put("mail.smtp.port", Mtc_clase_conexion_activador.propiedad("smtp.port", puerto));
        props.put("mail.smtp.starttls.enable", "true");
        props.put("mail.smtp.auth", "true");
        props.put("mail.smtp.ssl.checkserveridentity", "true");
        props.put("mail.smtp.ssl.protocols", "TLSv1.2");
        Session session = Session.getInstance(props);
        BodyPart texto = new MimeBodyPart();
        try {
            texto.setContent(BODY, "text/html; charset=ISO-8859-1");
        } catch (MessagingException ex) {
            Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
        }

        // The multipart holds only the HTML part.
        MimeMultipart multiParte = new MimeMultipart();
        try {
            multiParte.addBodyPart(texto);
        } catch (MessagingException ex) {
            Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
        }

        try {
            MimeMessage message = new MimeMessage(session);
            message.setFrom(new InternetAddress(this.usuarioCorreo, this.asunto));
            //Add all the email ids to the recipients 
            Address[] destinos = new Address[lista_destinatarios.length];
            for (int i = 0; i < destinos.length; i++) {
                destinos[i] = new InternetAddress(lista_destinatarios[i]);
                message.addRecipient(Message.RecipientType.TO, destinos[i]);
            }
            message.setSubject(asunto);
            message.setContent(multiParte);
            Transport transport = session.getTransport();
            try {
                System.out.println("Sending...");
                // Logs in with password_email_notaria, so the instance must come from one of the
                // constructors that set it.
                transport.connect(HOST, usuarioCorreo, this.password_email_notaria);
                transport.sendMessage(message, message.getAllRecipients());
                System.out.println("Email sent!");
                flag = true;
            } catch (MessagingException ex) {
                System.out.println("The email was not sent.");
                System.out.println("Error message: " + ex.getMessage());
                flag = false;
            } finally {
                transport.close();
            }
        } catch (UnsupportedEncodingException ex) {
            System.out.println(ex.getMessage());
        } catch (MessagingException mex) {
            System.out.println(mex.getMessage());
        }
        // true only after a completed sendMessage.
        return flag;
    }catch(Error e){
        throw new Error(e.getMessage());
    }
    }

    /**
     * Notifies the recipients that a new risk factor was registered and needs risk levels
     * configured.
     */
    public boolean notificacionAdminRiesgos_Nuevo_Factor(String factor, String tipo_ad, String descripcion_factor, String matrizador) {
    try{
        boolean flag = false;

        String[] lista_destinatarios = destinatario.split(patron);

        final String HOST = Mtc_clase_conexion_activador.propiedad("smtp.host", "smtp.gmail.com");
        String BODY="";
        // The "Tipo Adm." line is left out only when tipo_ad is exactly "". A null tipo_ad is not
        // equal to "", so the line is included and shows "null".
        if(!"".equals(tipo_ad))
        {
            BODY = String.join(
                System.getProperty("line.separator"),
                "<h1>Administración de Riesgos</h1>",
                "<p>Se ha registrado un nuevo factor, es necesario configurar los respectivos niveles de riesgo.</p>",
                "<p>Factor: " + escaparHtml(factor) + "</p>",
                "<p>Tipo Adm.: " + escaparHtml(tipo_ad) + "</p>",
                "<p>Descripción: " + escaparHtml(descripcion_factor) + "</p>",
                "<p>Registrado por: " + escaparHtml(matrizador)+"</p>"
            );
        }
        else
        {
            BODY = String.join(
                System.getProperty("line.separator"),
                "<h1>Administración de Riesgos</h1>",
                "<p>Se ha registrado un nuevo factor, es necesario configurar los respectivos niveles de riesgo.</p>",
                "<p>Factor: " + escaparHtml(factor) + "</p>",
                "<p>Descripción: " + escaparHtml(descripcion_factor) + "</p>",
                "<p>Registrado por: " + escaparHtml(matrizador)+ "</p>"
            );
        }
        Properties props = new Properties();
        props.put("mail.transport.protocol", "smtp");
        props.put("mail.transport.protocol", "smtp");
        // The port comes from the smtp.port setting, or else from puerto.
        props.put("mail.smtp.port", Mtc_clase_conexion_activador.propiedad("smtp.port", puerto));
        props.put("mail.smtp.starttls.enable", "true");
        props.put("mail.smtp.auth", "true");
        props.put("mail.smtp.ssl.checkserveridentity", "true");
        props.put("mail.smtp.ssl.protocols", "TLSv1.2");
        Session session = Session.getInstance(props);
        BodyPart texto = new MimeBodyPart();
        try {
            texto.setContent(BODY, "text/html; charset=ISO-8859-1");
        } catch (MessagingException ex) {
            Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
        }

        MimeMultipart multiParte = new MimeMultipart();
        try {
            multiParte.addBodyPart(texto);
        } catch (MessagingException ex) {
            Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
        }

        try {
            MimeMessage message = new MimeMessage(session);
            message.setFrom(new InternetAddress(this.usuarioCorreo, this.asunto));
            //Add all the email ids to the recipients 
            Address[] destinos = new Address[lista_destinatarios.length];
            for (int i = 0; i < destinos.length; i++) {
                destinos[i] = new InternetAddress(lista_destinatarios[i]);
                message.addRecipient(Message.RecipientType.TO, destinos[i]);
            }
            message.setSubject(asunto);
            message.setContent(multiParte);
            Transport transport = session.getTransport();
            try {
                System.out.println("Sending...");
                // Connects with the notaria password; an authentication failure ends in the inner
                // catch and returns false.
                transport.connect(HOST, usuarioCorreo, this.password_email_notaria);
                transport.sendMessage(message, message.getAllRecipients());
                System.out.println("Email sent!");
                flag = true;
            } catch (MessagingException ex) {
                System.out.println("The email was not sent.");
                System.out.println("Error message: " + ex.getMessage());
                flag = false;
            } finally {
                transport.close();
            }
        } catch (UnsupportedEncodingException ex) {
            System.out.println(ex.getMessage());
        } catch (MessagingException mex) {
            System.out.println(mex.getMessage());
        }
        // Unlike the invoice methods, this method never sets cerrarFormularioNotificaciones.
        return flag;
    }catch(Error e){
        throw new Error(e.getMessage());
    }
    }

    /**
     * Notifies the recipients that a risk factor changed, listing its probability, impact and risk
     * level.
     */
    public boolean notificacionAdminRiesgos_Factor_Modificado(String factor, String tipo_ad, String descripcion_factor, String pro, String imp, String nr, String matrizador){
    try{
        boolean flag = false;

        String[] lista_destinatarios = destinatario.split(patron);

        final String HOST = Mtc_clase_conexion_activador.propiedad("smtp.host", "smtp.gmail.com");
        String BODY="";
        // The same test as for a new factor: only an empty tipo_ad drops the "Tipo Adm." line,
        // while null is printed as "null". pro, imp and nr are Strings and are escaped like the
        // other values.
        if(!"".equals(tipo_ad)){
            BODY = String.join(
                System.getProperty("line.separator"),
                "<h1>Administración de Riesgos</h1>",
                "<p>Factor modificado.</p>",
                "<p>Factor: " + escaparHtml(factor) + "</p>",
                "<p>Tipo Adm.: " + escaparHtml(tipo_ad) + "</p>",
                "<p>Descripción: " + escaparHtml(descripcion_factor) + "</p>",
                "<p>Probabilidad: " + escaparHtml(pro) + "</p>",
                "<p>Impacto: " + escaparHtml(imp) + "</p>",
                "<p>Nivel de riesgo: " + escaparHtml(nr) + "</p>",
                "<p>Modificado por: " + escaparHtml(matrizador) + "</p>"
            );
        }else{
            BODY = String.join(
                System.getProperty("line.separator"),
                "<h1>Administración de Riesgos</h1>",
                "<p>Factor modificado.</p>",
                "<p>Factor: " + escaparHtml(factor) + "</p>",
                "<p>Descripción: " + escaparHtml(descripcion_factor) + "</p>",
                "<p>Probabilidad: " + escaparHtml(pro) + "</p>",
                "<p>Impacto: " + escaparHtml(imp) + "</p>",
                "<p>Nivel de riesgo: " + escaparHtml(nr) + "</p>",
                "<p>Modificado por: " + escaparHtml(matrizador) + "</p>"
            );
        }
        Properties props = new Properties();
        props.put("mail.transport.protocol", "smtp");
        props.put("mail.transport.protocol", "smtp");
        // The port falls back to puerto, so an instance from a constructor that leaves puerto null
        // needs the smtp.port setting.
        props.put("mail.smtp.port", Mtc_clase_conexion_activador.propiedad("smtp.port", puerto));
        props.put("mail.smtp.starttls.enable", "true");
        props.put("mail.smtp.auth", "true");
        props.put("mail.smtp.ssl.checkserveridentity", "true");
        props.put("mail.smtp.ssl.protocols", "TLSv1.2");
        Session session = Session.getInstance(props);
        BodyPart texto = new MimeBodyPart();
        try {
            texto.setContent(BODY, "text/html; charset=ISO-8859-1");
        } catch (MessagingException ex) {
            Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
        }

        MimeMultipart multiParte = new MimeMultipart();
        try {
            multiParte.addBodyPart(texto);
        } catch (MessagingException ex) {
            Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
        }

        try {
            MimeMessage message = new MimeMessage(session);
            message.setFrom(new InternetAddress(this.usuarioCorreo, this.asunto));
            //Add all the email ids to the recipients 
            Address[] destinos = new Address[lista_destinatarios.length];
            for (int i = 0; i < destinos.length; i++) {
                destinos[i] = new InternetAddress(lista_destinatarios[i]);
                message.addRecipient(Message.RecipientType.TO, destinos[i]);
            }
            message.setSubject(asunto);
            message.setContent(multiParte);
            Transport transport = session.getTransport();
            try {
                System.out.println("Sending...");
                // Connects with the notaria password and sends to every parsed recipient.
                transport.connect(HOST, usuarioCorreo, this.password_email_notaria);
                transport.sendMessage(message, message.getAllRecipients());
                System.out.println("Email sent!");
                flag = true;
            } catch (MessagingException ex) {
                System.out.println("The email was not sent.");
                System.out.println("Error message: " + ex.getMessage());
                flag = false;
            } finally {
                transport.close();
            }
        } catch (UnsupportedEncodingException ex) {
            System.out.println(ex.getMessage());
        } catch (MessagingException mex) {
            System.out.println(mex.getMessage());
        }
        // true only after sendMessage returned.
        return flag;
    }catch(Error e){
        throw new Error(e.getMessage());
    }
    }

    /**
     * Tells a user that they were appointed as, or removed from, the risk-administration observers
     * of the organization named in notaria.
     */
    public boolean notificacionAdminRiesgos_DesignacionVeedor(String notaria, String matrizador, String op){
    try{
        boolean flag = false;

        String[] lista_destinatarios = destinatario.split(patron);

        final String HOST = Mtc_clase_conexion_activador.propiedad("smtp.host", "smtp.gmail.com");
        String BODY="";
        // Only "designado" and "eliminado" build a body. Any other op leaves BODY as "", yet an
        // email with an empty HTML part is still sent, and the method returns true if that send
        // succeeds.
        if("designado".equals(op))
        {
            BODY = String.join(
                System.getProperty("line.separator"),
                "<h1>Administración de Riesgos</h1>",
                "<p>Usted ha sido designado como veedor de los movimientos que se realicen en el Módulo de Administración de Riesgos de la " + escaparHtml(notaria) + ".</p>",
                "<p>Designado por: " + escaparHtml(matrizador) + "</p>"
            );
        }else if ("eliminado".equals(op))
        {
            BODY = String.join(
                System.getProperty("line.separator"),
                "<h1>Administración de Riesgos</h1>",
                "<p>Usted ha sido eliminado de la lista de veedores para Administración de Riesgos de la " + escaparHtml(notaria) + ".</p>",
                "<p>Eliminado por: " + escaparHtml(matrizador) + "</p>"
            );
        }
        Properties props = new Properties();
        props.put("mail.transport.protocol", "smtp");
        props.put("mail.transport.protocol", "smtp");
        // The same port fallback to puerto as the other notaria-account methods.
        props.put("mail.smtp.port", Mtc_clase_conexion_activador.propiedad("smtp.port", puerto));
        props.put("mail.smtp.starttls.enable", "true");
        props.put("mail.smtp.auth", "true");
        props.put("mail.smtp.ssl.checkserveridentity", "true");
        props.put("mail.smtp.ssl.protocols", "TLSv1.2");
        Session session = Session.getInstance(props);
        BodyPart texto = new MimeBodyPart();
        try {
            texto.setContent(BODY, "text/html; charset=ISO-8859-1");
        } catch (MessagingException ex) {
            Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
        }

        MimeMultipart multiParte = new MimeMultipart();
        try {
            multiParte.addBodyPart(texto);
        } catch (MessagingException ex) {
            Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
        }

        try {
            MimeMessage message = new MimeMessage(session);
            message.setFrom(new InternetAddress(this.usuarioCorreo, this.asunto));
            //Add all the email ids to the recipients 
            Address[] destinos = new Address[lista_destinatarios.length];
            for (int i = 0; i < destinos.length; i++) {
                destinos[i] = new InternetAddress(lista_destinatarios[i]);
                message.addRecipient(Message.RecipientType.TO, destinos[i]);
            }
            message.setSubject(asunto);
            message.setContent(multiParte);
            Transport transport = session.getTransport();
            try {
                System.out.println("Sending...");
                // Connects with the notaria password.
                transport.connect(HOST, usuarioCorreo, this.password_email_notaria);
                transport.sendMessage(message, message.getAllRecipients());
                System.out.println("Email sent!");
                flag = true;
            } catch (MessagingException ex) {
                System.out.println("The email was not sent.");
                System.out.println("Error message: " + ex.getMessage());
                flag = false;
            } finally {
                transport.close();
            }
        } catch (UnsupportedEncodingException ex) {
            System.out.println(ex.getMessage());
        } catch (MessagingException mex) {
            System.out.println(mex.getMessage());
        }
        // The result reflects only the send, not whether op matched one of the two values.
        return flag;
    }catch(Error e){
        throw new Error(e.getMessage());
    }
    }

    /**
     * Sends a risk-event notice, either to report a new event or to assign one for evaluation, and
     * sets the shared notification flag afterwards.
     */
    public boolean notificacionAdminRiesgos_EventoRiesgoReportado(String evento, String descripcion_factor, String matrizador, String op){
    try{
        boolean flag = false;

        String[] lista_destinatarios = destinatario.split(patron);

        final String HOST = Mtc_clase_conexion_activador.propiedad("smtp.host", "smtp.gmail.com");
        String BODY="";
        // Two separate ifs. Since "registro" and "evaluacion" differ, at most one of them fills
        // BODY, and any other op sends an empty body.
        if("registro".equals(op))
        {
            BODY = String.join(
                System.getProperty("line.separator"),
                "<h1>Administración de Riesgos</h1>",
                "<p>Se ha registrado un nuevo evento de riesgo, se sugiere la evaluación por parte del Oficial de Cumplimiento asignado o del Comité de riesgos.</p>",
                "<p>Evento: " + escaparHtml(evento) + "</p>",
                "<p>Descripción: " + escaparHtml(descripcion_factor) + "</p>",
                "<p>Registrado por: " + escaparHtml(matrizador) + "</p>"
            );
        }
        if("evaluacion".equals(op))
        {
            BODY = String.join(
                System.getProperty("line.separator"),
                "<h1>Administración de Riesgos</h1>",
                "<p>Se le ha asignado el siguiente Evento de Riesgo para su evaluación.</p>",
                "<p>Evento: " + escaparHtml(evento) + "</p>",
                "<p>Descripción: " + escaparHtml(descripcion_factor) + "</p>",
                "<p>Registrado por: " + escaparHtml(matrizador) + "</p>"
            );
        }
        Properties props = new Properties();
        props.put("mail.transport.protocol", "smtp");
        props.put("mail.transport.protocol", "smtp");
        // The port falls back to puerto.
        props.put("mail.smtp.port", Mtc_clase_conexion_activador.propiedad("smtp.port", puerto));
        props.put("mail.smtp.starttls.enable", "true");
        props.put("mail.smtp.auth", "true");
        props.put("mail.smtp.ssl.checkserveridentity", "true");
        props.put("mail.smtp.ssl.protocols", "TLSv1.2");
        Session session = Session.getInstance(props);
        BodyPart texto = new MimeBodyPart();
        try {
            texto.setContent(BODY, "text/html; charset=ISO-8859-1");
        } catch (MessagingException ex) {
            Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
        }

        MimeMultipart multiParte = new MimeMultipart();
        try {
            multiParte.addBodyPart(texto);
        } catch (MessagingException ex) {
            Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
        }

        try {
            MimeMessage message = new MimeMessage(session);
            message.setFrom(new InternetAddress(this.usuarioCorreo, this.asunto));
            //Add all the email ids to the recipients 
            Address[] destinos = new Address[lista_destinatarios.length];
            for (int i = 0; i < destinos.length; i++) {
                destinos[i] = new InternetAddress(lista_destinatarios[i]);
                message.addRecipient(Message.RecipientType.TO, destinos[i]);
            }
            message.setSubject(asunto);
            message.setContent(multiParte);
            Transport transport = session.getTransport();
            try {
                System.out.println("Sending...");
                transport.connect(HOST, usuarioCorreo, this.password_email_notaria);
                transport.sendMessage(message, message.getAllRecipients());
                System.out.println("Email sent!");
                // Here the flag is set after the "Email sent!" print, unlike in the invoice
                // methods; the effect is the same.
                Mtc_clase_estaticos.cerrarFormularioNotificaciones = true;
                flag = true;
            } catch (MessagingException ex) {
                Mtc_clase_estaticos.cerrarFormularioNotificaciones= true;
                System.out.println("The email was not sent.");
                System.out.println("Error message: " + ex.getMessage());
                flag = false;
            } finally {
                transport.close();
            }
        } catch (UnsupportedEncodingException ex) {
            System.out.println(ex.getMessage());
        } catch (MessagingException mex) {
            System.out.println(mex.getMessage());
        }
        // true only when sendMessage completed.
        return flag;
    }catch(Error e){
        throw new Error(e.getMessage());
    }
    }

    /**
     * Builds a due-diligence summary with four tables from static lists in Mtc_clase_estaticos and
     * emails it. After a send attempt it calls limpiarVariablesResumenDD. anio is an int and is
     * printed without escaping.
     */
    public boolean notificacionAdminRiesgos_ReporteResumenDebidaDiligencia(String mes, int anio, String score){
    try{
        boolean flag = false;

        String[] lista_destinatarios = destinatario.split(patron);

        final String HOST = Mtc_clase_conexion_activador.propiedad("smtp.host", "smtp.gmail.com");
        // x is one counter reused by all four loops; it is set back to 0 before each table.
        int x = 0;
        // The header shows the organization name, mes and anio joined as "mes - anio", and the
        // score threshold.
        String BODY = String.join(
                System.getProperty("line.separator"),
                "<h1>Administración de Riesgos</h1>",
                "<h3><u>Cumplimiento de DEBIDA DILIGENCIA</u></h3>",
                "<p>A continuación se le hace la entrega de los resulados más destacados del análisis realizado a sus clientes en las listas del Consejo de Seguridad de las Naciones Unidas.</p>",
                "<table width='100%' border='0' align='center' cellspacing='0' style='font-size: 12px;'>"
                    + "<tr><td>Organización:</td><td>"+ escaparHtml(Mtc_clase_estaticos.nombre_notaria) + "</td></tr>"
                    + "<tr><td>Clientes del mes:</td><td>" + escaparHtml(mes) + " - " + anio + "</td></tr>"
                    + "<tr><td>Score mayor o igual a:</td><td>" + escaparHtml(score) + "</td></tr>"
                + "</table><br><hr>"
        );
        // The first table is built by repeated string concatenation. Its header has five columns:
        // CLIENTE, SCORE, LISTA, CODIGO and COINCIDENCIA.
        String BODY1= "<table width='100%' border='1' align='center' style='font-size: 12px;'>";
                BODY1=BODY1 + "<caption style='text-align: left'>EMPRESAS FANTASMA:</caption>";
                BODY1=BODY1 + "<thead><tr align='center'><th><b>CLIENTE</b></th><th><b>SCORE</b></th><th><b>LISTA</b></th><th><b>CODIGO</b></th><th><b>COINCIDENCIA</b></th></tr></thead>";
                BODY1=BODY1 + "<tbody>";
        // Each row is read by get(0) through get(4), in column order, so every inner list needs at
        // least five entries. A shorter row throws IndexOutOfBoundsException, which the catch on
        // Error does not handle. An empty list gives one row spanning all five columns that
        // repeats the score threshold.
        if(Mtc_clase_estaticos.ar_lista_resumen_empresas_fantasma.size()>0){
            for(;x<Mtc_clase_estaticos.ar_lista_resumen_empresas_fantasma.size();x++){
                BODY1=BODY1 + "<tr><td>"+escaparHtml(Mtc_clase_estaticos.ar_lista_resumen_empresas_fantasma.get(x).get(0))+
                "</td><td>"+escaparHtml(Mtc_clase_estaticos.ar_lista_resumen_empresas_fantasma.get(x).get(1))+
                "</td><td>"+escaparHtml(Mtc_clase_estaticos.ar_lista_resumen_empresas_fantasma.get(x).get(2))+
                "</td><td>"+escaparHtml(Mtc_clase_estaticos.ar_lista_resumen_empresas_fantasma.get(x).get(3))+
                "</td><td>"+escaparHtml(Mtc_clase_estaticos.ar_lista_resumen_empresas_fantasma.get(x).get(4))+"</td></tr>";
            }
        }else{
            BODY1=BODY1 + "<tr><td colspan='5'>Sin registros con score mayor o igual a " + escaparHtml(score) + "</td></tr>";
        }
        BODY1=BODY1 + "</tbody></table><br>";
        //////////////////OTRA TABLA
        x = 0;
        // The second table follows the same pattern for ar_lista_resumen_onu, with the same
        // five-entry rule for each row.
        String BODY2= "<table width='100%' border='1' align='center' style='font-size: 12px;'>";
                BODY2=BODY2 + "<caption style='text-align: left'>ONU:</caption>";
                BODY2=BODY2 + "<thead><tr align='center'><th><b>CLIENTE</b></th><th><b>SCORE</b></th><th><b>LISTA</b></th><th><b>CODIGO</b></th><th><b>COINCIDENCIA</b></th></tr></thead>";
                BODY2=BODY2 + "<tbody>";
        if(Mtc_clase_estaticos.ar_lista_resumen_onu.size()>0){
            for(;x<Mtc_clase_estaticos.ar_lista_resumen_onu.size();x++){
                BODY2=BODY2 + "<tr><td>"+escaparHtml(Mtc_clase_estaticos.ar_lista_resumen_onu.get(x).get(0))+
                "</td><td>"+escaparHtml(Mtc_clase_estaticos.ar_lista_resumen_onu.get(x).get(1))+
                "</td><td>"+escaparHtml(Mtc_clase_estaticos.ar_lista_resumen_onu.get(x).get(2))+
                "</td><td>"+escaparHtml(Mtc_clase_estaticos.ar_lista_resumen_onu.get(x).get(3))+
                "</td><td>"+escaparHtml(Mtc_clase_estaticos.ar_lista_resumen_onu.get(x).get(4))+"</td></tr>";
            }
        }else{
            BODY2=BODY2 + "<tr><td colspan='5'>Sin registros con score mayor o igual a " + escaparHtml(score) + "</td></tr>";
        }
        BODY2=BODY2 + "</tbody></table><br>";
        //OTRA TABLA
        x = 0;
        // The third table is built from ar_lista_resumen_peps, with the same column order and
        // placeholder row.
        String BODY3= "<table width='100%' border='1' align='center' style='font-size: 12px;'>";
                BODY3=BODY3 + "<caption style='text-align: left'>PEPS:</caption>";
                BODY3=BODY3 + "<thead><tr align='center'><th><b>CLIENTE</b></th><th><b>SCORE</b></th><th><b>LISTA</b></th><th><b>CODIGO</b></th><th><b>COINCIDENCIA</b></th></tr></thead>";
                BODY3=BODY3 + "<tbody>";
        if(Mtc_clase_estaticos.ar_lista_resumen_peps.size()>0){
            for(;x<Mtc_clase_estaticos.ar_lista_resumen_peps.size();x++){
                BODY3=BODY3 + "<tr><td>"+escaparHtml(Mtc_clase_estaticos.ar_lista_resumen_peps.get(x).get(0))+
                "</td><td>"+escaparHtml(Mtc_clase_estaticos.ar_lista_resumen_peps.get(x).get(1))+
                "</td><td>"+escaparHtml(Mtc_clase_estaticos.ar_lista_resumen_peps.get(x).get(2))+
                "</td><td>"+escaparHtml(Mtc_clase_estaticos.ar_lista_resumen_peps.get(x).get(3))+
                "</td><td>"+escaparHtml(Mtc_clase_estaticos.ar_lista_resumen_peps.get(x).get(4))+"</td></tr>";
            }
        }else{
            BODY3=BODY3 + "<tr><td colspan='5'>Sin registros con score mayor o igual a " + escaparHtml(score) + "</td></tr>";
        }
        BODY3=BODY3 + "</tbody></table><br>";
        //OTRA TABLA
        x = 0;
        // The fourth table is built from ar_lista_resumen_sentenciados. Because the lists are
        // static and read without a lock, a change from another thread while this runs affects
        // what is shown.
        String BODY4= "<table width='100%' border='1' align='center' style='font-size: 12px;'>";
                BODY4=BODY4 + "<caption style='text-align: left'>SENTENCIADOS:</caption>";
                BODY4=BODY4 + "<thead><tr align='center'><th><b>CLIENTE</b></th><th><b>SCORE</b></th><th><b>LISTA</b></th><th><b>CODIGO</b></th><th><b>COINCIDENCIA</b></th></tr></thead>";
                BODY4=BODY4 + "<tbody>";
        if(Mtc_clase_estaticos.ar_lista_resumen_sentenciados.size()>0){
            for(;x<Mtc_clase_estaticos.ar_lista_resumen_sentenciados.size();x++){
                BODY4=BODY4 + "<tr><td>"+escaparHtml(Mtc_clase_estaticos.ar_lista_resumen_sentenciados.get(x).get(0))+
                "</td><td>"+escaparHtml(Mtc_clase_estaticos.ar_lista_resumen_sentenciados.get(x).get(1))+
                "</td><td>"+escaparHtml(Mtc_clase_estaticos.ar_lista_resumen_sentenciados.get(x).get(2))+
                "</td><td>"+escaparHtml(Mtc_clase_estaticos.ar_lista_resumen_sentenciados.get(x).get(3))+
                "</td><td>"+escaparHtml(Mtc_clase_estaticos.ar_lista_resumen_sentenciados.get(x).get(4))+"</td></tr>";
            }
        }else{
            BODY4=BODY4 + "<tr><td colspan='5'>Sin registros con score mayor o igual a " + escaparHtml(score) + "</td></tr>";
        }
        BODY4=BODY4 + "</tbody></table><br>";
        //////////////////FIN TABLAS Y FOOTER
        String BODY5 = "<br><hr>"
                + "<p>Para una información más detallada consulte los reportes de Debida Diligencia en su Sistema de Gestión Mintech Suite en el módulo de Administración de Riesgos.</p>"
                + "<hr><p>Nota: La información presentada se obtiene del Sistema de Búsqueda de Coincidencias desarrollado por el Banco Central de Ecuador el cual permite a los sujetos obligados realizar búsquedas de nombres de personas que se encuentran en las listas del Consejo de Seguridad de las Naciones Unidas con relación a las Recomendaciones 6 y 7 del GAFI sobre financiamiento del terrorismo y proliferación de armas de destrucción masiva. La autenticidad de esta información puede ser contrastada a través de la siguiente dirección: <a href='https://coincidencias.uafe.gob.ec/SNC-war/'>https://coincidencias.uafe.gob.ec/SNC-war/</a></p>";
        // The final body is the header, then the four tables in fixed order, then the notes footer
        // and this closing heading.
        String BODY6 = "<hr><h3>Mintech Suite - Sistema de Gestión Notarial</h3>";
        ////////////////// BODY DEL EMAIL
        BODY = BODY + BODY1 + BODY2 + BODY3 + BODY4 + BODY5 + BODY6;

        Properties props = new Properties();
        props.put("mail.transport.protocol", "smtp");
        props.put("mail.transport.protocol", "smtp");
        // The port falls back to puerto.
        props.put("mail.smtp.port", Mtc_clase_conexion_activador.propiedad("smtp.port", puerto));
        props.put("mail.smtp.starttls.enable", "true");
        props.put("mail.smtp.auth", "true");
        props.put("mail.smtp.ssl.checkserveridentity", "true");
        props.put("mail.smtp.ssl.protocols", "TLSv1.2");
        Session session = Session.getInstance(props);
        BodyPart texto = new MimeBodyPart();
        try {
            texto.setContent(BODY, "text/html; charset=ISO-8859-1");
        } catch (MessagingException ex) {
            Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
        }

        MimeMultipart multiParte = new MimeMultipart();
        try {
            multiParte.addBodyPart(texto);
        } catch (MessagingException ex) {
            Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
        }

        try {
            MimeMessage message = new MimeMessage(session);
            message.setFrom(new InternetAddress(this.usuarioCorreo, this.asunto));
            //Add all the email ids to the recipients 
            Address[] destinos = new Address[lista_destinatarios.length];
            for (int i = 0; i < destinos.length; i++) {
                destinos[i] = new InternetAddress(lista_destinatarios[i]);
                message.addRecipient(Message.RecipientType.TO, destinos[i]);
            }
            // The subject gets a suffix, so asunto "Reporte" becomes "Reporte - Debida
            // Diligencia", while the sender display name stays plain asunto.
            message.setSubject(asunto + " - Debida Diligencia");
            message.setContent(multiParte);
            Transport transport = session.getTransport();
            try {
                System.out.println("Sending...");
                transport.connect(HOST, usuarioCorreo, this.password_email_notaria);
                transport.sendMessage(message, message.getAllRecipients());
                System.out.println("Email sent!");
                flag = true;
                // The lists have already been copied into BODY, so clearing them here does not
                // change the message. limpiarVariablesResumenDD also runs in the send-failure
                // catch below, but not when building the message fails earlier; in that case the
                // lists keep their data. Mtc_clase_dialogo.listo runs only on success.
                Mtc_clase_estaticos.limpiarVariablesResumenDD();
                Mtc_clase_estaticos.cerrarFormularioNotificaciones= true;
                Mtc_clase_dialogo.listo();
            } catch (MessagingException ex) {
                // A failed send still clears the summary data and sets the notification flag.
                flag = false;
                Mtc_clase_estaticos.limpiarVariablesResumenDD();
                Mtc_clase_estaticos.cerrarFormularioNotificaciones= true;
                System.out.println("The email was not sent.");
                System.out.println("Error message: " + ex.getMessage());
            } finally {
                transport.close();
            }
        } catch (UnsupportedEncodingException ex) {
            System.out.println(ex.getMessage());
        } catch (MessagingException mex) {
            System.out.println(mex.getMessage());
        }
        // true only when sendMessage completed.
        return flag;
    }catch(Error e){
        throw new Error(e.getMessage());
    }
    }

    /**
     * Emails the temporary code held in codigoR. It logs in with password_email_mintech, so the
     * instance must come from one of the constructors that take passwordMintech.
     */
    public boolean enviarCorreoRecuperarClave() {
    try{
        boolean flag = false;

        String[] lista_destinatarios = destinatario.split(patron);

        final String HOST = Mtc_clase_conexion_activador.propiedad("smtp.host", "smtp.gmail.com");
        // codigoR is an int, so it cannot keep leading zeros: a code meant as 0042 prints as 42.
        final String BODY = String.join(
                System.getProperty("line.separator"),
                "<h1>" + escaparHtml(asunto) + "</h1>",
                "<p>Saludos<br>Este es un código temporal que reemplaza a su contraseña anterior, por lo cual es necesario que inicie sesión y actualice inmediatamente su contraseña.</p>",
                "<p>" + codigoR + "</p>"
        );
        Properties props = new Properties();
        props.put("mail.transport.protocol", "smtp");
        props.put("mail.transport.protocol", "smtp");
        // The smtp.port setting, else port 587, is put here because the Mintech constructors leave
        // puerto null.
        props.put("mail.smtp.port", Mtc_clase_conexion_activador.propiedad("smtp.port", "587"));
        props.put("mail.smtp.starttls.enable", "true");
        props.put("mail.smtp.auth", "true");
        props.put("mail.smtp.ssl.checkserveridentity", "true");
        props.put("mail.smtp.ssl.protocols", "TLSv1.2");
        Session session = Session.getInstance(props);
        BodyPart texto = new MimeBodyPart();
        try {
            texto.setContent(BODY, "text/html; charset=ISO-8859-1");
        } catch (MessagingException ex) {
            Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
        }

        MimeMultipart multiParte = new MimeMultipart();
        try {
            multiParte.addBodyPart(texto);
        } catch (MessagingException ex) {
            Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
        }

        try {
            MimeMessage message = new MimeMessage(session);
            message.setFrom(new InternetAddress(this.usuarioCorreo, this.asunto));
            //Add all the email ids to the recipients 
            Address[] destinos = new Address[lista_destinatarios.length];
            for (int i = 0; i < destinos.length; i++) {
                destinos[i] = new InternetAddress(lista_destinatarios[i]);
                message.addRecipient(Message.RecipientType.TO, destinos[i]);
            }
            // A fixed subject literal is used instead of asunto; asunto still appears as the h1
            // title and as the sender display name.
            message.setSubject("Mintech");
            message.setContent(multiParte);
            Transport transport = session.getTransport();
            try {
                System.out.println("Sending...");
                // An instance from a constructor that leaves password_email_mintech null connects
                // without a password.
                transport.connect(HOST, usuarioCorreo, this.password_email_mintech);
                transport.sendMessage(message, message.getAllRecipients());
                System.out.println("Email sent!");
                flag = true;
            } catch (MessagingException ex) {
                System.out.println("The email was not sent.");
                System.out.println("Error message: " + ex.getMessage());
                flag = false;
            } finally {
                transport.close();
            }
        } catch (UnsupportedEncodingException ex) {
            System.out.println(ex.getMessage());
        } catch (MessagingException mex) {
            System.out.println(mex.getMessage());
        }
        // true only after sendMessage returned.
        return flag;
    }catch(Error e){
        throw new Error(e.getMessage());
    }
    }

    /**
     * Tells a new user their organization, user name and initial numeric password. It logs in with
     * password_email_mintech and sets the shared notification flag after the attempt.
     */
    public boolean enviarCorreoNotificacionRegistroUsuario(String notaria, String organizacion, String cedula, int codigo) {
    try{
        boolean flag = false;

        String[] lista_destinatarios = destinatario.split(patron);

        final String HOST = Mtc_clase_conexion_activador.propiedad("smtp.host", "smtp.gmail.com");
        // codigo is an int printed as the password, so leading zeros are lost. The text values are
        // escaped.
        final String BODY = String.join(
                System.getProperty("line.separator"),
                "<h1>" + escaparHtml(asunto) + "</h1>",
                "<p>Saludos</p>",
                "<p>La " + escaparHtml(notaria) + " le ha asignado como Usuario del sistema Mintech Suite</p>",
                "<p>Favor, ingrese al sistema con la siguiente información:</p>",
                "<p>Organización: " + escaparHtml(organizacion) + "</p>",
                "<p>Usuario: " + escaparHtml(cedula) + "</p>",
                "<p>Contraseña: " + codigo + "</p>"
        );
        Properties props = new Properties();
        props.put("mail.transport.protocol", "smtp");
        props.put("mail.transport.protocol", "smtp");
        // The same default port as enviarCorreoRecuperarClave, because the constructors that take
        // passwordMintech leave puerto null.
        props.put("mail.smtp.port", Mtc_clase_conexion_activador.propiedad("smtp.port", "587"));
        props.put("mail.smtp.starttls.enable", "true");
        props.put("mail.smtp.auth", "true");
        props.put("mail.smtp.ssl.checkserveridentity", "true");
        props.put("mail.smtp.ssl.protocols", "TLSv1.2");
        Session session = Session.getInstance(props);
        BodyPart texto = new MimeBodyPart();
        try {
            texto.setContent(BODY, "text/html; charset=ISO-8859-1");
        } catch (MessagingException ex) {
            Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
        }

        MimeMultipart multiParte = new MimeMultipart();
        try {
            multiParte.addBodyPart(texto);
        } catch (MessagingException ex) {
            Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
        }

        try {
            MimeMessage message = new MimeMessage(session);
            message.setFrom(new InternetAddress(this.usuarioCorreo, this.asunto));
            //Add all the email ids to the recipients 
            Address[] destinos = new Address[lista_destinatarios.length];
            for (int i = 0; i < destinos.length; i++) {
                destinos[i] = new InternetAddress(lista_destinatarios[i]);
                message.addRecipient(Message.RecipientType.TO, destinos[i]);
            }
            // The same fixed subject literal as enviarCorreoRecuperarClave.
            message.setSubject("Mintech");
            message.setContent(multiParte);
            Transport transport = session.getTransport();
            try {
                System.out.println("Sending...");
                // Logs in with password_email_mintech rather than the notaria password.
                transport.connect(HOST, usuarioCorreo, this.password_email_mintech);
                transport.sendMessage(message, message.getAllRecipients());
                Mtc_clase_estaticos.cerrarFormularioNotificaciones = true;
                System.out.println("Email sent!");
                flag = true;
            } catch (MessagingException ex) {
                Mtc_clase_estaticos.cerrarFormularioNotificaciones= true;
                System.out.println("The email was not sent.");
                System.out.println("Error message: " + ex.getMessage());
                flag = false;
            } finally {
                transport.close();
            }
        } catch (UnsupportedEncodingException ex) {
            System.out.println(ex.getMessage());
        } catch (MessagingException mex) {
            System.out.println(mex.getMessage());
        }
        // true only when sendMessage completed.
        return flag;
    }catch(Error e){
        throw new Error(e.getMessage());
    }
    }

    /**
     * Emails an activation key together with the PC name and the date text it was issued for. It
     * uses the notaria password and the puerto fallback, so it needs an instance from a
     * constructor that sets both.
     */
    public boolean claveActivacionProducto(String nombre_pc, String clave, String fecha) {
    try{
        boolean flag = false;

        String[] lista_destinatarios = destinatario.split(patron);

        final String HOST = Mtc_clase_conexion_activador.propiedad("smtp.host", "smtp.gmail.com");
        // All three values are escaped, so a key containing characters such as "<" or "&" shows as
        // written.
        final String BODY = String.join(
                System.getProperty("line.separator"),
                "<h1>" + escaparHtml(asunto) + "</h1>",
                "<p>Clave de activación Mintech Suite:</p>",
                "<p>PC: " + escaparHtml(nombre_pc) + "</p>",
                "<p>Clave: " + escaparHtml(clave) + "</p>",
                "<p>Fecha: " + escaparHtml(fecha) + "</p>"
        );
        Properties props = new Properties();
        props.put("mail.transport.protocol", "smtp");
        props.put("mail.transport.protocol", "smtp");
        // With no smtp.port setting, puerto must not be null here.
        props.put("mail.smtp.port", Mtc_clase_conexion_activador.propiedad("smtp.port", puerto));
        props.put("mail.smtp.starttls.enable", "true");
        props.put("mail.smtp.auth", "true");
        props.put("mail.smtp.ssl.checkserveridentity", "true");
        props.put("mail.smtp.ssl.protocols", "TLSv1.2");
        Session session = Session.getInstance(props);
        BodyPart texto = new MimeBodyPart();
        try {
            texto.setContent(BODY, "text/html; charset=ISO-8859-1");
        } catch (MessagingException ex) {
            Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
        }

        MimeMultipart multiParte = new MimeMultipart();
        try {
            multiParte.addBodyPart(texto);
        } catch (MessagingException ex) {
            Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
        }

        try {
            MimeMessage message = new MimeMessage(session);
            message.setFrom(new InternetAddress(this.usuarioCorreo, this.asunto));
            //Add all the email ids to the recipients 
            Address[] destinos = new Address[lista_destinatarios.length];
            for (int i = 0; i < destinos.length; i++) {
                destinos[i] = new InternetAddress(lista_destinatarios[i]);
                message.addRecipient(Message.RecipientType.TO, destinos[i]);
            }
            message.setSubject(asunto);
            message.setContent(multiParte);
            Transport transport = session.getTransport();
            try {
                System.out.println("Sending...");
                // Connects with password_email_notaria.
                transport.connect(HOST, usuarioCorreo, this.password_email_notaria);
                transport.sendMessage(message, message.getAllRecipients());
                System.out.println("Email sent!");
                flag = true;
            } catch (MessagingException ex) {
                System.out.println("The email was not sent.");
                System.out.println("Error message: " + ex.getMessage());
                flag = false;
            } finally {
                transport.close();
            }
        } catch (UnsupportedEncodingException ex) {
            System.out.println(ex.getMessage());
        } catch (MessagingException mex) {
            System.out.println(mex.getMessage());
        }
        
        // true only after sendMessage returned.
        return flag;
    }catch(Error e){
        throw new Error(e.getMessage());
    }
    }

    /**
     * Asks the recipients to configure the panic button, with step-by-step instructions, and sets
     * the shared notification flag after the attempt.
     */
    public boolean solicitudConfiguracionBotonPanico(String matrizador) {
    try{
        boolean flag = false;

        String[] lista_destinatarios = destinatario.split(patron);

        final String HOST = Mtc_clase_conexion_activador.propiedad("smtp.host", "smtp.gmail.com");
        // The ordered list and the "Solicitado por" paragraph are joined with + into one argument,
        // so no line separator is placed between them. Only the first three arguments are
        // separated.
        final String BODY = String.join(
               System.getProperty("line.separator"),
                "<h1>Administración de Riesgos</h1>",
                "<p>Se ha solicitado la configuración del Botón de Pánico.</p>",
                "<p>Para configurar el botón por favor siga las siguientes instrucciones:</p>",
                "<ol><li>En su Sistema Mintech Suite diríjase al módulo de Administración de Riesgos.</li><li>Vaya al menú de Configuración.</li><li>Clic en la pestaña de Configuración del Botón de Pánico o SOS.</li><li>Registre 5 contactos de emergencia que estén dispuestos y puedan responder rápidamente a su llamado de auxilio.</li></ol>"
                + "<p>Solicitado por: " + escaparHtml(matrizador) + "</p>"
        );
        Properties props = new Properties();
        props.put("mail.transport.protocol", "smtp");
        props.put("mail.transport.protocol", "smtp");
        // The port falls back to puerto.
        props.put("mail.smtp.port", Mtc_clase_conexion_activador.propiedad("smtp.port", puerto));
        props.put("mail.smtp.starttls.enable", "true");
        props.put("mail.smtp.auth", "true");
        props.put("mail.smtp.ssl.checkserveridentity", "true");
        props.put("mail.smtp.ssl.protocols", "TLSv1.2");
        Session session = Session.getInstance(props);
        BodyPart texto = new MimeBodyPart();
        try {
            texto.setContent(BODY, "text/html; charset=ISO-8859-1");
        } catch (MessagingException ex) {
            Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
        }

        MimeMultipart multiParte = new MimeMultipart();
        try {
            multiParte.addBodyPart(texto);
        } catch (MessagingException ex) {
            Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
        }

        try {
            MimeMessage message = new MimeMessage(session);
            message.setFrom(new InternetAddress(this.usuarioCorreo, this.asunto));
            //Add all the email ids to the recipients 
            Address[] destinos = new Address[lista_destinatarios.length];
            for (int i = 0; i < destinos.length; i++) {
                destinos[i] = new InternetAddress(lista_destinatarios[i]);
                message.addRecipient(Message.RecipientType.TO, destinos[i]);
            }
            message.setSubject(asunto);
            message.setContent(multiParte);
            Transport transport = session.getTransport();
            try {
                System.out.println("Sending...");
                transport.connect(HOST, usuarioCorreo, this.password_email_notaria);
                transport.sendMessage(message, message.getAllRecipients());
                System.out.println("Email sent!");
                // The flag is set on both send outcomes.
                Mtc_clase_estaticos.cerrarFormularioNotificaciones = true;
                flag = true;
            } catch (MessagingException ex) {
                Mtc_clase_estaticos.cerrarFormularioNotificaciones= true;
                System.out.println("The email was not sent.");
                System.out.println("Error message: " + ex.getMessage());
                flag = false;
            } finally {
                transport.close();
            }
        } catch (UnsupportedEncodingException ex) {
            System.out.println(ex.getMessage());
        } catch (MessagingException mex) {
            System.out.println(mex.getMessage());
        }
        
        // true only when sendMessage completed.
        return flag;
    }catch(Error e){
        throw new Error(e.getMessage());
    }
    }

    /**
     * Emails the caller's text unchanged as the HTML body. It does not touch the shared
     * notification flag.
     */
    public boolean SOS(String msjSOS) {
    try{
        boolean flag = false;
        String[] lista_destinatarios = destinatario.split(patron);

        final String HOST = Mtc_clase_conexion_activador.propiedad("smtp.host", "smtp.gmail.com");
        // msjSOS is not escaped, so any markup in it is rendered as HTML. With a single argument,
        // String.join returns that text as it is, and a null msjSOS becomes the text "null".
        final String BODY = String.join(
                System.getProperty("line.separator"),
                msjSOS
        );
        Properties props = new Properties();
        props.put("mail.transport.protocol", "smtp");
        props.put("mail.transport.protocol", "smtp");
        // The port falls back to puerto, as in the other notaria-account methods.
        props.put("mail.smtp.port", Mtc_clase_conexion_activador.propiedad("smtp.port", puerto));
        props.put("mail.smtp.starttls.enable", "true");
        props.put("mail.smtp.auth", "true");
        props.put("mail.smtp.ssl.checkserveridentity", "true");
        props.put("mail.smtp.ssl.protocols", "TLSv1.2");
        Session session = Session.getInstance(props);
        BodyPart texto = new MimeBodyPart();
        try {
            texto.setContent(BODY, "text/html; charset=ISO-8859-1");
        } catch (MessagingException ex) {
            Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
        }

        MimeMultipart multiParte = new MimeMultipart();
        try {
            multiParte.addBodyPart(texto);
        } catch (MessagingException ex) {
            Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
        }

        try {
            MimeMessage message = new MimeMessage(session);
            message.setFrom(new InternetAddress(this.usuarioCorreo, this.asunto));
            //Add all the email ids to the recipients 
            Address[] destinos = new Address[lista_destinatarios.length];
            for (int i = 0; i < destinos.length; i++) {
                destinos[i] = new InternetAddress(lista_destinatarios[i]);
                message.addRecipient(Message.RecipientType.TO, destinos[i]);
            }
            message.setSubject(asunto);
            message.setContent(multiParte);
            Transport transport = session.getTransport();
            try {
                System.out.println("Sending...");
                // Connects with the notaria password and sends to every recipient in destinatario.
                transport.connect(HOST, usuarioCorreo, this.password_email_notaria);
                transport.sendMessage(message, message.getAllRecipients());
                System.out.println("Email sent!");
                flag = true;
            } catch (MessagingException ex) {
                System.out.println("The email was not sent.");
                System.out.println("Error message: " + ex.getMessage());
                flag = false;
            } finally {
                transport.close();
            }
        } catch (UnsupportedEncodingException ex) {
            System.out.println(ex.getMessage());
        } catch (MessagingException mex) {
            System.out.println(mex.getMessage());
        }
        // true only after a completed sendMessage.
        return flag;
    }catch(Error e){
        throw new Error(e.getMessage());
    }
    }

    /**
     * Sends a payment notice with the company, user, role and payment method, then sets the shared
     * notification flag after the attempt.
     */
    public boolean notificacionDePago(String empresa, String usuario, String rol, String forma_de_pago) {
    try{
        boolean flag = false;

        String[] lista_destinatarios = destinatario.split(patron);

        final String HOST = Mtc_clase_conexion_activador.propiedad("smtp.host", "smtp.gmail.com");
        // The initial "" is always replaced, because the assignment below is unconditional.
        String BODY="";
        
            // All four values are escaped and joined with the platform line separator.
            BODY = String.join(
                System.getProperty("line.separator"),
                "<h1>Notificación de pago:</h1>",
                "<p>Empresa: " + escaparHtml(empresa) + "</p>",
                "<p>Usuario: " + escaparHtml(usuario) + "</p>", 
                "<p>Rol: " + escaparHtml(rol) + "</p>", 
                "<p>Forma de pago: " + escaparHtml(forma_de_pago) + "</p>"
            );
        Properties props = new Properties();
        props.put("mail.transport.protocol", "smtp");
        props.put("mail.transport.protocol", "smtp");
        // The port falls back to puerto.
        props.put("mail.smtp.port", Mtc_clase_conexion_activador.propiedad("smtp.port", puerto));
        props.put("mail.smtp.starttls.enable", "true");
        props.put("mail.smtp.auth", "true");
        props.put("mail.smtp.ssl.checkserveridentity", "true");
        props.put("mail.smtp.ssl.protocols", "TLSv1.2");
        Session session = Session.getInstance(props);
        BodyPart texto = new MimeBodyPart();
        try {
            texto.setContent(BODY, "text/html; charset=ISO-8859-1");
        } catch (MessagingException ex) {
            Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
        }

        MimeMultipart multiParte = new MimeMultipart();
        try {
            multiParte.addBodyPart(texto);
        } catch (MessagingException ex) {
            Logger.getLogger(Mtc_clase_correo.class.getName()).log(Level.SEVERE, null, ex);
        }

        try {
            MimeMessage message = new MimeMessage(session);
            message.setFrom(new InternetAddress(this.usuarioCorreo, this.asunto));
            //Add all the email ids to the recipients 
            Address[] destinos = new Address[lista_destinatarios.length];
            for (int i = 0; i < destinos.length; i++) {
                destinos[i] = new InternetAddress(lista_destinatarios[i]);
                message.addRecipient(Message.RecipientType.TO, destinos[i]);
            }
            message.setSubject(asunto);
            message.setContent(multiParte);
            Transport transport = session.getTransport();
            try {
                System.out.println("Sending...");
                transport.connect(HOST, usuarioCorreo, this.password_email_notaria);
                transport.sendMessage(message, message.getAllRecipients());
                System.out.println("Email sent!");
                // Set on both send outcomes, but not when building the message fails before the
                // send.
                Mtc_clase_estaticos.cerrarFormularioNotificaciones = true;
                flag = true;
            } catch (MessagingException ex) {
                Mtc_clase_estaticos.cerrarFormularioNotificaciones= true;
                System.out.println("The email was not sent.");
                System.out.println("Error message: " + ex.getMessage());
                flag = false;
            } finally {
                transport.close();
            }
        } catch (UnsupportedEncodingException ex) {
            System.out.println(ex.getMessage());
        } catch (MessagingException mex) {
            System.out.println(mex.getMessage());
        }
        // true only when sendMessage returned.
        return flag;
    }catch(Error e){
        throw new Error(e.getMessage());
    }
    }
}
