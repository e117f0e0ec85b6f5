// Stand-in for the JespXML library's org.jespxml.JespXML, written from its caller
// (Modelo/Mtc_clase_leer_xml.java): reads an XML file and gives its root tag, over the JDK's DOM.
package org.jespxml;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.jespxml.modelo.Tag;
import org.xml.sax.SAXException;

/**
 * Reader of one XML file.
 */
public class JespXML {

    private final File archivo;

    public JespXML(File archivo) {
        this.archivo = archivo;
    }

    /**
     * Parses the file.
     * @return the root tag.
     */
    public Tag leerXML() throws ParserConfigurationException, SAXException, IOException {
        return new Tag(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(archivo).getDocumentElement());
    }
}
