package Modelo;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts names that end with the extension: with ".xml", "a.xml" passes and "a.pdf" is rejected.
 * Matching is case-sensitive. The complement of Mtc_clase_filtro_otros_archivos.
 */
public class Mtc_clase_filtro_xml implements FilenameFilter{
    
    String extension;

    public Mtc_clase_filtro_xml(String extension) {
        this.extension = extension;
    }
    
    
    @Override
    public boolean accept(File dir, String name) {
        return name.endsWith(extension);
    }
    
}
