/*
 * Drives Mtc_clase_imprimir_folio as a java.awt.print.Printable without a printer. Folio settings
 * are written to Mtc_clase_estaticos before the object is built, print is called once per page
 * index onto an in-memory image, and the drawn pixels and the private lineasTexto array are
 * inspected. The first test restores the order, guide, width and x settings in finally so later
 * tests start from the defaults.
 */
package Modelo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

class Mtc_clase_imprimir_folioTest {

    /**
     * The interval the folio panel sets (3 sheets ending at 43, descending, guides, 5 digits) is
     * printed one folio per page at the configured position.
     */
    @Test
    void imprimeUnFolioPorHoja() throws Exception {
        // Three sheets from 41 to 43 in descending order give 43 on page 0, 42 on page 1 and 41 on
        // page 2, as the lineasTexto check confirms.
        Mtc_clase_estaticos.nro_hojas_folio = 3;
        Mtc_clase_estaticos.folio_inicial = 41;
        Mtc_clase_estaticos.folio_final = 43;
        Mtc_clase_estaticos.orden_folio = "Descendente";
        Mtc_clase_estaticos.guias_folio = 1;
        Mtc_clase_estaticos.nro_caracteres_folio = 5;
        // The x coordinate is measured from the page's imageable X, which is the threshold tinta
        // receives.
        Mtc_clase_estaticos.coordenadas_x_folio = 200;
        try {
            Mtc_clase_imprimir_folio folio = new Mtc_clase_imprimir_folio();
            PageFormat hoja = new PageFormat();
            for (int pagina = 0; pagina < 3; pagina++) {
                // Each page is drawn into a fresh white page-sized image, so any dark pixel can
                // only come from that print call.
                BufferedImage imagen = new BufferedImage((int) hoja.getWidth(), (int) hoja.getHeight(), BufferedImage.TYPE_INT_RGB);
                Graphics2D g = imagen.createGraphics();
                g.setColor(Color.WHITE);
                g.fillRect(0, 0, imagen.getWidth(), imagen.getHeight());
                assertEquals(Printable.PAGE_EXISTS, folio.print(g, hoja, pagina));
                assertTrue(tinta(imagen, (int) hoja.getImageableX() + 200), "página " + pagina + " sin folio");
            }
            // Index 3 is one past the last sheet. A 1x1 surface is enough because no drawing is
            // expected.
            assertEquals(Printable.NO_SUCH_PAGE, folio.print(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics(), hoja, 3));
            // lineasTexto is private, so reflection is the only way to check the generated
            // strings.
            Field lineas = Mtc_clase_imprimir_folio.class.getDeclaredField("lineasTexto");
            lineas.setAccessible(true);
            // Five digits zero-pad each number and the guides add the hyphens, so 43 becomes
            // "-00043-".
            assertArrayEquals(new String[]{"-00043-", "-00042-", "-00041-"}, (String[]) lineas.get(folio));
        } finally {
            Mtc_clase_estaticos.orden_folio = "Ascendente";
            Mtc_clase_estaticos.guias_folio = 0;
            Mtc_clase_estaticos.nro_caracteres_folio = 0;
            Mtc_clase_estaticos.coordenadas_x_folio = 0;
        }
    }

    /** Zero sheets typed on the folio panel give one empty page instead of a failed print. */
    @Test
    void ceroHojasNoFallaLaImpresion() throws Exception {
        Mtc_clase_estaticos.nro_hojas_folio = 0;
        Mtc_clase_imprimir_folio folio = new Mtc_clase_imprimir_folio();
        Graphics2D g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics();
        // Zero sheets still report page 0 as existing, and page 1 does not exist.
        assertEquals(Printable.PAGE_EXISTS, folio.print(g, new PageFormat(), 0));
        assertEquals(Printable.NO_SUCH_PAGE, folio.print(g, new PageFormat(), 1));
    }

    /** Whether anything dark is drawn right of x and nothing left of it. */
    private static boolean tinta(BufferedImage imagen, int x) {
        boolean derecha = false;
        for (int i = 0; i < imagen.getWidth(); i++) {
            for (int j = 0; j < imagen.getHeight(); j++) {
                // Only the low byte of the packed RGB value (the blue channel) is tested. White
                // 0xFFFFFF gives 255 and is not ink; black gives 0 and is.
                if ((imagen.getRGB(i, j) & 0xFF) < 128) {
                    // Any dark pixel left of x ends the scan at once with false, so the folio must
                    // lie wholly right of the configured position.
                    if (i < x) {
                        return false;
                    }
                    derecha = true;
                }
            }
        }
        return derecha;
    }
}
