/*
 * Tests the archive panel against the database. Each test starts a session, builds invoice rows
 * through SesionPrueba and shows the panel in a visible frame. It then searches a deed number and
 * opens its detail before exercising one action: a search by compareciente, adding and deleting an
 * otorgante, a margin note and its printed reason, revocation, or PDF lookup in the CNJ folder.
 * Because the panel fills its tables on other threads, the steps wait through esperar. Every
 * window is disposed after each test, and the static PDF settings are reset in finally blocks.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_reportes;
import Modelo.SesionPrueba;

import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import net.sf.jasperreports.view.JasperViewer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JP_ArchivoTest {

    /**
     * Set by abrir and used by every helper. JUnit's default lifecycle gives each test a new
     * instance.
     */
    private JP_Archivo panel;

    @AfterEach
    void cerrar() throws Exception {
        // Disposes every window, frames and dialogs alike, so none carries into the next test.
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    /** The search by escritura number lists the invoice that carries it. */
    @Test
    void buscaPorEscritura() throws Exception {
        String escritura = SesionPrueba.escrituraNueva();
        String clave = SesionPrueba.facturaLeida(escritura, "ANA PEREZ");
        abrir();
        JTable tabla = buscarEscritura(escritura);
        // Exactly one invoice row, whose access key in column 0 is the one returned by
        // facturaLeida.
        assertEquals(1, tabla.getModel().getRowCount());
        assertEquals(clave, tabla.getModel().getValueAt(0, 0));
        assertEquals("LUIS MORA", tabla.getModel().getValueAt(0, 4));
    }

    /** A compareciente found by document leads, through its row, to the escrituras it signed. */
    @Test
    void buscaPorCompareciente() throws Exception {
        String escritura = SesionPrueba.escrituraNueva();
        SesionPrueba.facturaLeida(escritura, "ANA PEREZ");
        abrir();
        verEscritura(buscarEscritura(escritura));
        // The deed number in the name makes the name search match only this run's compareciente.
        agregarOtorgante("PEDRO LOPEZ " + escritura, "1710034065");
        SwingUtilities.invokeAndWait(() -> {
            try {
                JTabbedPane tabs = PruebaDialogos.campo(panel, "tab_parametros");
                tabs.setSelectedIndex(tabs.indexOfTab("Compareciente"));
                ((JComboBox<?>) PruebaDialogos.campo(panel, "cbx_compareciente")).setSelectedIndex(1);
                ((JTextField) PruebaDialogos.campo(panel, "txt_compareciente")).setText("PEDRO LOPEZ " + escritura);
                ((JButton) PruebaDialogos.campo(panel, "btn_buscar_compareciente")).doClick();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        JTable tabla = PruebaDialogos.campo(panel, "tbl_consulta_de_archivo");
        esperar(() -> tabla.getRowCount() == 1);
        // Column 1 of a compareciente result holds the identification.
        assertEquals("1710034065", tabla.getModel().getValueAt(0, 1));
        PruebaDialogos.clic(tabla, 0, 2, 1);
        // Clicking column 2 replaces the table with the compareciente's deeds, which have more
        // than three columns. This deed must appear in column 2.
        esperar(() -> tabla.getColumnCount() > 3);
        assertTrue(PruebaDialogos.fila(tabla, 2, escritura) >= 0);
    }

    /**
     * A compareciente added as otorgante is stored and shown in the escritura's otorgantes; deleted
     * (answered Sí), it is gone.
     */
    @Test
    void agregaYEliminaCompareciente() throws Exception {
        String escritura = SesionPrueba.escrituraNueva();
        SesionPrueba.facturaLeida(escritura, "ANA PEREZ");
        abrir();
        verEscritura(buscarEscritura(escritura));
        agregarOtorgante("PEDRO LOPEZ", "1710034065");
        // The otorgante row is checked in the database before the UI table is awaited.
        assertEquals("PEDRO LOPEZ", SesionPrueba.consultar("SELECT mtc_clm_nombre_otorgante FROM mtc_tbl_otorgantes "
                + "WHERE mtc_clm_id_notaria = ? AND mtc_clm_nro_escritura = ? AND mtc_clm_identificacion_otorgante = ?",
                Mtc_clase_estaticos.id_notaria, escritura, "1710034065"));
        JTable otorgantes = PruebaDialogos.campo(panel, "tbl_otorgantes");
        esperar(() -> otorgantes.getRowCount() == 1);
        // Dialogs are answered yes, so the delete confirmation goes ahead.
        SesionPrueba.responderDialogos(true);
        SwingUtilities.invokeAndWait(() -> otorgantes.setRowSelectionInterval(0, 0));
        PruebaDialogos.iniciar(panel, "btn_eliminar_comparecienteActionPerformed");
        // Passes once no otorgante row is left for this deed.
        esperar(() -> consultar("SELECT mtc_clm_id_otorgante FROM mtc_tbl_otorgantes "
                + "WHERE mtc_clm_id_notaria = ? AND mtc_clm_nro_escritura = ?", escritura) == null);
    }

    /**
     * A margin note is stored with the date and the user's name, and its preview prints the razón
     * de marginación through Mtc_clase_reportes (Razon_Margen, or its _Titulo variant).
     */
    @Test
    void marginaEImprimeLaRazon() throws Exception {
        String escritura = SesionPrueba.escrituraNueva();
        SesionPrueba.facturaLeida(escritura, "ANA PEREZ");
        abrir();
        verEscritura(buscarEscritura(escritura));
        PruebaDialogos.iniciar(panel, "btn_marginarActionPerformed");
        JD_Archivo_Agregar_Compareciente_Marginar dialogo = PruebaDialogos.ventana(JD_Archivo_Agregar_Compareciente_Marginar.class);
        SwingUtilities.invokeAndWait(() -> {
            try {
                ((JTextArea) PruebaDialogos.campo(dialogo, "txta_marginar")).setText("SE REVOCA EL PODER");
                ((JButton) PruebaDialogos.campo(dialogo, "btn_guardar")).doClick();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        PruebaDialogos.cerrada(dialogo);
        // The stored note is the ISO date, the user's name in brackets, a colon and the text.
        assertEquals(java.time.LocalDate.now() + " [ANA PEREZ]: SE REVOCA EL PODER", SesionPrueba.consultar(
                "SELECT mtc_clm_margen FROM mtc_tbl_marginacion WHERE mtc_clm_id_notaria = ? AND mtc_clm_nro_escritura = ?",
                Mtc_clase_estaticos.id_notaria, escritura));

        JTable margenes = PruebaDialogos.campo(panel, "tbl_marginacion");
        esperar(() -> margenes.getRowCount() == 1);
        PruebaDialogos.clic(margenes, 0, 2, 1);
        JD_Vista_Previa vista = PruebaDialogos.ventana(JD_Vista_Previa.class);
        Mtc_clase_estaticos.directorio_razones = Files.createTempDirectory("razones").toString();
        Mtc_clase_estaticos.word = 0;
        List<String> cargados = new ArrayList<>();
        // Keeps each log record's exception as text, or "null" when there is none.
        Handler registro = new Handler() {
            @Override
            public void publish(LogRecord r) {
                cargados.add(String.valueOf(r.getThrown()));
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // The handler is attached only around the print and removed in finally, so it does not
        // collect records from other tests.
        Logger.getLogger(Mtc_clase_reportes.class.getName()).addHandler(registro);
        try {
            SwingUtilities.invokeAndWait(() -> {
                try {
                    ((JButton) PruebaDialogos.campo(vista, "btn_imprimir")).doClick();
                } catch (RuntimeException e) {
                    // Without the compiled design the viewer gets no print; the load was logged.
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
        } finally {
            Logger.getLogger(Mtc_clase_reportes.class.getName()).removeHandler(registro);
        }
        // Passes if a showing report viewer has this title, or if a logged exception mentions the
        // razón report path. The message lists the captured records.
        boolean visor = false;
        for (Window w : Window.getWindows()) {
            visor |= w instanceof JasperViewer && w.isShowing() && "Razón de Marginación".equals(((JasperViewer) w).getTitle());
        }
        assertTrue(visor || cargados.stream().anyMatch(t -> t.contains("src/Reportes/Razon_Margen")), cargados.toString());
    }

    /** Revoking stores the revocation; annulling it removes it. */
    @Test
    void revocaYAnulaLaRevocatoria() throws Exception {
        String escritura = SesionPrueba.escrituraNueva();
        SesionPrueba.facturaLeida(escritura, "ANA PEREZ");
        abrir();
        verEscritura(buscarEscritura(escritura));
        SesionPrueba.responderDialogos(true);
        String sql = "SELECT mtc_clm_id_usuario FROM mtc_tbl_revocatorias WHERE mtc_clm_id_notaria = ? AND mtc_clm_nro_escritura = ?";
        SwingUtilities.invokeAndWait(() -> boton("btn_revocar").doClick());
        esperar(() -> consultar(sql, escritura) != null);
        // The revocation must be stored under the session user.
        assertEquals(String.valueOf(Mtc_clase_estaticos.id_usuario), consultar(sql, escritura));

        SwingUtilities.invokeAndWait(() -> boton("btn_anular_revocatoria").doClick());
        // Checked at once, with no polling, right after the click has run on the event thread.
        assertNull(consultar(sql, escritura));
    }

    /** With the CNJ and old date ranges overlapping, a deed's PDF found only in the CNJ folder stays found. */
    @Test
    void pdfSoloEnLaCarpetaCnjConRangosSolapados(@TempDir Path raiz) throws Exception {
        String escritura = SesionPrueba.escrituraNueva();
        SesionPrueba.facturaLeida(escritura, "ANA PEREZ");
        // A maximum date far ahead makes the old folder's range overlap the CNJ range.
        Path pdf = pdfCnj(raiz, escritura, "2999-12-31");
        try {
            abrir();
            verEscritura(buscarEscritura(escritura));
            esperar(() -> pdf.toString().equals(panel.ruta_archivo_pdf));
        } finally {
            pdfCnj(null, null, null);
        }
    }

    /** A revoked deed opened after one with a PDF has no PDF to open, not the previous deed's. */
    @Test
    void escrituraRevocadaNoAbreElPdfDeLaAnterior(@TempDir Path raiz) throws Exception {
        String conPdf = SesionPrueba.escrituraNueva();
        SesionPrueba.facturaLeida(conPdf, "ANA PEREZ");
        String revocada = SesionPrueba.escrituraNueva();
        // The second deed is revoked by a direct insert that uses the access key of its own
        // invoice.
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_revocatorias (mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_clave_acceso, "
                + "mtc_clm_nro_escritura) VALUES (?, ?, ?, ?)", Mtc_clase_estaticos.id_notaria, Mtc_clase_estaticos.id_usuario,
                SesionPrueba.facturaLeida(revocada, "ANA PEREZ"), revocada);
        // The PDF exists only for the first deed, with a maximum date one day after the minimum.
        Path pdf = pdfCnj(raiz, conPdf, "2015-02-09");
        try {
            abrir();
            verEscritura(buscarEscritura(conPdf));
            esperar(() -> pdf.toString().equals(panel.ruta_archivo_pdf));
            verEscritura(buscarEscritura(revocada));
            // Opening the revoked deed must set the flag and clear the path to "", not keep the
            // previous deed's file.
            esperar(() -> panel.flag_revocatoria && "".equals(panel.ruta_archivo_pdf));
        } finally {
            pdfCnj(null, null, null);
        }
    }

    /**
     * Writes the deed's PDF in the CNJ folder (deeds after 2015-02-08) and sets the old folder's
     * maximum date; with no folder, unsets both.
     */
    private static Path pdfCnj(Path raiz, String escritura, String fechaMaxima) throws Exception {
        // A null root clears both folders, which is how the finally blocks reset the shared static
        // settings.
        Mtc_clase_estaticos.directorios_pdf_cnj = raiz == null ? null : raiz.resolve("cnj").toString();
        Mtc_clase_estaticos.directorios_pdf_antiguos = raiz == null ? null : raiz.resolve("antiguos").toString();
        Mtc_clase_estaticos.fecha_minima_de_consulta = "2015-02-08";
        Mtc_clase_estaticos.fecha_maxima_de_consulta = fechaMaxima;
        if (raiz == null) {
            return null;
        }
        // The CNJ layout is cnj/PROTOCOLOS/<current year>.
        Path carpeta = Files.createDirectories(raiz.resolve("cnj").resolve("PROTOCOLOS").resolve(String.valueOf(LocalDate.now().getYear())));
        // The name is "P" plus the deed number from index 12 on, read as an integer so leading
        // zeros drop. For example, "00045" gives P45.pdf. The content is only a PDF header.
        return Files.writeString(carpeta.resolve("P" + Integer.parseInt(escritura.substring(12)) + ".pdf"), "%PDF-1.4");
    }

    private void abrir() throws Exception {
        SesionPrueba.iniciar();
        SwingUtilities.invokeAndWait(() -> {
            panel = new JP_Archivo();
            JFrame marco = new JFrame();
            marco.add(panel);
            // A visible, sized frame lays out the tables, so the clicks have cell bounds to land
            // in.
            marco.setSize(1300, 800);
            marco.setVisible(true);
        });
    }

    private JTable buscarEscritura(String escritura) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                ((JTextField) PruebaDialogos.campo(panel, "txt_escritura")).setText(escritura);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            boton("btn_buscar_escritura").doClick();
        });
        JTable tabla = PruebaDialogos.campo(panel, "tbl_consulta_de_archivo");
        // Waits until the search result has at least one row.
        esperar(() -> tabla.getRowCount() > 0);
        return tabla;
    }

    /** Clicks the "revisar" cell of the first row and waits for the escritura's detail line. */
    private void verEscritura(JTable tabla) throws Exception {
        // The last column is the review cell. One detail row means the deed is loaded.
        PruebaDialogos.clic(tabla, 0, tabla.getColumnCount() - 1, 1);
        JTable detalle = PruebaDialogos.campo(panel, "tbl_detalle");
        esperar(() -> detalle.getRowCount() == 1);
    }

    private void agregarOtorgante(String nombre, String identificacion) throws Exception {
        PruebaDialogos.iniciar(panel, "btn_agregar_comparecienteActionPerformed");
        JD_Archivo_Agregar_Compareciente_Marginar dialogo = PruebaDialogos.ventana(JD_Archivo_Agregar_Compareciente_Marginar.class);
        SwingUtilities.invokeAndWait(() -> {
            try {
                ((JTextField) PruebaDialogos.campo(dialogo, "txt_nombre")).setText(nombre);
                ((JTextField) PruebaDialogos.campo(dialogo, "txt_identificacion")).setText(identificacion);
                ((JButton) PruebaDialogos.campo(dialogo, "btn_como_otorgante")).doClick();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        PruebaDialogos.cerrada(dialogo);
    }

    private JButton boton(String nombre) {
        try {
            return PruebaDialogos.campo(panel, nombre);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Binds the office id and the deed number as the two parameters. Checked exceptions are
     * wrapped so the method can be called inside lambdas.
     */
    private static String consultar(String sql, String escritura) {
        try {
            return SesionPrueba.consultar(sql, Mtc_clase_estaticos.id_notaria, escritura);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits up to 10 s for the condition (the panel fills its tables on worker threads). */
    static void esperar(BooleanSupplier condicion) throws Exception {
        // Up to 100 rounds of 100 ms, draining the event queue each time. The condition is
        // evaluated once more for the assertion.
        for (int i = 0; i < 100 && !condicion.getAsBoolean(); i++) {
            Thread.sleep(100);
            PruebaDialogos.esperarEDT();
        }
        assertTrue(condicion.getAsBoolean());
    }
}
