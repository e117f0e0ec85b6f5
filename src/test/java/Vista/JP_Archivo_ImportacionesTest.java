/*
 * Drives the archive panel's Excel imports and its PDF copy end to end. Each import test writes a
 * throwaway workbook and puts its path into the panel's text field. It then calls the panel's
 * private read and import handlers through PruebaDialogos and polls the database until the
 * background work leaves the expected rows. A single panel is built once and shared by every test,
 * so each test tags its escrituras with a fresh suffix from unico() and filters every query by
 * that prefix. The access key and the file chooser checks need no workbook.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Modelo.Mtc_clase_estaticos;
import Modelo.SesionPrueba;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JP_Archivo_ImportacionesTest {

    /**
     * Built once on the event dispatch thread in preparar and reused by every test, so text, combo
     * and table state left by one test is still there for the next.
     */
    static JP_Archivo panel;

    @BeforeAll
    static void preparar() throws Exception {
        SesionPrueba.iniciar();
        // Makes the test session answer the panel's dialogs with true, so the handlers' prompts do
        // not wait for a person.
        SesionPrueba.responderDialogos(true);
        // invokeAndWait builds the panel on the event dispatch thread and returns only once panel
        // is assigned, before any test runs.
        SwingUtilities.invokeAndWait(() -> panel = new JP_Archivo());
    }

    @Test
    void importaOtorgantesBeneficiariosYCuantiasDelIndice() throws Exception {
        // The suffix keeps this run's escritura numbers apart from rows left by earlier runs;
        // every count below filters on the prefix "I" + u.
        String u = unico();
        // The second row has no escritura number and only an otorgante (columns 5 and 6). So three
        // rows give 3 otorgantes, but only 2 beneficiarios (columns 7 and 8) and 2 cuantías
        // (column 9).
        File libro = libro(
                new String[]{"", "I" + u + "A", "01/02/2024", "FAC", "COMPRAVENTA", "JUAN PEREZ", "0101010101", "ANA LOPEZ", "0202020202", "$ 1,250.00"},
                new String[]{"", "", "", "", "", "LUIS MORA", "0303030303"},
                new String[]{"", "I" + u + "B", "02/02/2024", "FAC", "PODER", "MARIA RUIZ", "0404040404", "PEDRO SOTO", "0505050505", "$ 80.00"});
        texto("txt_ruta_archivo_excel_indice", libro.getPath());
        // Read first, then import, in the order a user presses the two buttons.
        PruebaDialogos.iniciar(panel, "btn_leer_archivo_excel_indiceActionPerformed");
        PruebaDialogos.iniciar(panel, "btn_importar_archivo_excel_indiceActionPerformed");

        // The counts are polled through esperar because the import is still running when the
        // handler returns.
        esperar("3", "SELECT COUNT(*) FROM mtc_tbl_otorgantes WHERE mtc_clm_nro_escritura LIKE ?", "I" + u + "%");
        esperar("2", "SELECT COUNT(*) FROM mtc_tbl_beneficiarios WHERE mtc_clm_nro_escritura LIKE ?", "I" + u + "%");
        esperar("2", "SELECT COUNT(*) FROM mtc_tbl_cuantias WHERE mtc_clm_nro_escritura LIKE ?", "I" + u + "%");
        // A row without an escritura number belongs to the escritura above it.
        assertEquals("I" + u + "A", SesionPrueba.consultar("SELECT mtc_clm_nro_escritura FROM mtc_tbl_otorgantes "
                + "WHERE mtc_clm_identificacion_otorgante = '0303030303' AND mtc_clm_nro_escritura LIKE ?", "I" + u + "%"));
        // "$ 1,250.00" is stored as 1250, without the currency sign, the thousands comma or the
        // zero decimals.
        assertEquals("1250", SesionPrueba.consultar("SELECT mtc_clm_cuantia FROM mtc_tbl_cuantias WHERE mtc_clm_nro_escritura = ?", "I" + u + "A"));
    }

    @Test
    void importaFoliosDelIndice() throws Exception {
        String u = unico();
        // Columns 1 to 9 hold only the escritura number. Columns 10 to 13 hold folio start, folio
        // end, number of fojas and invoice number.
        File libro = libro(
                new String[]{"", "G" + u + "A", "", "", "", "", "", "", "", "", "10", "12", "3", "001-001-" + u},
                new String[]{"", "G" + u + "B", "", "", "", "", "", "", "", "", "13", "14", "2", "001-002-" + u});
        texto("txt_ruta_archivo_excel_indice_folios", libro.getPath());
        PruebaDialogos.iniciar(panel, "btn_leer_archivo_excel_indice_foliosActionPerformed");
        PruebaDialogos.iniciar(panel, "btn_importar_archivo_excel_indice1ActionPerformed");

        esperar("2", "SELECT COUNT(*) FROM mtc_tbl_folios WHERE mtc_clm_nro_escritura LIKE ?", "G" + u + "%");
        // For row B the four stored values 13, 14, 2 and "001-002-" + u are joined with '-'.
        assertEquals("13-14-2-001-002-" + u, SesionPrueba.consultar("SELECT CONCAT_WS('-', mtc_clm_folio_inicio, mtc_clm_folio_fin, "
                + "mtc_clm_nro_fojas, mtc_clm_nro_factura) FROM mtc_tbl_folios WHERE mtc_clm_nro_escritura = ?", "G" + u + "B"));
    }

    /** The last escritura of the sheet has one detail line: it keeps its own amounts. Each line carries the IVA of the rate picked. */
    @Test
    void importaFacturasYDetalleDelIndice() throws Exception {
        String u = unico();
        // Row A is a COMPRAVENTA of $ 100.00 with invoice "001-001-" + u in column 13. The next
        // row has no escritura and only the act PODER, so it becomes a second detail line of A.
        // Row B is a single DECLARACION JURAMENTADA of $ 20.00.
        File libro = libro(
                new String[]{"", "F" + u + "A", "01/02/2024 10:00", "FAC", "COMPRAVENTA", "JUAN PEREZ", "0101010101", "ANA LOPEZ", "0202020202", "$ 1,250.00", "", "", "", "001-001-" + u, "$ 100.00"},
                new String[]{"", "", "", "", "PODER"},
                new String[]{"", "F" + u + "B", "02/02/2024 11:00", "FAC", "DECLARACION JURAMENTADA", "MARIA RUIZ", "0404040404", "", "", "", "", "", "", "001-002-" + u, "$ 20.00"});
        importarFacturacion(libro);

        // 3 detail lines: COMPRAVENTA and PODER for A, and the one line of B.
        esperar("3", "SELECT COUNT(*) FROM mtc_tbl_registro_detalle WHERE mtc_clm_nro_escritura LIKE ?", "F" + u + "%");
        // 115.00 = 100.00 plus 15 % IVA of 15.00. The PODER line adds nothing because its price is
        // 0.
        assertEquals("115.00", SesionPrueba.consultar("SELECT mtc_clm_importe_total FROM mtc_tbl_registro_facturacion "
                + "WHERE mtc_clm_nro_escritura = ?", "F" + u + "A"));
        // "02/02/2024 11:00" is read day first, so the emission date is 2024-02-02. The total is
        // 20.00 + 3.00 IVA = 23.00, and a freshly imported invoice is NO AUTORIZADA.
        assertEquals("2024-02-02 23.00 NO AUTORIZADA", SesionPrueba.consultar("SELECT CONCAT_WS(' ', mtc_clm_fecha_emision, "
                + "mtc_clm_importe_total, mtc_clm_estado) FROM mtc_tbl_registro_facturacion WHERE mtc_clm_nro_escritura = ?", "F" + u + "B"));
        // The line with the amount has price 100 and principal 1, and its value is the 15.00 IVA.
        assertEquals("100 1 15.00", SesionPrueba.consultar("SELECT CONCAT_WS(' ', mtc_clm_precio_unitario, mtc_clm_principal, mtc_clm_valor) "
                + "FROM mtc_tbl_registro_detalle WHERE mtc_clm_nro_escritura = ? AND mtc_clm_detalle = 'COMPRAVENTA'", "F" + u + "A"));
        // A continuation row carries no amount, so its price and principal are both 0.
        assertEquals("0 0", SesionPrueba.consultar("SELECT CONCAT_WS(' ', mtc_clm_precio_unitario, mtc_clm_principal) "
                + "FROM mtc_tbl_registro_detalle WHERE mtc_clm_nro_escritura = ? AND mtc_clm_detalle = 'PODER'", "F" + u + "A"));
        // B has one line only, so this query needs no filter on mtc_clm_detalle; 3.00 is 15 % of
        // 20.
        assertEquals("20 3.00", SesionPrueba.consultar("SELECT CONCAT_WS(' ', mtc_clm_precio_unitario, mtc_clm_valor) "
                + "FROM mtc_tbl_registro_detalle WHERE mtc_clm_nro_escritura = ?", "F" + u + "B"));
    }

    /** An invoice row that cannot be registered (no escritura number) stops the import before any detail line. */
    @Test
    void sinFacturaNoImportaElDetalle() throws Exception {
        String u = unico();
        // The first row has an empty escritura number; the second row is complete.
        File libro = libro(
                new String[]{"", "", "01/02/2024 10:00", "FAC", "COMPRAVENTA", "JUAN PEREZ", "0101010101", "", "", "", "", "", "", "001-001-" + u, "$ 100.00"},
                new String[]{"", "F" + u + "B", "02/02/2024 11:00", "FAC", "PODER", "MARIA RUIZ", "0404040404", "", "", "", "", "", "", "001-002-" + u, "$ 20.00"});
        // Cleared so that a message left by an earlier test cannot satisfy the wait below.
        SesionPrueba.ultimoMensaje = null;
        importarFacturacion(libro);

        // Waits up to 15 s, in 100 ms steps, for the import's error message.
        for (int i = 0; i < 150 && !"Error al importar la facturación.".equals(SesionPrueba.ultimoMensaje); i++) {
            Thread.sleep(100);
        }
        // Then waits up to 15 s more for importando_indice to return to 0, so that the row count
        // below is taken after the import ends.
        for (int i = 0; i < 150 && Mtc_clase_estaticos.importando_indice != 0; i++) {
            Thread.sleep(100);
        }
        // Lets queued event-thread work run before the message and the table are checked.
        PruebaDialogos.esperarEDT();
        assertEquals("Error al importar la facturación.", SesionPrueba.ultimoMensaje);
        // Row B is complete, yet it gets no detail line: the failing first row ended the import
        // before any detail was written.
        assertEquals("0", SesionPrueba.consultar("SELECT COUNT(*) FROM mtc_tbl_registro_detalle WHERE mtc_clm_nro_escritura = ?", "F" + u + "B"));
    }

    /** The import builds each access key from the secuencial typed: one of 8 digits fills the key's 8-digit field. */
    @Test
    void claveDeAccesoConSecuencialDeOchoDigitos() {
        // The secuencial is passed as the int 12345678, alongside the date, a two-digit code, a
        // 13-digit number, the invoice number and two one-digit codes.
        String clave = new Modelo.Mtc_clase_generador_xml().claveAcceso("01/02/2024", "01", "0102030405001", "2", "001-002-000000123", 12345678, "1");
        // The key is 49 characters; substring(39, 47) is its 8-character secuencial field, which
        // here holds the secuencial unchanged.
        assertEquals(49, clave.length());
        assertEquals("12345678", clave.substring(39, 47));
    }

    /** New escrituras are in the CNJ folder, those before the maximum date in the old one. */
    @Test
    void copiaLosPdfDeLasEscriturasALaCarpetaElegida(@TempDir Path raiz) throws Exception {
        // The CNJ tree is year-folder based (PROTOCOLOS/2024). The old tree sits under
        // DILIGENCIAS/2014 and names the PDF by its invoice number.
        Path cnj = Files.createDirectories(raiz.resolve("cnj").resolve("PROTOCOLOS").resolve("2024"));
        Path antiguos = Files.createDirectories(raiz.resolve("antiguos").resolve("DILIGENCIAS").resolve("2014"));
        Path destino = Files.createDirectories(raiz.resolve("destino"));
        Files.writeString(cnj.resolve("P42.pdf"), "%PDF-1.4 cnj");
        Files.writeString(antiguos.resolve("001-001-000000777.pdf"), "%PDF-1.4 antiguo");
        Mtc_clase_estaticos.directorios_pdf_cnj = raiz.resolve("cnj").toString();
        // With these dates the row dated 2024-03-05 falls after the maximum and comes from the CNJ
        // folder. The row dated 2014-06-10 falls before it and comes from the old folder.
        Mtc_clase_estaticos.fecha_minima_de_consulta = "2015-02-08";
        Mtc_clase_estaticos.directorios_pdf_antiguos = raiz.resolve("antiguos").toString();
        Mtc_clase_estaticos.fecha_maxima_de_consulta = "2015-02-09";
        // Column 0 is a key, then date, escritura and invoice number: the search result the copy
        // reads from.
        DefaultTableModel resultados = new DefaultTableModel(new Object[]{"CLAVE", "FECHA", "ESCRITURA", "FACTURA"}, 0);
        resultados.addRow(new Object[]{"1", "2024-03-05", "20240101001P00042", "001-001-000000042"});
        resultados.addRow(new Object[]{"2", "2014-06-10", "20140101001D00777", "001-001-000000777"});
        // The model is swapped on the event dispatch thread. A failed reflective lookup is
        // rethrown unchecked, since the Runnable cannot throw checked exceptions.
        SwingUtilities.invokeAndWait(() -> {
            try {
                PruebaDialogos.<JTable>campo(panel, "tbl_consulta_de_archivo").setModel(resultados);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Starts the copy handler, which shows a file chooser; elegirArchivo then approves it with
        // the destination folder.
        PruebaDialogos.iniciar(panel, "btn_copiar_archivos_pdfActionPerformed");
        elegirArchivo(destino.toFile());

        // Waits up to 10 s for the old-folder copy, the second row, before reading both files.
        for (int i = 0; i < 100 && !Files.exists(destino.resolve("20140101001D00777.pdf")); i++) {
            Thread.sleep(100);
        }
        // Both files are named by escritura number in the destination. Their contents show each
        // was taken from the folder its date selects.
        assertEquals("%PDF-1.4 cnj", Files.readString(destino.resolve("20240101001P00042.pdf")));
        assertEquals("%PDF-1.4 antiguo", Files.readString(destino.resolve("20140101001D00777.pdf")));
    }

    /** Approves the file chooser that shows next with that file. */
    static void elegirArchivo(File archivo) throws Exception {
        // Polls every showing window 100 times at 100 ms, about 10 s, because the chooser appears
        // only after the handler reaches it.
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                JFileChooser jfc = w.isShowing() ? selector(w) : null;
                if (jfc != null) {
                    // Selecting and approving run on the event dispatch thread; approveSelection
                    // closes the chooser and lets the handler go on with that file.
                    SwingUtilities.invokeAndWait(() -> {
                        jfc.setSelectedFile(archivo);
                        jfc.approveSelection();
                    });
                    PruebaDialogos.esperarEDT();
                    return;
                }
            }
            Thread.sleep(100);
        }
        // Reached only when no showing window held a chooser within the 10 s.
        throw new AssertionError("no se mostró el selector de archivos");
    }

    /**
     * Depth-first search through nested containers; returns the first JFileChooser found, or null
     * when there is none.
     */
    private static JFileChooser selector(Container c) {
        for (Component k : c.getComponents()) {
            JFileChooser jfc = k instanceof JFileChooser ? (JFileChooser) k : k instanceof Container ? selector((Container) k) : null;
            if (jfc != null) {
                return jfc;
            }
        }
        return null;
    }

    private static String unico() {
        // Zero-pads the last nine digits of System.nanoTime(), e.g. 1234567 becomes "001234567".
        return String.format("%09d", System.nanoTime() % 1000000000L);
    }

    /** A workbook whose first sheet has these text rows from row 8 on, as the index has. */
    private static File libro(String[]... filas) throws Exception {
        // Deleted when the JVM exits, so repeated runs leave no workbooks behind.
        File archivo = File.createTempFile("indice", ".xlsx");
        archivo.deleteOnExit();
        try (XSSFWorkbook wb = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(archivo)) {
            XSSFSheet hoja = wb.createSheet("Indice");
            for (int r = 0; r < filas.length; r++) {
                // POI rows are 0-based, so index 8 is the ninth sheet row. Every cell is written
                // as text, so dates and amounts reach the import as strings.
                XSSFRow fila = hoja.createRow(8 + r);
                for (int c = 0; c < filas[r].length; c++) {
                    fila.createCell(c).setCellValue(filas[r][c]);
                }
            }
            wb.write(out);
        }
        return archivo;
    }

    /** Reads that workbook as the billing index (user ANA PEREZ, 15 % IVA, secuencial 100) and imports it. */
    private static void importarFacturacion(File libro) throws Exception {
        // All panel fields are set in one event-thread task before the handlers run.
        SwingUtilities.invokeAndWait(() -> {
            try {
                PruebaDialogos.<JTextField>campo(panel, "txt_ruta_archivo_excel_indice_facturacion_detalle").setText(libro.getPath());
                PruebaDialogos.<JLabel>campo(panel, "lbl_usuarioFacturacion").setText(" ANA PEREZ");
                // id_usuario_facturacion is private and has no setter shown here, so it is set by
                // reflection to the session's user id.
                java.lang.reflect.Field id = JP_Archivo.class.getDeclaredField("id_usuario_facturacion");
                id.setAccessible(true);
                id.setInt(panel, Mtc_clase_estaticos.id_usuario);
                // This rate is the one that yields the 15 % IVA in the amounts asserted above.
                PruebaDialogos.<JComboBox<?>>campo(panel, "cbxCodImpuestoTarifa").setSelectedItem("Cod: 4 - 15%");
                PruebaDialogos.<JTextField>campo(panel, "txtSecuencial").setText("100");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Read, then import, as for the other indexes.
        PruebaDialogos.iniciar(panel, "btn_leer_archivo_excel_registro_fac_detActionPerformed");
        PruebaDialogos.iniciar(panel, "btn_importar_archivo_excel_registro_fac_detActionPerformed");
    }

    private static void texto(String campo, String valor) throws Exception {
        // Sets the text on the event dispatch thread; a missing field surfaces as
        // IllegalStateException.
        SwingUtilities.invokeAndWait(() -> {
            try {
                PruebaDialogos.<JTextField>campo(panel, campo).setText(valor);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Waits up to 15 s for the background import to leave that answer. */
    private static void esperar(String esperado, String sql, Object... valores) throws Exception {
        String valor = null;
        // Sleeps before each query, at most 150 times. When the answer never appears, the
        // assertion reports the last value read, which can be null.
        for (int i = 0; i < 150 && !esperado.equals(valor); i++) {
            Thread.sleep(100);
            valor = SesionPrueba.consultar(sql, valores);
        }
        assertEquals(esperado, valor);
    }
}
