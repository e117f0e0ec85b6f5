// Stand-in for the quijotelui signer's com.quijotelui.firmador.XAdESBESSignature, written from its caller
// (Modelo/Mtc_clase_firmaElectronica.java): signs a comprobante with the PKCS12 key through the JDK's
// XML digital signature API (javax.xml.crypto.dsig).
package com.quijotelui.firmador;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Enumeration;

import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignatureMethod;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * Electronic signature of a comprobante: an enveloped XML signature over the whole document, made with
 * the first key of a PKCS12 file, with the signer certificate in KeyInfo.
 */
public class XAdESBESSignature {

    /**
     * Signs the XML and writes the signed copy as outDir/<same file name>; when it cannot (wrong
     * password, unreadable file) it writes nothing and throws nothing.
     * @param xml: XML sin firmar.
     * @param outDir: Directorio donde se guarda el XML firmado.
     * @param p12Path: Ruta del certificado PKCS12.
     * @param p12Pass: Clave del certificado.
     */
    public void sign(File xml, String outDir, String p12Path, String p12Pass) {
        try {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(p12Path)) {
                ks.load(in, p12Pass.toCharArray());
            }
            String alias = null;
            for (Enumeration<String> e = ks.aliases(); e.hasMoreElements() && alias == null;) {
                String a = e.nextElement();
                if (ks.isKeyEntry(a)) {
                    alias = a;
                }
            }
            PrivateKey clave = (PrivateKey) ks.getKey(alias, p12Pass.toCharArray());
            X509Certificate certificado = (X509Certificate) ks.getCertificate(alias);

            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            Document doc = dbf.newDocumentBuilder().parse(xml);

            XMLSignatureFactory fac = XMLSignatureFactory.getInstance("DOM");
            Reference ref = fac.newReference("", fac.newDigestMethod(DigestMethod.SHA256, null),
                    Collections.singletonList(fac.newTransform(Transform.ENVELOPED, (TransformParameterSpec) null)),
                    null, null);
            String algoritmo = "EC".equals(clave.getAlgorithm()) ? SignatureMethod.ECDSA_SHA256 : SignatureMethod.RSA_SHA256;
            SignedInfo si = fac.newSignedInfo(
                    fac.newCanonicalizationMethod(CanonicalizationMethod.INCLUSIVE, (C14NMethodParameterSpec) null),
                    fac.newSignatureMethod(algoritmo, null), Collections.singletonList(ref));
            KeyInfoFactory kif = fac.getKeyInfoFactory();
            KeyInfo ki = kif.newKeyInfo(Collections.singletonList(kif.newX509Data(Collections.singletonList(certificado))));
            DOMSignContext contexto = new DOMSignContext(clave, doc.getDocumentElement());
            contexto.setDefaultNamespacePrefix("ds");
            fac.newXMLSignature(si, ki).sign(contexto);

            TransformerFactory.newInstance().newTransformer()
                    .transform(new DOMSource(doc), new StreamResult(new File(outDir, xml.getName())));
        } catch (Exception e) {
            // The caller has no try around sign: a failure is reported and nothing is written.
            System.err.println("No se pudo firmar " + xml + ": " + e);
        }
    }
}
