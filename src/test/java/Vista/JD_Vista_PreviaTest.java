/*
 * Exercises the margin-note preview dialog: the text areas it fills, deleting the note, and
 * writing it as a Word file. Each test sets the dialog's public fields on the event thread, then
 * shows it with invokeLater so the test thread stays free to wait in PruebaDialogos.ventana for it
 * to appear. Handlers are then run by name through PruebaDialogos.iniciar, and the dialog is
 * disposed at the end.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Modelo.Mtc_clase_estaticos;
import Modelo.SesionPrueba;

import java.io.File;
import java.nio.file.Files;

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
        // nanoTime makes the margin text unique, so in the deletion test it also identifies the
        // note in the database.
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
            // Each part must start later in the razón than the previous one. indexOf gives -1 for
            // a missing part, which fails the check, because even the first comparison is against
            // -1.
            int posicion = -1;
            // The emission date is expected to be followed by '.- ' and the canton held in the
            // session statics.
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

    /** Eliminar margen, answered Sí, removes the note from mtc_tbl_marginacion and closes the preview. */
    @Test
    void eliminaElMargen() throws Exception {
        String margen = "MARGEN A ELIMINAR " + System.nanoTime();
        // The note gets a fresh deed number from SesionPrueba and is read back by its unique text
        // to get its id.
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_marginacion (mtc_clm_id_notaria, mtc_clm_nro_escritura, mtc_clm_margen) "
                + "VALUES (?, ?, ?)", Mtc_clase_estaticos.id_notaria, SesionPrueba.escrituraNueva(), margen);
        String sql = "SELECT mtc_clm_id_marginacion FROM mtc_tbl_marginacion WHERE mtc_clm_margen = ?";
        int id = Integer.parseInt(SesionPrueba.consultar(sql, margen));
        JD_Vista_Previa[] dialogo = new JD_Vista_Previa[1];
        SwingUtilities.invokeAndWait(() -> {
            dialogo[0] = new JD_Vista_Previa(new JFrame(), true);
            // id_margen carries the row's id; the test expects exactly that row to be gone after
            // the deletion.
            dialogo[0].id_margen = id;
            dialogo[0].texto_margen = margen;
            dialogo[0].detalle = "PODER ESPECIAL";
        });
        SwingUtilities.invokeLater(() -> dialogo[0].setVisible(true));
        PruebaDialogos.ventana(JD_Vista_Previa.class);
        // Set just before the handler runs, so the delete confirmation is answered Sí.
        SesionPrueba.responderDialogos(true);
        PruebaDialogos.iniciar(dialogo[0], "btn_eliminar_margenActionPerformed");
        PruebaDialogos.cerrada(dialogo[0]);
        // consultar gives null once no row has that margin text.
        assertNull(SesionPrueba.consultar(sql, margen));
    }

    /** Printing the margin in Word with the logo header, for an office that has stored no logo, writes the document. */
    @Test
    void margenEnWordSinLogoGuardado() throws Exception {
        // Clears this office's stored logo, so the logo header has no stored image to use.
        SesionPrueba.ejecutar("UPDATE mtc_tbl_notaria SET mtc_clm_logo = NULL WHERE mtc_clm_id_notaria = ?", Mtc_clase_estaticos.id_notaria);
        File carpeta = Files.createTempDirectory("razones").toFile();
        // Keeps the statics this test changes so the finally block can restore them and other
        // tests see the session's settings.
        String directorio = Mtc_clase_estaticos.directorio_razones;
        int word = Mtc_clase_estaticos.word;
        int logo = Mtc_clase_estaticos.logo;
        Mtc_clase_estaticos.directorio_razones = carpeta.getPath();
        // Both set to 1 for this print, the Word output with the logo header that the test covers.
        Mtc_clase_estaticos.word = 1;
        Mtc_clase_estaticos.logo = 1;
        JD_Vista_Previa[] dialogo = new JD_Vista_Previa[1];
        SwingUtilities.invokeAndWait(() -> {
            dialogo[0] = new JD_Vista_Previa(new JFrame(), true);
            dialogo[0].texto_margen = "SE MARGINA SIN LOGO";
            dialogo[0].detalle = "PODER ESPECIAL";
        });
        SwingUtilities.invokeLater(() -> dialogo[0].setVisible(true));
        PruebaDialogos.ventana(JD_Vista_Previa.class);
        try {
            PruebaDialogos.iniciar(dialogo[0], "btn_imprimirActionPerformed");
            // Waits for the event queue, so the file is written before the folder is listed.
            PruebaDialogos.esperarEDT();
            String[] escritos = carpeta.list();
            // The folder is new, so exactly one file means this print wrote it; its name must
            // start with 'Marginaci' and end with .docx.
            assertEquals(1, escritos.length);
            assertTrue(escritos[0].startsWith("Marginaci") && escritos[0].endsWith(".docx"), escritos[0]);
        } finally {
            Mtc_clase_estaticos.directorio_razones = directorio;
            Mtc_clase_estaticos.word = word;
            Mtc_clase_estaticos.logo = logo;
            SwingUtilities.invokeAndWait(dialogo[0]::dispose);
        }
    }
}
