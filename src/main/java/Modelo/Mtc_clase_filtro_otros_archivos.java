/*
 * Filename filter that accepts a file only when its name does not end with the given extension, so
 * matching files are excluded.
 */
package Modelo;

import java.io.File;
import java.io.FilenameFilter;

public class Mtc_clase_filtro_otros_archivos implements FilenameFilter{
    
    String extension;

    public Mtc_clase_filtro_otros_archivos(String extension) {
        this.extension = extension;
    }
    
    
    @Override
    public boolean accept(File dir, String name) {
        return !name.endsWith(extension);
    }
    
}
