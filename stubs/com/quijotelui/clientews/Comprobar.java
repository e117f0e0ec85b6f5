// Stand-in for the quijotelui client's com.quijotelui.clientews.Comprobar (the SRI authorization web
// service), written from its caller (Modelo/Mtc_clase_firmaElectronica.java) and from the reader of its
// answer (Modelo/Mtc_clase_leer_xml.autorizados). It contacts no service: it answers from the comprobante
// that Enviar received in this JVM and writes the <autorizacion> document to a file.
package com.quijotelui.clientews;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Authorization query of one comprobante by its clave de acceso.
 */
public class Comprobar {

    private final String dirAutorizados;
    private final String dirNoAutorizados;

    /**
     * @param dirAutorizados: Directorio de los comprobantes autorizados.
     * @param dirNoAutorizados: Directorio de los comprobantes no autorizados.
     * @param wsdl: URL del servicio de autorización (not contacted by this stand-in).
     */
    public Comprobar(String dirAutorizados, String dirNoAutorizados, String wsdl) {
        this.dirAutorizados = dirAutorizados;
        this.dirNoAutorizados = dirNoAutorizados;
    }

    /**
     * Writes {@code <claveAcceso>.xml}, root {@code <autorizacion>} with estado, numeroAutorizacion,
     * fechaAutorizacion and the comprobante as CDATA, to the autorizados folder; when the comprobante
     * was not received, estado NO AUTORIZADO and the reason go to the no autorizados folder.
     * @param claveAcceso: Clave de Acceso SRI.
     */
    public void executeComprobar(String claveAcceso) {
        File enviado = Enviar.RECIBIDOS.get(claveAcceso);
        String motivo = enviado == null ? "CLAVE DE ACCESO NO REGISTRADA"
                : !enviado.isFile() ? "COMPROBANTE NO ENCONTRADO: " + enviado : null;
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element autorizacion = doc.createElement("autorizacion");
            doc.appendChild(autorizacion);
            hijo(autorizacion, "estado").setTextContent(motivo == null ? "AUTORIZADO" : "NO AUTORIZADO");
            if (motivo == null) {
                hijo(autorizacion, "numeroAutorizacion").setTextContent(claveAcceso);
            }
            hijo(autorizacion, "fechaAutorizacion")
                    .setTextContent(OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString());
            if (motivo == null) {
                String comprobante = new String(Files.readAllBytes(enviado.toPath()), StandardCharsets.UTF_8);
                hijo(autorizacion, "comprobante").appendChild(doc.createCDATASection(comprobante));
            } else {
                hijo(hijo(autorizacion, "mensajes"), "mensaje").setTextContent(motivo);
            }
            File salida = new File(motivo == null ? dirAutorizados : dirNoAutorizados, claveAcceso + ".xml");
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            t.transform(new DOMSource(doc), new StreamResult(salida));
            System.out.println((motivo == null ? "AUTORIZADO: " : "NO AUTORIZADO: ") + claveAcceso);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (Exception e) {
            throw new IllegalStateException("No se pudo escribir la autorización de " + claveAcceso + ": " + e, e);
        }
    }

    private static Element hijo(Element padre, String nombre) {
        Element e = padre.getOwnerDocument().createElement(nombre);
        padre.appendChild(e);
        return e;
    }
}
