// Stand-in for the quijotelui client's com.quijotelui.clientews.Enviar (the SRI reception web service),
// written from its caller (Modelo/Mtc_clase_firmaElectronica.java). It contacts no service: it checks
// the signed file itself (XML signature valid, clave de acceso present) and files it as the service's
// answer would: received -> enviados folder, returned -> rechazados folder with the reason beside it.
package com.quijotelui.clientews;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.Key;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.crypto.AlgorithmMethod;
import javax.xml.crypto.KeySelector;
import javax.xml.crypto.KeySelectorException;
import javax.xml.crypto.KeySelectorResult;
import javax.xml.crypto.XMLCryptoContext;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.X509Data;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Reception of one signed comprobante.
 */
public class Enviar {

    // Comprobantes received in this JVM, by clave de acceso: the file as moved to the enviados folder.
    // Comprobar answers from here, as the service answers from what it received.
    static final Map<String, File> RECIBIDOS = new ConcurrentHashMap<>();

    private final String xmlFirmado;
    private final String dirEnviados;
    private final String dirRechazados;

    /**
     * @param xmlFirmado: Ruta del XML firmado.
     * @param dirEnviados: Directorio de los comprobantes recibidos.
     * @param dirRechazados: Directorio de los comprobantes devueltos.
     * @param wsdl: URL del servicio de recepción (not contacted by this stand-in).
     */
    public Enviar(String xmlFirmado, String dirEnviados, String dirRechazados, String wsdl) {
        this.xmlFirmado = xmlFirmado;
        this.dirEnviados = dirEnviados;
        this.dirRechazados = dirRechazados;
    }

    /**
     * Checks the signed file and moves it to the enviados folder (RECIBIDA) or to the rechazados folder
     * (DEVUELTA), where {@code <name>.txt} then holds the reason.
     */
    public void executeEnviar() {
        File archivo = new File(xmlFirmado);
        String motivo;
        String claveAcceso = null;
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            Document doc = dbf.newDocumentBuilder().parse(archivo);
            NodeList firmas = doc.getElementsByTagNameNS(XMLSignature.XMLNS, "Signature");
            NodeList claves = doc.getElementsByTagName("claveAcceso");
            if (firmas.getLength() == 0) {
                motivo = "FIRMA ELECTRONICA NO ENCONTRADA";
            } else {
                DOMValidateContext contexto = new DOMValidateContext(new SelectorCertificado(), firmas.item(0));
                boolean valida = XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(contexto).validate(contexto);
                if (claves.getLength() > 0) {
                    claveAcceso = claves.item(0).getTextContent().trim();
                }
                motivo = !valida ? "FIRMA INVALIDA" : claveAcceso == null || claveAcceso.isEmpty() ? "CLAVE DE ACCESO NO ENCONTRADA" : null;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (Exception e) {
            motivo = "ARCHIVO NO CUMPLE ESTRUCTURA XML O FIRMA: " + e.getMessage();
        }
        try {
            if (motivo == null) {
                File destino = new File(dirEnviados, archivo.getName());
                Files.move(archivo.toPath(), destino.toPath(), StandardCopyOption.REPLACE_EXISTING);
                RECIBIDOS.put(claveAcceso, destino);
                System.out.println("RECIBIDA: " + claveAcceso);
            } else {
                Files.move(archivo.toPath(), new File(dirRechazados, archivo.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                String nombre = archivo.getName().replaceFirst("\\.xml$", "");
                Files.write(new File(dirRechazados, nombre + ".txt").toPath(),
                        ("DEVUELTA: " + motivo + System.lineSeparator()).getBytes(StandardCharsets.UTF_8));
                System.out.println("DEVUELTA: " + archivo.getName() + ": " + motivo);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Gives the public key of the certificate carried in the signature's KeyInfo.
     */
    private static class SelectorCertificado extends KeySelector {

        @Override
        public KeySelectorResult select(KeyInfo keyInfo, Purpose purpose, AlgorithmMethod method,
                XMLCryptoContext context) throws KeySelectorException {
            if (keyInfo != null) {
                for (Object info : keyInfo.getContent()) {
                    if (info instanceof X509Data) {
                        for (Object dato : ((X509Data) info).getContent()) {
                            if (dato instanceof X509Certificate) {
                                Key clave = ((X509Certificate) dato).getPublicKey();
                                return () -> clave;
                            }
                        }
                    }
                }
            }
            throw new KeySelectorException("Certificado no encontrado en KeyInfo");
        }
    }
}
