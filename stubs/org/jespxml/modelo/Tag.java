// Stand-in for the JespXML library's org.jespxml.modelo.Tag, written from its caller
// (Modelo/Mtc_clase_leer_xml.java): one element of a document read by JespXML, over the JDK's DOM.
package org.jespxml.modelo;

import org.jespxml.excepciones.TagHijoNotFoundException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * An XML element: its direct child tags by name and its text content.
 */
public class Tag {

    private final Element elemento;

    public Tag(Element elemento) {
        this.elemento = elemento;
    }

    /**
     * The first direct child tag with that name.
     * @param nombre: Nombre del tag hijo.
     * @throws TagHijoNotFoundException if there is none.
     */
    public Tag getTagHijoByName(String nombre) throws TagHijoNotFoundException {
        for (Node n = elemento.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE && nombre.equals(n.getNodeName())) {
                return new Tag((Element) n);
            }
        }
        throw new TagHijoNotFoundException(nombre);
    }

    /**
     * The text of the tag, CDATA included.
     */
    public String getContenido() {
        return elemento.getTextContent();
    }
}
