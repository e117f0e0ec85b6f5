/*
 * Finds and opens scanned PDF files and folders through the desktop's default application, and
 * fills a text field from a folder chooser. consultarArchivoPDF compares the emission date with
 * configured minimum and maximum dates to decide which of two configured root directories to
 * search. rutaArchivo builds a path from a type letter and a year and tries three file names. It
 * stores a match in the shared static ruta_archivo_pdf, which the caller reads only after a true
 * return.
 */
package Modelo;

import java.io.File;
import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JTextField;

/**
 * Clase con métodos para operar con archivo pdf.
 *
 */
public class Mtc_clase_control_archivo {

    /**
     * Written only when rutaArchivo finds a file; after a miss it keeps the previous match, so
     * read it only after a true result.
     */
    static String ruta_archivo_pdf = "";

    /**
     * Selecciona carpeta.
     *
     * @param titulo
     * @param campo
     */
    public static void seleccionarCarpeta(String titulo, JTextField campo) {
        String ruta = "";
        JFileChooser chooser = new JFileChooser();
        chooser.setDialogTitle(titulo);
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        chooser.setAcceptAllFileFilterUsed(false);
        // The field changes only on approval and only if the chosen path is an existing directory;
        // cancelling leaves it untouched.
        if (chooser.showSaveDialog(null) == JFileChooser.APPROVE_OPTION) {
            ruta = chooser.getSelectedFile().getAbsolutePath();
            File file = new File(ruta);
            if (file.exists() && file.isDirectory()) {
                campo.setText(ruta);
            }
        }
    }

    /**
     * Abre carpeta.
     *
     * @param ruta
     */
    public static void abrirCarpeta(JTextField ruta) {
        // An empty field does nothing; an open failure is logged, not rethrown.
        if (!"".equals(ruta.getText())) {
            try {
                java.awt.Desktop.getDesktop().open(new File(ruta.getText()));
            } catch (IOException ex) {
                Logger.getLogger(Mtc_clase_control_archivo.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Muestra pdf.
     *
     * @param nroEscritura
     * @param nroFactura
     * @param fecha_de_emision
     */
    public static void consultarArchivoPDF(String nroEscritura, String nroFactura, String fecha_de_emision) {

        // Both directory settings must be loaded; otherwise the configuration dialog is shown and
        // nothing is searched.
        if (Mtc_clase_estaticos.directorios_pdf_antiguos == null
                || Mtc_clase_estaticos.directorios_pdf_cnj == null) {
            Mtc_clase_dialogo.configuracion_no_encontrada();
        } else {
            DateTimeFormatter formato = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            // All three dates must be yyyy-MM-dd, or LocalDate.parse throws
            // DateTimeParseException.
            LocalDate xDateEmision = LocalDate.parse(fecha_de_emision, formato);
            LocalDate xDatemax = LocalDate.parse(Mtc_clase_estaticos.fecha_maxima_de_consulta, formato);
            LocalDate xDateMin = LocalDate.parse(Mtc_clase_estaticos.fecha_minima_de_consulta, formato);

            boolean abierto = false;
            // Dates strictly after the minimum search the newer directory and dates strictly
            // before the maximum search the older one. With minimum 2015-01-01, maximum 2020-01-01
            // and emission 2018-06-10, both are searched and up to two files open. A date equal to
            // the minimum skips the newer directory.
            if (xDateEmision.isAfter(xDateMin)) {
                if (rutaArchivo(Mtc_clase_estaticos.directorios_pdf_cnj, nroEscritura, nroFactura, fecha_de_emision)) {
                    abrirPDF(ruta_archivo_pdf);
                    abierto = true;
                } else if (!xDateEmision.isBefore(xDatemax)) {
                    Mtc_clase_dialogo.mensaje_personalizado("info", "Archivo aún no digitalizado.");
                }
            }
            if (xDateEmision.isBefore(xDatemax)) {
                if (rutaArchivo(Mtc_clase_estaticos.directorios_pdf_antiguos, nroEscritura, nroFactura, fecha_de_emision)) {
                    abrirPDF(ruta_archivo_pdf);    
                } else if (!abierto) {
                    Mtc_clase_dialogo.mensaje_personalizado("info", "Archivo aún no digitalizado.");
                }           
            }
        }
    }
    
    /**
     * Determina existencia de archivo.
     * @param directorio
     * @param nroEscritura
     * @param nroFactura
     * @param fecha_emision
     * @return 
     */
    private static boolean rutaArchivo(String directorio, String nroEscritura, String nroFactura, String fecha_emision){
        boolean flag = false;        
        String carpeta = "";
        // The character at index 11 picks the subfolder, so nroEscritura needs at least 12
        // characters. An unlisted letter leaves carpeta empty.
        switch (nroEscritura.substring(11, 12)) {
            case "P":
                carpeta = "PROTOCOLOS";
                break;
            case "D":
                carpeta = "DILIGENCIAS";
                break;
            case "O":
                carpeta = "OTROS";
                break;
            case "A":
                carpeta = "ARRENDAMIENTOS";
                break;
            case "C":
                carpeta = "CERTIFICACIONES";
                break;
        }
        // The year folder is the first four characters of the emission date.
        String anio = fecha_emision.substring(0, 4);
        String path = directorio + File.separator + carpeta + File.separator + anio;

        // The digits after index 11 are parsed as an int, so leading zeros drop: "P" followed by
        // "000123" gives "P123.pdf". Non-digits throw NumberFormatException.
        String nombre_archivo = nroEscritura.substring(11, 12) + Integer.parseInt(nroEscritura.substring(12)) + ".pdf";
        
        // Candidates are tried in order (short name, full nroEscritura, nroFactura), and the first
        // existing file wins.
        if (existe(path + File.separator + nombre_archivo)) {
            ruta_archivo_pdf = path + File.separator + nombre_archivo;
            flag = true;
        } else {
            if (existe(path + File.separator + nroEscritura + ".pdf")) {
                ruta_archivo_pdf = path + File.separator + nroEscritura + ".pdf";
                flag = true;
            } else {
                if (existe(path + File.separator + nroFactura + ".pdf")) {
                    ruta_archivo_pdf = path + File.separator + nroFactura + ".pdf";
                    flag = true;
                }
            }
        }
        return flag;
    }

    /**
     * Muestra un archivo pdf.
     *
     * @param rutapdf
     */
    public static void abrirPDF(String rutapdf) {
        // An empty path is ignored; open failures are logged only.
        if (!"".equals(rutapdf)) {
            try {
                java.awt.Desktop.getDesktop().open(new File(rutapdf));
            } catch (IOException ex) {
                Logger.getLogger(Mtc_clase_control_archivo.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Establece existencia de archivo.
     *
     * @param path_mas_nombre_archivo
     * @return
     */
    public static boolean existe(String path_mas_nombre_archivo) {
        File archivo = new File(path_mas_nombre_archivo);
        // isFile is false both for missing paths and for directories.
        return archivo.isFile();
    }

}
