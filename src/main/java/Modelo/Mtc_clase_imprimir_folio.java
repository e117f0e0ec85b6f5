/*
 * Prints a run of sequential sheet numbers, one per page, through the Java print API.
 * imprimirFolio hands this object to a PrinterJob, which calls print for each page index. The
 * first call builds the numbered lines with lineasTexto, which pads each number with
 * ceros_izquierda and wraps it with guias. Count, range, order, padding, font, colour and position
 * are read from static fields of Mtc_clase_estaticos, and the job's outcome is left in
 * JP_Archivo.intervalorImpreso.
 */
package Modelo;

import Vista.JP_Archivo;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

/**
 * @todo 
 *      Imprimir Folio
 */
public class Mtc_clase_imprimir_folio implements Printable{
    //Paginación
    private int[] paginas;
    /**
     * Built only on the first print call of this instance, so later changes to the static settings
     * are not seen; entry i is drawn on page i.
     */
    private String[] lineasTexto;
    
    /**
     * @todo
     *      Sobreescribir el método print
     * @param graphics
     * @param pageFormat
     * @param pageIndex
     * @return 
     */
    @Override
    public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) throws PrinterException {
        
        //Validamos que las lineas del texto estén creadas e
        //incializar paginación
        if(paginas == null)
        {
            //Llamar al método que crea las lineas del texto
            lineasTexto();
            //Líneas por página
            int lineasPorPagina = 1;
            //Número de páginas
            int numeroPaginas = Math.max(0, (lineasTexto.length - 1) / lineasPorPagina);
            // With one line per page this holds the line count minus one entries, and paginas[p] =
            // p + 1; e.g. 3 lines give {1, 2} and pages 0 to 2.
            paginas = new int[numeroPaginas];
            for(int pagina = 0; pagina < numeroPaginas; pagina++)
            {
                paginas[pagina] = (pagina + 1) * lineasPorPagina;
            }
        }

        // Index paginas.length is still valid because the last page ends at lineasTexto.length;
        // with no lines, page 0 reports PAGE_EXISTS and draws nothing.
        if(pageIndex > paginas.length)
        {
            return Printable.NO_SUCH_PAGE;
        }
        //Imprimir texto
        Graphics2D g2d = (Graphics2D) graphics;
        // Moves the origin to the printable area, so the configured x and y are measured from its
        // corner.
        g2d.translate(pageFormat.getImageableX(), pageFormat.getImageableY());
        //aplicar estilo al texto
        g2d.setColor(getColor(Mtc_clase_estaticos.color_fuente_folio));
        // Unknown colour names fall back to black, and unknown styles fall back to Font.PLAIN.
        g2d.setFont(new Font(Mtc_clase_estaticos.fuente_folio,getFont(Mtc_clase_estaticos.estilo_fuente_folio),Mtc_clase_estaticos.escala_fuente_folio));
        
        int x = Mtc_clase_estaticos.coordenadas_x_folio, y = Mtc_clase_estaticos.coordenadas_y_folio;
        int start = (pageIndex == 0) ? 0 : paginas[pageIndex - 1];    
        int end = (pageIndex == paginas.length) ? lineasTexto.length : paginas[pageIndex];
        for(int i = start; i < end; i++)
        {
            // drawString uses y as the baseline, so the font height is added first to keep the
            // text below the configured y.
            y += graphics.getFontMetrics().getHeight();
            g2d.drawString(lineasTexto[i], x, y);
        }
        
        return Printable.PAGE_EXISTS;
    }
    
    public void lineasTexto()
    {   
        //Asignación tamaño al array
        lineasTexto = new String[Mtc_clase_estaticos.nro_hojas_folio];
        
        //Folio ascendente
        if("Ascendente".equals(Mtc_clase_estaticos.orden_folio))
        {
            int folio_inicial = Mtc_clase_estaticos.folio_inicial;
            for(int i = 0; i < Mtc_clase_estaticos.nro_hojas_folio; i++)
            {
                // E.g. folio 7 with width 3 and guides on gives "-007-".
                lineasTexto[i] = guias()+(ceros_izquierda(folio_inicial)+String.valueOf(folio_inicial)+guias());
                folio_inicial++;
            }
        }
        else
        {
            //Folio descendente
            int folio_final = Mtc_clase_estaticos.folio_final;
            // Any orden_folio other than "Ascendente" counts down from folio_final.
            for(int i = 0; i < Mtc_clase_estaticos.nro_hojas_folio; i++)
            {
                lineasTexto[i] = guias()+(ceros_izquierda(folio_final)+String.valueOf(folio_final)+guias());
                folio_final--;
            }
            
        }
    }
    
    public String guias()
    {
        String guia;
        //Si las guías están activadas
        if(Mtc_clase_estaticos.guias_folio == 1)
        {
            guia = "-";
        }
        else
        {
            guia = "";
        }
        return guia;
    }
    
    public String ceros_izquierda(int folio)
    {
        String cadena_ceros = "";
        // Width 0 disables padding; a longer number gives a negative count, so nothing is added or
        // cut, e.g. width 2 and folio 123 give "123".
        if(Mtc_clase_estaticos.nro_caracteres_folio != 0)
        {
            //Numero de ceros que debe llever el folio
            int nro_ceros = Mtc_clase_estaticos.nro_caracteres_folio - String.valueOf(folio).length();
        
            for(int i = 0; i < nro_ceros; i++)
            {
                cadena_ceros += "0";
            }
        }
        return cadena_ceros;
    }
    
    public void imprimirFolio()
    {
        //Objeto impresora
        PrinterJob puertoImpresion = PrinterJob.getPrinterJob();
        //Formato informe
        puertoImpresion.setPrintable(this);

        // A cancelled dialog returns false and leaves intervalorImpreso unchanged.
        if(puertoImpresion.printDialog())
        {
            try 
            {
                //Imprimir
                puertoImpresion.print();
                JP_Archivo.intervalorImpreso = true;
            } catch (PrinterException ex) 
            {
                JP_Archivo.intervalorImpreso= false;
            }
        }
    }
    
    //Establecer color mediante un String
    private Color getColor(String col) {
        
        Color color = Color.BLACK;
        // A null name throws NullPointerException from the String switch.
        switch (col) 
        {
            case "Negro":
                color = Color.BLACK;
                break;
            case "Azul":
                color = Color.BLUE;
                break;
            case "Rojo":
                color = Color.RED;
                break;
        }
        return color;
    }
    
    //Establecer fuente mediante un String
    private int getFont(String estilo) {
        
        int font = Font.PLAIN;
        switch (estilo) 
        {
            case "Normal":
                font = Font.PLAIN;
                break;
            case "Negrita":
                font = Font.BOLD;
                break;
        }
        return font;
    }
    
}
