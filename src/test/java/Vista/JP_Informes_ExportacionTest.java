/*
 * Checks that the report panel writes the invoices of a chosen date range to an Excel file. The
 * test stores one invoice with unique number, escritura and date through the billing controller.
 * It sets both range choosers to that date and runs the range search and then the export, choosing
 * a file in a temporary folder. It then reads the workbook with Apache POI and checks the
 * invoice's cells on the "Facturación" sheet.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Controlador.Mtc_tbl_registro_facturacion_Controlador;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_registro_facturacion;
import Modelo.SesionPrueba;

import com.toedter.calendar.JDateChooser;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.time.LocalDate;

import javax.swing.SwingUtilities;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JP_Informes_ExportacionTest {

    /** The invoices of the chosen date range go to the "Facturación" sheet of the chosen file. */
    @Test
    void exportaLasFacturasDelRangoAExcel(@TempDir Path carpeta) throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
        // Nine zero-padded digits taken from nanoTime (a value ending in 123456 gives "000123456")
        // keep the access key, invoice number and escritura unique between runs.
        String u = String.format("%09d", System.nanoTime() % 1000000000L);
        // A date from 2040-01-01 up to about 3000 days later, so the range holds few rows apart
        // from this one.
        LocalDate dia = LocalDate.of(2040, 1, 1).plusDays(System.nanoTime() % 3000);
        Mtc_tbl_registro_facturacion f = new Mtc_tbl_registro_facturacion();
        f.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        f.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
        f.setMtc_clm_estado("AUTORIZADO");
        f.setMtc_clm_clave_acceso("CLAVE" + u);
        f.setMtc_clm_cod_doc("01");
        f.setMtc_clm_nro_factura("001-001-" + u);
        f.setMtc_clm_nro_escritura("E" + u);
        f.setMtc_clm_fecha_emision(java.sql.Date.valueOf(dia));
        f.setMtc_clm_identificacion_com("0101010101");
        f.setMtc_clm_razon_social_com("JUAN PEREZ");
        f.setMtc_clm_total_sin_imp("50.00");
        f.setMtc_clm_iva_0("0.00");
        f.setMtc_clm_valor_iva("6.00");
        f.setMtc_clm_importe_total("56.00");
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        // The connection is closed by try-with-resources once the invoice is registered.
        try (Connection c = conexion.getConexion()) {
            Mtc_tbl_registro_facturacion_Controlador.registrar_facturacion(c, f);
        }

        // A one-element array lets the lambda running on the event thread hand the panel back to
        // the test thread.
        JP_Informes[] panel = new JP_Informes[1];
        SwingUtilities.invokeAndWait(() -> {
            panel[0] = new JP_Informes();
            try {
                PruebaDialogos.<JDateChooser>campo(panel[0], "jdch_fecha_a").setDate(java.sql.Date.valueOf(dia));
                PruebaDialogos.<JDateChooser>campo(panel[0], "jdch_fecha_b").setDate(java.sql.Date.valueOf(dia));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // The range search runs before the export, in this order.
        PruebaDialogos.iniciar(panel[0], "btn_ver_registros_rangoActionPerformed");
        PruebaDialogos.iniciar(panel[0], "btn_reporte_facturacion_excelActionPerformed");
        // The chosen name has no extension, yet the test expects facturas.xlsx, so the extension
        // is expected to be added by the panel.
        JP_Archivo_ImportacionesTest.elegirArchivo(carpeta.resolve("facturas").toFile());

        File libro = carpeta.resolve("facturas.xlsx").toFile();
        // Waits up to 50 × 100 ms = 5 s for the file to appear, since the export may end after
        // control returns here.
        for (int i = 0; i < 50 && !libro.exists(); i++) {
            Thread.sleep(100);
        }
        try (XSSFWorkbook wb = new XSSFWorkbook(new FileInputStream(libro))) {
            Sheet hoja = wb.getSheet("Facturación");
            // Row 2 of the sheet is expected to hold the range date in column 1, and row 3 the
            // header; data rows start at row 4.
            assertEquals(dia.toString(), hoja.getRow(2).getCell(1).getStringCellValue());
            assertEquals("NRO FACTURA", hoja.getRow(3).getCell(1).getStringCellValue());
            Row fila = null;
            // Every data row is scanned and the last match is kept; if nothing matches, fila stays
            // null and the checks below fail.
            for (int r = 4; r <= hoja.getLastRowNum(); r++) {
                if (("001-001-" + u).equals(hoja.getRow(r).getCell(1).getStringCellValue())) {
                    fila = hoja.getRow(r);
                }
            }
            assertEquals("E" + u, fila.getCell(0).getStringCellValue());
            // The date cell is compared as java.sql.Date, whose equality works on the millisecond
            // value of the day read back from Excel.
            assertEquals(java.sql.Date.valueOf(dia), new java.sql.Date(fila.getCell(2).getDateCellValue().getTime()));
            assertEquals("JUAN PEREZ", fila.getCell(4).getStringCellValue());
            // The total, 50.00 + 6.00 = 56.00, is expected as a numeric cell and not as text.
            assertEquals(56.0, fila.getCell(8).getNumericCellValue());
            assertEquals("FACTURA", fila.getCell(9).getStringCellValue());
        }
        Files.deleteIfExists(libro.toPath());
    }
}
