/*
 * Saves this machine's PDF folders and folio print settings through the document management
 * dialog. It fills the fields on the event thread, calls both save handlers, and waits for pending
 * events. It then checks the two rows keyed by company and the serial of disk C, the session
 * statics, and a reopened dialog. Finally it puts the folio statics back to fixed values.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Modelo.Mtc_clase_equipo;
import Modelo.Mtc_clase_estaticos;
import Modelo.SesionPrueba;

import java.nio.file.Path;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JD_Configuracion_Gestion_DocumentalTest {

    /** The folders and the folio print settings of this machine are saved and reach the statics. */
    @Test
    void guardaDirectoriosEImpresionDeFolio(@TempDir Path raiz) throws Exception {
        // Without a @BeforeAll, the session is started inside the test before any dialog is built.
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
        JD_Configuracion_Gestion_Documental[] dialogo = new JD_Configuracion_Gestion_Documental[1];
        SwingUtilities.invokeAndWait(() -> {
            dialogo[0] = new JD_Configuracion_Gestion_Documental(new JFrame(), true);
            try {
                // Paths under JUnit's @TempDir, a directory created for this test and deleted
                // after it.
                PruebaDialogos.<JTextField>campo(dialogo[0], "txt_directorio_archivos_pdf_antiguos").setText(raiz.resolve("antiguos").toString());
                PruebaDialogos.<JTextField>campo(dialogo[0], "txt_directorio_archivos_pdf_cnj").setText(raiz.resolve("cnj").toString());
                PruebaDialogos.<JTextField>campo(dialogo[0], "txt_escala_fuente_folio").setText("18");
                PruebaDialogos.<JComboBox<?>>campo(dialogo[0], "cbx_orden_folio").setSelectedItem("Descendente");
                PruebaDialogos.<JTextField>campo(dialogo[0], "txt_coordenada_x").setText("30");
                PruebaDialogos.<JTextField>campo(dialogo[0], "txt_coordenada_y").setText("40");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Both handlers are run, then esperarEDT waits for work they queued before anything is
        // checked.
        PruebaDialogos.iniciar(dialogo[0], "btn_guardar_directorios_pdfActionPerformed");
        PruebaDialogos.iniciar(dialogo[0], "btn_guardar_configuracion_impresion_folioActionPerformed");
        PruebaDialogos.esperarEDT();

        // The serial of drive C identifies this machine in both settings tables.
        String disco = Mtc_clase_equipo.getSerialNumber("C");
        // CONCAT_WS joins the stored folder and minimum date with one space, so a single string
        // checks both columns.
        assertEquals(raiz.resolve("cnj") + " 2015-02-08", SesionPrueba.consultar("SELECT CONCAT_WS(' ', mtc_clm_directorio_pdfcnj, "
                + "mtc_clm_fecha_minima) FROM mtc_tbl_directorios_pdf WHERE mtc_clm_id_notaria = ? AND mtc_clm_disco_equipo = ?",
                Mtc_clase_estaticos.id_notaria, disco));
        // "18 Descendente 30 40" is the font scale, order, x and y typed above, joined in that
        // order.
        assertEquals("18 Descendente 30 40", SesionPrueba.consultar("SELECT CONCAT_WS(' ', mtc_clm_escala_fuente, mtc_clm_orden, "
                + "mtc_clm_x, mtc_clm_y) FROM mtc_tbl_config_impresion_folio WHERE mtc_clm_id_notaria = ? AND mtc_clm_disco_equipo = ?",
                Mtc_clase_estaticos.id_notaria, disco));
        assertEquals(raiz.resolve("antiguos").toString(), Mtc_clase_estaticos.directorios_pdf_antiguos);
        assertEquals("2015-02-09", Mtc_clase_estaticos.fecha_maxima_de_consulta);
        assertEquals("Descendente", Mtc_clase_estaticos.orden_folio);
        assertEquals(40, Mtc_clase_estaticos.coordenadas_y_folio);

        // Opened again, the dialog shows the folders saved for this machine.
        SwingUtilities.invokeAndWait(() -> dialogo[0] = new JD_Configuracion_Gestion_Documental(new JFrame(), true));
        // The new dialog is read right after construction, so the saved folder must already be
        // loaded by the constructor.
        assertEquals(raiz.resolve("cnj").toString(), PruebaDialogos.<JTextField>campo(dialogo[0], "txt_directorio_archivos_pdf_cnj").getText());
        // Resets the folio statics the save changed, so later tests in the same JVM start from
        // these values.
        Mtc_clase_estaticos.orden_folio = "Ascendente";
        Mtc_clase_estaticos.escala_fuente_folio = 12;
        Mtc_clase_estaticos.coordenadas_x_folio = 0;
        Mtc_clase_estaticos.coordenadas_y_folio = 0;
    }
}
