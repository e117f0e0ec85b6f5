// Stand-in for the JespXML library's org.jespxml.excepciones.TagHijoNotFoundException, written from its
// caller (Modelo/Mtc_clase_leer_xml.java): the checked exception Tag.getTagHijoByName throws.
package org.jespxml.excepciones;

/**
 * Thrown when a tag has no direct child tag of the requested name.
 */
public class TagHijoNotFoundException extends Exception {

    public TagHijoNotFoundException(String nombre) {
        super("Tag hijo no encontrado: " + nombre);
    }
}
