/*
 * Tests JP_AR_Coincidencias_Listas_Restrictivas in two ways. The first test inserts a billing row
 * for a unique client and builds a two-row .xlsx with libro. It imports that file twice into the
 * PEPS repository through leerArchivoXLSX and guardarEnRepositorio, reading the stored score back
 * with score, and then lists the month's matches above a threshold. The second test starts a local
 * GreenMail SMTP server and checks the text of the summary that enviarResumenDD mails for a month
 * with no matches.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_conexion_activador;
import Modelo.Mtc_clase_estaticos;
import Modelo.SesionPrueba;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import javax.mail.internet.MimeMultipart;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;

/**
 * Batch results imported from an .xlsx into a repository, then the month's clients with
 * matches listed from it.
 */
class JP_AR_Coincidencias_Listas_RestrictivasTest {

    /**
     * Writes a header row and two data rows to a temporary workbook that is deleted on exit. The
     * first data row carries the given term and score; the second carries an unrelated "OTRO" term
     * with score 1.2.
     */
    private static File libro(String termino, double score) throws Exception {
        File archivo = Files.createTempFile("batch", ".xlsx").toFile();
        archivo.deleteOnExit();
        try (XSSFWorkbook libro = new XSSFWorkbook(); FileOutputStream salida = new FileOutputStream(archivo)) {
            Sheet hoja = libro.createSheet();
            // The header order fixes the column layout: term, score, list, code, match.
            String[] cabecera = {"TÉRMINO", "SCORE", "LISTA", "CÓDIGO", "COINCIDENCIA"};
            Row r0 = hoja.createRow(0);
            for (int i = 0; i < 5; i++) {
                r0.createCell(i).setCellValue(cabecera[i]);
            }
            Row r1 = hoja.createRow(1);
            r1.createCell(0).setCellValue(termino);
            r1.createCell(1).setCellValue(score);
            r1.createCell(2).setCellValue("PEPS");
            r1.createCell(3).setCellValue("P-1");
            r1.createCell(4).setCellValue(termino + " (PEP)");
            Row r2 = hoja.createRow(2);
            // The second row's term does not equal the billing client's name, and its score of 1.2
            // is below the later threshold.
            r2.createCell(0).setCellValue("OTRO " + termino);
            r2.createCell(1).setCellValue(1.2);
            r2.createCell(2).setCellValue("PEPS");
            r2.createCell(3).setCellValue("P-2");
            r2.createCell(4).setCellValue("NADIE");
            // Closing both resources in try-with-resources flushes the file before it is returned.
            libro.write(salida);
        }
        return archivo;
    }

    /**
     * Returns the stored score as text, or null when the term has no row. The assertions expect
     * two decimals, so 2.5 reads back as "2.50".
     */
    private static String score(Connection c, String termino) throws Exception {
        try (PreparedStatement pst = c.prepareStatement("SELECT mtc_clm_score FROM mtc_tbl_laft_repositorio_peps WHERE mtc_clm_termino = ?")) {
            pst.setString(1, termino);
            try (ResultSet rs = pst.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    @Test
    void importarYListarCoincidencias() throws Exception {
        SesionPrueba.iniciar();
        long u = System.nanoTime();
        // The year comes from nanoTime, so the June query below finds only this test's billing
        // row.
        int anio = 2100 + (int) (u % 7000);
        String cliente = "JUAN PEREZ " + u;
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion()) {
            // The billing row's razón social is the client name, which is also the term in the
            // workbook's first row.
            try (PreparedStatement pst = c.prepareStatement("INSERT INTO mtc_tbl_registro_facturacion (mtc_clm_id_notaria, mtc_clm_id_usuario, "
                    + "mtc_clm_clave_acceso, mtc_clm_cod_doc, mtc_clm_fecha_emision, mtc_clm_razon_social_com, mtc_clm_identificacion_com) "
                    + "VALUES (?,?,?,'01',?,?,?)")) {
                pst.setInt(1, Mtc_clase_estaticos.id_notaria);
                pst.setInt(2, Mtc_clase_estaticos.id_usuario);
                pst.setString(3, "K" + u);
                pst.setString(4, anio + "-06-10");
                pst.setString(5, cliente);
                pst.setString(6, "I" + u);
                pst.executeUpdate();
            }

            JP_AR_Coincidencias_Listas_Restrictivas panel = new JP_AR_Coincidencias_Listas_Restrictivas();
            panel.leerArchivoXLSX(libro(cliente, 2.5));
            assertEquals(2, panel.tblConsultaXLSX.getRowCount());
            // Both imported rows are stored, so the count returned is 2.
            assertEquals(2, panel.guardarEnRepositorio("PEPS", panel.matrizXLSX));
            assertEquals("2.50", score(c, cliente));
            // Importing the término again updates its row.
            panel.leerArchivoXLSX(libro(cliente, 3.75));
            panel.guardarEnRepositorio("PEPS", panel.matrizXLSX);
            assertEquals("3.75", score(c, cliente));
            // The import flag is back at 0 once the import finishes.
            assertEquals(0, Mtc_clase_estaticos.importando_dd);

            // Index 5 is the sixth item in the month box, matching the billing date's month 06.
            panel.cbxMesCoincidencias.setSelectedIndex(5);
            panel.jychAnioCoincidencias.setYear(anio);
            panel.cbxRepositorioCoincidencias.setSelectedItem("PEPS");
            // With a threshold of 2.6, the updated 3.75 row passes and the 1.2 row does not, so
            // one row is listed. Had the first import's 2.50 been kept, no row would show.
            panel.txtScore.setText("2.6");
            panel.consultarCoincidencias();
            // An empty task on the event thread waits for any table update the query queued there.
            SwingUtilities.invokeAndWait(() -> { });
            assertEquals(1, panel.tblCoincidencias.getRowCount());
            assertEquals(cliente, panel.tblCoincidencias.getModel().getValueAt(0, 1));
            assertEquals("3.75", panel.tblCoincidencias.getModel().getValueAt(0, 2));
            // Column 7 holds a JLabel component rather than text; its name is checked.
            assertEquals("dds", ((JLabel) panel.tblCoincidencias.getModel().getValueAt(0, 7)).getName());
        }
    }

    /** The summary mailed for a month without matches states the score the user asked for. */
    @Test
    void resumenSinCoincidenciasIndicaElScoreElegido() throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
        // INSERT IGNORE keeps an existing mail configuration for the office and adds one only when
        // none is stored.
        SesionPrueba.ejecutar("INSERT IGNORE INTO mtc_tbl_configuracion_correo (mtc_clm_id_notaria, mtc_clm_correo_emisor, "
                + "mtc_clm_clave_aplicacion, mtc_clm_puerto) VALUES (?, 'notaria@localhost', 'clave', '587')", Mtc_clase_estaticos.id_notaria);
        // The port is read through Mtc_clase_conexion_activador.propiedad, with 3025 as the
        // default. Authentication is disabled, so the stored application password is not checked.
        int puerto = Integer.parseInt(Mtc_clase_conexion_activador.propiedad("smtp.port", "3025"));
        GreenMail servidor = new GreenMail(new ServerSetup(puerto, "localhost", ServerSetup.PROTOCOL_SMTP))
                .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
        servidor.start();
        try {
            JP_AR_Coincidencias_Listas_Restrictivas panel = new JP_AR_Coincidencias_Listas_Restrictivas();
            // Month index 0 of year 2099 is chosen as a month with no matches.
            panel.cbxMesCoincidencias.setSelectedIndex(0);
            panel.jychAnioCoincidencias.setYear(2099);
            panel.txtScore.setText("3.5");
            assertTrue(panel.enviarResumenDD());
            // Waits up to 15 seconds for one message. The first received message's first body part
            // is its text.
            servidor.waitForIncomingEmail(15000, 1);
            String cuerpo = String.valueOf(((MimeMultipart) servidor.getReceivedMessages()[0].getContent()).getBodyPart(0).getContent());
            // The body must state the chosen 3.5 and must not contain the 2.4 wording.
            assertTrue(cuerpo.contains("Sin registros con score mayor o igual a 3.5") && !cuerpo.contains("igual a 2.4"), cuerpo);
        } finally {
            servidor.stop();
        }
    }
}
