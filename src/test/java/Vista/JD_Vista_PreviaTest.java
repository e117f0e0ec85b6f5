package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Modelo.Mtc_clase_estaticos;
import Modelo.SesionPrueba;

import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The preview of a margin note (opened from the archive's margin list): the margin text as given,
 * and the razón de copia built from the office's template around the deed's data.
 */
class JD_Vista_PreviaTest {

    @BeforeAll
    static void iniciar() throws Exception {
        SesionPrueba.iniciar();
    }

    @Test
    void textoDeMargenYRazon() throws Exception {
        String margen = "SE MARGINA LA REVOCATORIA " + System.nanoTime();
        JD_Vista_Previa[] dialogo = new JD_Vista_Previa[1];
        SwingUtilities.invokeAndWait(() -> {
            dialogo[0] = new JD_Vista_Previa(new JFrame(), true);
            dialogo[0].texto_margen = margen;
            dialogo[0].detalle = "COMPRAVENTA";
            dialogo[0].otorgantes = "JUAN VENDEDOR";
            dialogo[0].beneficiarios = "ROSA COMPRADORA";
            dialogo[0].fecha_emision = "15 de marzo de 2024";
            dialogo[0].fecha_actual = "20 de marzo de 2024";
        });
        SwingUtilities.invokeLater(() -> dialogo[0].setVisible(true));
        PruebaDialogos.ventana(JD_Vista_Previa.class);
        try {
            assertEquals(margen, ((JTextArea) PruebaDialogos.campo(dialogo[0], "txta_vista_previa_margen")).getText());
            String razon = ((JTextArea) PruebaDialogos.campo(dialogo[0], "txta_vista_previa_razon_copia")).getText();
            int posicion = -1;
            for (String parte : new String[]{margen, "COMPRAVENTA", "JUAN VENDEDOR", "ROSA COMPRADORA",
                "15 de marzo de 2024.- " + Mtc_clase_estaticos.canton, "20 de marzo de 2024."}) {
                assertTrue(razon.indexOf(parte) > posicion, parte + " en " + razon);
                posicion = razon.indexOf(parte);
            }
            assertTrue(razon.endsWith("20 de marzo de 2024."));
        } finally {
            SwingUtilities.invokeAndWait(dialogo[0]::dispose);
        }
    }
}
