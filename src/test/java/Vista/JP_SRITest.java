/*
 * Drives the SRI panel and its ANR dialogs end to end against the test database. Each test seeds
 * rows through a controller, a Banco class or raw SQL via SesionPrueba, then builds the Swing
 * components on the event thread and presses their buttons. It then checks the table model, the
 * exported XML or Excel file, or rows polled back from the database. Shared helpers open the panel
 * for a type, year and month, answer the file chooser an export button shows, and pick a year with
 * no prior acts so listings hold only the test's rows.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Controlador.Mtc_tbl_sri_detalle_Controlador;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_leer_xml;
import Modelo.Mtc_tbl_compareciente;
import Modelo.Mtc_tbl_compareciente_Banco;
import Modelo.Mtc_tbl_sri_detalle;
import Modelo.SesionPrueba;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.time.LocalDate;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;

/**
 * The SRI annex panel: a month's ANR acts listed and written to the ANR XML file, and a
 * month's compraventas listed and exported to Excel.
 */
class JP_SRITest {

    /**
     * Runs once before any test; every test reads the office and user ids from Mtc_clase_estaticos
     * after this setup.
     */
    @BeforeAll
    static void iniciar() throws Exception {
        SesionPrueba.iniciar();
        // Set once for the whole class; no test switches it back.
        SesionPrueba.responderDialogos(true);
    }

    /** The ANR summary of a month lists its act and the XML file carries it. */
    @Test
    void resumenANRyArchivoXML() throws Exception {
        // anioLibre gives a year with no SRI or billing row, so the March listing and the
        // generated XML hold only this act; the check for exactly one transaccion element depends
        // on it.
        int anio = anioLibre();
        // The nanoTime suffix makes the deed number unique per run, so the row can be found by it
        // in column 1 of the table.
        String escritura = "2024" + System.nanoTime();
        Mtc_tbl_sri_detalle m = new Mtc_tbl_sri_detalle();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        // The access key is built from the deed number so it is unique as well.
        m.setMtc_clm_clave_acceso("CLAVE" + escritura);
        m.setMtc_clm_nro_escritura(escritura);
        m.setMtc_clm_tipo_participante_entrega("3");
        m.setMtc_clm_tipo_identificacion_entrega("05");
        m.setMtc_clm_nro_identificacion_entrega("0102030405");
        m.setMtc_clm_nombre_entrega("JUAN VENDEDOR");
        m.setMtc_clm_tipo_relacion_entrega("07");
        m.setMtc_clm_tipo_participante_recibe("1");
        m.setMtc_clm_tipo_identificacion_recibe("05");
        m.setMtc_clm_nro_identificacion_recibe("0908070605");
        m.setMtc_clm_nombre_recibe("ROSA COMPRADORA");
        m.setMtc_clm_tipo_relacion_recibe("07");
        m.setMtc_clm_tipo_transaccion("02");
        m.setMtc_clm_detalle("COMPRAVENTA");
        // March 15 of the free year; the panel below is opened with month index 2, and the XML's
        // mes of 03 shows the month combo is zero-based.
        m.setMtc_clm_fecha_emision(anio + "-03-15");
        m.setMtc_clm_cod_provincia("01");
        m.setMtc_clm_cod_canton("0101");
        m.setMtc_clm_cod_parroquia("010150");
        m.setMtc_clm_monto("85000.00");
        m.setMtc_clm_avaluo_catastral("60000.00");
        m.setMtc_clm_direccion("AV. LOJA Y CALLE LARGA");
        m.setMtc_clm_predio("1234");
        m.setMtc_clm_clave_catastral("0101010203");
        // Left empty; the last assertion expects the XML to carry no montoEfectivoMayor5k element
        // for this act.
        m.setMtc_clm_monto_efectivo_mayor5k("");
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion()) {
            // The controller must report one row stored; try-with-resources closes this connection
            // before the panel runs its own queries.
            assertEquals(1, Mtc_tbl_sri_detalle_Controlador.registrar_tramite_sri(c, m));
        }

        // Type combo index 2, free year, month index 2 (March).
        JP_SRI panel = panel(2, anio, 2);
        JTable tabla = PruebaDialogos.campo(panel, "tbl_tramites_sri");
        // fila locates the row whose column 1 holds the deed; columns 4 and 5 of that row carry
        // the giving and receiving names.
        int fila = PruebaDialogos.fila(tabla, 1, escritura);
        assertEquals("JUAN VENDEDOR", tabla.getModel().getValueAt(fila, 4));
        assertEquals("ROSA COMPRADORA", tabla.getModel().getValueAt(fila, 5));

        // The chooser is given a name without an extension, and the check below reads base plus
        // ".xml", so the export handler must append it.
        File base = new File(Files.createTempDirectory("anr").toFile(), "NOT_ANR");
        guardarComo(panel, "btn_generar_xml_sri_anr", base);
        File xml = new File(base.getPath() + ".xml");
        // The raw bytes are read as ISO-8859-1 to check the encoding declared in the XML header
        // before the document is parsed.
        assertTrue(new String(Files.readAllBytes(xml.toPath()), StandardCharsets.ISO_8859_1).contains("encoding=\"ISO-8859-1\""));
        Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xml);
        assertEquals(Mtc_clase_estaticos.ruc_notaria, texto(d, "ruc"));
        // Values are joined with "|" so one assertEquals shows all three on failure; for a free
        // year of 1947 the expected string is "1947|03|NOT".
        assertEquals(anio + "|03|NOT", texto(d, "anio") + "|" + texto(d, "mes") + "|" + texto(d, "tipoAnexo"));
        assertEquals(1, d.getElementsByTagName("transaccion").getLength());
        assertEquals("0102030405|0908070605|02", texto(d, "numeroIdentificacionEntrega") + "|"
                + texto(d, "numeroIdentificacionRecibe") + "|" + texto(d, "tipoTransaccion"));
        // The stored yyyy-MM-dd date comes out as dd/MM/yyyy, e.g. "1947-03-15" becomes
        // "15/03/1947".
        assertEquals("15/03/" + anio + "|85000.00|1234|0101010203", texto(d, "fechaEscritura") + "|" + texto(d, "monto") + "|"
                + texto(d, "numeroPredio") + "|" + texto(d, "claveCatastral"));
        assertEquals(0, d.getElementsByTagName("montoEfectivoMayor5k").getLength());
    }

    /** A month's compraventa is listed and exported to the Excel book. */
    @Test
    void compraventasExcel() throws Exception {
        // A fresh free year again, so the Excel sheet's first data row is this act.
        int anio = anioLibre();
        String unico = String.valueOf(System.nanoTime());
        String escritura = "2019010" + unico;
        String clave = "CV" + unico;
        // An authorized invoice is seeded by SQL for 9 July of the free year, with 100.00 plus
        // 15.00 of IVA giving 115.00, which the sheet shows in column 12.
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_registro_facturacion (mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_estado, "
                + "mtc_clm_clave_acceso, mtc_clm_cod_doc, mtc_clm_nro_factura, mtc_clm_fecha_emision, mtc_clm_nro_escritura, "
                + "mtc_clm_razon_social_com, mtc_clm_total_sin_imp, mtc_clm_valor_iva, mtc_clm_importe_total) "
                + "VALUES (?,?,'AUTORIZADO',?,'01',?,?,?,'ROSA COMPRADORA',100.00,15.00,115.00)",
                Mtc_clase_estaticos.id_notaria, Mtc_clase_estaticos.id_usuario, clave, "001-002-" + unico, anio + "-07-09", escritura);
        // The principal detail line is tied to the invoice by its access key, not by the deed.
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_registro_detalle (mtc_clm_id_notaria, mtc_clm_clave_acceso, mtc_clm_detalle, mtc_clm_principal) "
                + "VALUES (?,?,'(1) COMPRAVENTA',1)", Mtc_clase_estaticos.id_notaria, clave);
        // The otorgante is keyed by the deed; its name and id appear in columns 4 and 5 of the
        // sheet.
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_otorgantes (mtc_clm_id_notaria, mtc_clm_nro_escritura, mtc_clm_nombre_otorgante, "
                + "mtc_clm_identificacion_otorgante) VALUES (?,?,'JUAN VENDEDOR','0102030405')", Mtc_clase_estaticos.id_notaria, escritura);
        // The cuantía of 85000 is what column 13 of the sheet shows.
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_cuantias (mtc_clm_id_notaria, mtc_clm_nro_escritura, mtc_clm_cuantia) VALUES (?,?,85000)",
                Mtc_clase_estaticos.id_notaria, escritura);

        // Type index 0 and month index 6, which the "JULIO" header below confirms is July.
        JP_SRI panel = panel(0, anio, 6);
        JTable tabla = PruebaDialogos.campo(panel, "tbl_tramites_sri");
        // The act exists only in billing tables, with no mtc_tbl_sri_detalle row, and column 7
        // reads PENDIENTE for it.
        assertEquals("PENDIENTE", tabla.getModel().getValueAt(PruebaDialogos.fila(tabla, 1, escritura), 7));

        File base = new File(Files.createTempDirectory("excel").toFile(), "compraventas");
        guardarComo(panel, "btn_reporte_compraventas_excel", base);
        // try-with-resources closes the workbook even when an assertion fails.
        try (XSSFWorkbook libro = new XSSFWorkbook(new File(base.getPath() + ".xlsx"))) {
            Sheet hoja = libro.getSheet("COMPRAVENTAS");
            // Rows 0 to 2 hold the title, the office name and the month name (row 2, cell 1); data
            // starts at row 4.
            assertEquals("REPORTE DE COMPRAVENTAS", hoja.getRow(0).getCell(0).getStringCellValue());
            assertEquals(Mtc_clase_estaticos.nombre_notaria, hoja.getRow(1).getCell(0).getStringCellValue());
            assertEquals("JULIO", hoja.getRow(2).getCell(1).getStringCellValue());
            Row r = hoja.getRow(4);
            assertEquals(escritura, r.getCell(0).getStringCellValue());
            // The date cell is formatted back to dd/MM/yyyy to compare with the seeded 9 July.
            assertEquals("09/07/" + anio, new SimpleDateFormat("dd/MM/yyyy").format(r.getCell(2).getDateCellValue()));
            assertEquals("JUAN VENDEDOR|0102030405", r.getCell(4).getStringCellValue() + "|" + r.getCell(5).getStringCellValue());
            assertEquals(115.0, r.getCell(12).getNumericCellValue());
            assertEquals(85000.0, r.getCell(13).getNumericCellValue());
        }
    }

    /**
     * An act "COMPRAVENTA DE INMUEBLE" of an invoice read by billing, listed under
     * compraventas, opens in the ANR dialog as a compraventa with its cuantía and is stored as
     * transaction type 2 with that amount.
     */
    @Test
    void compraventaDeInmuebleAlAnexoANR(@TempDir Path dir) throws Exception {
        // This test works in the current year and month, because the deed number the invoice
        // writer produces is built from the current year.
        LocalDate hoy = LocalDate.now();
        String escritura = SesionPrueba.escrituraNueva();
        File generados = dir.toFile();
        // The static XML directories are pointed into the JUnit temporary folder before the
        // invoice is written and read.
        Mtc_clase_estaticos.directorio_xml_generados = generados.getPath();
        Mtc_clase_estaticos.directorio_xml_leidos = Files.createDirectory(dir.resolve("LEIDOS")).toString();
        // The invoice writer of the billing test, with this act and deed.
        Method escribir = Class.forName("Modelo.Mtc_clase_leer_xmlTest").getDeclaredMethod("escribirFactura", File.class, String.class);
        escribir.setAccessible(true);
        // The writer returns a value that becomes the file name between "F" and ".xml"; the amount
        // passed is 230.00.
        File xml = new File(generados, "F" + escribir.invoke(null, generados, "230.00") + ".xml");
        // The act text and the current-year deed number in the written invoice are replaced, the
        // latter by the fresh deed, and the file is written back as UTF-8.
        Files.write(xml.toPath(), Files.readString(xml.toPath()).replace("PODER ESPECIAL", "COMPRAVENTA DE INMUEBLE")
                .replace(hoy.getYear() + "0101P00123", escritura).getBytes(StandardCharsets.UTF_8));
        new Mtc_clase_leer_xml().generados();
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion()) {
            // JUAN VENDEDOR and ROSA COMPRADORA become the entrega and recibe names the stored row
            // must carry; catalogos fills the dialog's combos.
            comparecientes(c, escritura);
            catalogos(c);
        }
        // Reading the invoice stores no cuantía (the index import does): the test stores it, as compraventasExcel does.
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_cuantias (mtc_clm_id_notaria, mtc_clm_nro_escritura, mtc_clm_cuantia) VALUES (?,?,85000)",
                Mtc_clase_estaticos.id_notaria, escritura);

        // The month combo is zero-based, so July (7) gives index 6.
        JP_SRI panel = panel(0, hoy.getYear(), hoy.getMonthValue() - 1);
        JTable tabla = PruebaDialogos.campo(panel, "tbl_tramites_sri");
        // One click on column 8 of the act's row opens the ANR dialog, which ventana then fetches.
        PruebaDialogos.clic(tabla, PruebaDialogos.fila(tabla, 1, escritura), 8, 1);
        JD_Anexo_ANR_SRI dialogo = PruebaDialogos.ventana(JD_Anexo_ANR_SRI.class);
        JTextField monto = PruebaDialogos.campo(dialogo, "txt_monto_transaccion");
        // The giver's label reads VENDEDOR:, and the amount is prefilled with the 85000 cuantía
        // and left editable.
        assertEquals("VENDEDOR:|85000|true", ((JLabel) PruebaDialogos.campo(dialogo, "lbl_papel_quien_entrega")).getText() + "|"
                + monto.getText() + "|" + monto.isEnabled());
        // The property fields are set on the event thread, as Swing components require.
        SwingUtilities.invokeAndWait(() -> {
            try {
                ((JTextField) PruebaDialogos.campo(dialogo, "txt_direccion")).setText("AV LOJA Y CALLE LARGA");
                ((JTextField) PruebaDialogos.campo(dialogo, "txt_predio")).setText("1234");
                ((JTextField) PruebaDialogos.campo(dialogo, "txt_clave_catastral")).setText("0101010203");
                ((JTextField) PruebaDialogos.campo(dialogo, "txt_avaluo_catastral")).setText("60000.00");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        AbstractButton guardar = PruebaDialogos.campo(dialogo, "btn_guardar");
        // invokeLater keeps the test thread free to poll the database while the save handler runs.
        SwingUtilities.invokeLater(guardar::doClick);
        String guardado = null;
        // Polls up to 100 times every 100 ms, about 10 seconds, stopping at the first non-null
        // result once the row exists.
        for (int i = 0; i < 100 && guardado == null; i++) {
            Thread.sleep(100);
            guardado = SesionPrueba.consultar("SELECT CONCAT_WS('|', mtc_clm_tipo_transaccion, mtc_clm_detalle, mtc_clm_monto, "
                    + "mtc_clm_nombre_entrega, mtc_clm_nombre_recibe) FROM mtc_tbl_sri_detalle WHERE mtc_clm_id_notaria = ? "
                    + "AND mtc_clm_nro_escritura = ?", Mtc_clase_estaticos.id_notaria, escritura);
        }
        SwingUtilities.invokeAndWait(dialogo::dispose);
        // Transaction type 2 with the act's name, the cuantía and both names as stored.
        assertEquals("2|COMPRAVENTA DE INMUEBLE|85000|JUAN VENDEDOR|ROSA COMPRADORA", guardado);
    }

    /**
     * Editing the intervinientes of an act: with a beneficiario selected first and then an
     * otorgante selected without a click, Eliminar deletes the otorgante and keeps the beneficiario.
     */
    @Test
    void eliminaElOtorganteSeleccionadoSinClic() throws Exception {
        String escritura = SesionPrueba.escrituraNueva();
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion()) {
            comparecientes(c, escritura);
        }
        // One-element array so the lambda on the event thread can hand the dialog back.
        JD_Editar_Intervinientes[] dialogo = new JD_Editar_Intervinientes[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                dialogo[0] = new JD_Editar_Intervinientes(new javax.swing.JFrame(), true);
                dialogo[0].nroEscritura = escritura;
                // consultarIntervinientes is called by reflection to fill both tables without
                // showing the dialog.
                Method consultar = JD_Editar_Intervinientes.class.getDeclaredMethod("consultarIntervinientes");
                consultar.setAccessible(true);
                consultar.invoke(dialogo[0]);
                ((JTable) PruebaDialogos.campo(dialogo[0], "tbl_beneficiarios")).setRowSelectionInterval(0, 0);
                ((JTable) PruebaDialogos.campo(dialogo[0], "tbl_otorgantes")).setRowSelectionInterval(0, 0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Hands the dialog and the Eliminar handler's name to PruebaDialogos.iniciar; the loop
        // below waits for the effect in the database.
        PruebaDialogos.iniciar(dialogo[0], "btn_eliminar_comparecienteActionPerformed");
        // Starts non-null so the loop runs; it ends once the otorgante row is gone or after about
        // 10 seconds.
        String otorgante = "JUAN VENDEDOR";
        for (int i = 0; i < 100 && otorgante != null; i++) {
            Thread.sleep(100);
            otorgante = SesionPrueba.consultar("SELECT mtc_clm_nombre_otorgante FROM mtc_tbl_otorgantes "
                    + "WHERE mtc_clm_id_notaria = ? AND mtc_clm_nro_escritura = ?", Mtc_clase_estaticos.id_notaria, escritura);
        }
        SwingUtilities.invokeAndWait(dialogo[0]::dispose);
        assertEquals(null, otorgante);
        // The beneficiario must survive the deletion.
        assertEquals("ROSA COMPRADORA", SesionPrueba.consultar("SELECT mtc_clm_nombre_beneficiario FROM mtc_tbl_beneficiarios "
                + "WHERE mtc_clm_id_notaria = ? AND mtc_clm_nro_escritura = ?", Mtc_clase_estaticos.id_notaria, escritura));
    }

    /**
     * With "Siguiente" on, a posesión efectiva is registered and Siguiente loads the next act, a
     * compraventa: its property fields can be filled and Guardar stores it too.
     */
    @Test
    void siguienteTramiteDelAnexoANRSeGuarda() throws Exception {
        // Today's ISO date is used for both listed acts.
        String fecha = LocalDate.now().toString();
        String posesion = SesionPrueba.escrituraNueva();
        String compraventa = SesionPrueba.escrituraNueva();
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion()) {
            for (String escritura : new String[] {posesion, compraventa}) {
                comparecientes(c, escritura);
            }
            catalogos(c);
        }
        // Upsert of the office's Siguiente setting; the same statement turns it on here and back
        // off in the finally block.
        String siguiente = "INSERT INTO mtc_tbl_configuraciones_globales (mtc_clm_id_notaria, mtc_clm_sri_boton_siguiente) VALUES (?, ?) "
                + "ON DUPLICATE KEY UPDATE mtc_clm_sri_boton_siguiente = VALUES(mtc_clm_sri_boton_siguiente)";
        SesionPrueba.ejecutar(siguiente, Mtc_clase_estaticos.id_notaria, 1);
        JD_Anexo_ANR_SRI[] dialogo = new JD_Anexo_ANR_SRI[1];
        try {
            SwingUtilities.invokeAndWait(() -> {
                dialogo[0] = new JD_Anexo_ANR_SRI(new javax.swing.JFrame(), false);
                // Each entry is a six-item list in the same layout: access key, deed, an empty
                // item, date, act name and amount.
                dialogo[0].listado_tramites.add(java.util.Arrays.asList("CLAVE" + posesion, posesion, "", fecha, "POSESION EFECTIVA", "0.00"));
                dialogo[0].listado_tramites.add(java.util.Arrays.asList("CLAVE" + compraventa, compraventa, "", fecha, "COMPRAVENTA DE INMUEBLE", "85000"));
                // Index 0 starts the dialog on the posesión efectiva.
                dialogo[0].index_array = 0;
                dialogo[0].llamadoDe = "COMPRAVENTAS";
                dialogo[0].setVisible(true);
            });
            PruebaDialogos.esperarEDT();
            AbstractButton guardar = PruebaDialogos.campo(dialogo[0], "btn_guardar");
            AbstractButton botonSiguiente = PruebaDialogos.campo(dialogo[0], "btn_siguiente");
            // First Guardar stores the posesión; btn_siguiente turning enabled within about 10
            // seconds is taken as the end of that save.
            SwingUtilities.invokeLater(guardar::doClick);
            for (int i = 0; i < 100 && !botonSiguiente.isEnabled(); i++) {
                Thread.sleep(100);
            }
            // invokeAndWait makes Siguiente's handler finish before the property field is checked.
            SwingUtilities.invokeAndWait(botonSiguiente::doClick);
            JTextField direccion = PruebaDialogos.campo(dialogo[0], "txt_direccion");
            assertTrue(direccion.isEnabled());
            SwingUtilities.invokeAndWait(() -> {
                try {
                    direccion.setText("AV LOJA Y CALLE LARGA");
                    ((JTextField) PruebaDialogos.campo(dialogo[0], "txt_predio")).setText("1234");
                    ((JTextField) PruebaDialogos.campo(dialogo[0], "txt_clave_catastral")).setText("0101010203");
                    ((JTextField) PruebaDialogos.campo(dialogo[0], "txt_avaluo_catastral")).setText("60000.00");
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            // Second Guardar for the compraventa, polled for up to about 5 seconds.
            SwingUtilities.invokeLater(guardar::doClick);
            String guardado = null;
            for (int i = 0; i < 50 && guardado == null; i++) {
                Thread.sleep(100);
                guardado = SesionPrueba.consultar("SELECT CONCAT_WS('|', mtc_clm_tipo_transaccion, mtc_clm_monto, mtc_clm_direccion) "
                        + "FROM mtc_tbl_sri_detalle WHERE mtc_clm_id_notaria = ? AND mtc_clm_nro_escritura = ?", Mtc_clase_estaticos.id_notaria, compraventa);
            }
            assertEquals("2|85000|AV LOJA Y CALLE LARGA", guardado);
        } finally {
            // Runs even when an assertion fails, so later tests see Siguiente off and no dialog
            // left open.
            SesionPrueba.ejecutar(siguiente, Mtc_clase_estaticos.id_notaria, 0);
            if (dialogo[0] != null) {
                SwingUtilities.invokeAndWait(dialogo[0]::dispose);
            }
        }
    }

    /** An otorgante and a beneficiario for the deed. */
    private static void comparecientes(Connection c, String escritura) throws Exception {
        // One otorgante and one beneficiario, each given as role, name and identification.
        for (String[] p : new String[][] {{"otorgante", "JUAN VENDEDOR", "0102030405"}, {"beneficiario", "ROSA COMPRADORA", "0908070605"}}) {
            Mtc_tbl_compareciente m = new Mtc_tbl_compareciente();
            // Op "C" creates the compareciente.
            m.setOp("C");
            m.setTipoRol(p[0]);
            m.setId_notaria(Mtc_clase_estaticos.id_notaria);
            m.setNroEscritura(escritura);
            m.setNombre_compareciente(p[1]);
            m.setIdentificacion(p[2]);
            Mtc_tbl_compareciente_Banco.crud_Comparecientes(c, m);
        }
    }

    /** The SRI catalogues of the dialog's combos, loaded as a login does. */
    private static void catalogos(Connection c) throws Exception {
        JF_Login[] login = new JF_Login[1];
        // The login frame is built on the event thread; its catalogos method is invoked by
        // reflection with the test's connection, and the frame is disposed afterwards.
        SwingUtilities.invokeAndWait(() -> login[0] = new JF_Login());
        Method catalogos = JF_Login.class.getDeclaredMethod("catalogos", Connection.class);
        catalogos.setAccessible(true);
        catalogos.invoke(login[0], c);
        SwingUtilities.invokeAndWait(login[0]::dispose);
    }

    /** The panel listing that type (combo index) for the year and month (index). */
    private static JP_SRI panel(int tipo, int anio, int mes) throws Exception {
        JP_SRI[] panel = new JP_SRI[1];
        // Type, month and year are set and Ver registros pressed in one event-thread task, so the
        // listing runs with those values.
        SwingUtilities.invokeAndWait(() -> {
            panel[0] = new JP_SRI();
            try {
                ((JComboBox<?>) PruebaDialogos.campo(panel[0], "cbx_tramites_sri")).setSelectedIndex(tipo);
                ((JComboBox<?>) PruebaDialogos.campo(panel[0], "cbx_mes_tramites_sri")).setSelectedIndex(mes);
                ((com.toedter.calendar.JYearChooser) PruebaDialogos.campo(panel[0], "jych_año_tramites_sri")).setYear(anio);
                ((AbstractButton) PruebaDialogos.campo(panel[0], "btn_ver_registros_tramites_sri")).doClick();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Callers read the table right after this returns.
        PruebaDialogos.esperarEDT();
        return panel[0];
    }

    /** Presses the export button and answers its file chooser with that name. */
    private static void guardarComo(JP_SRI panel, String boton, File archivo) throws Exception {
        AbstractButton b = PruebaDialogos.campo(panel, boton);
        // The export button must be visible for the listed type.
        assertTrue(b.isVisible());
        // invokeLater is used because a modal chooser shown from the handler would keep an
        // invokeAndWait call from returning.
        SwingUtilities.invokeLater(b::doClick);
        JFileChooser chooser = null;
        // Polls every showing window's component tree for up to about 10 seconds until a chooser
        // is found.
        for (int i = 0; i < 100 && chooser == null; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && buscar(w) != null) {
                    chooser = buscar(w);
                }
            }
        }
        // Effectively final copy for the lambda; if no chooser showed, the lambda throws
        // NullPointerException.
        JFileChooser elegido = chooser;
        SwingUtilities.invokeAndWait(() -> {
            // Setting the file and approving it stands for a user typing the name and pressing
            // Save.
            elegido.setSelectedFile(archivo);
            elegido.approveSelection();
        });
        PruebaDialogos.esperarEDT();
    }

    /**
     * Depth-first search returning the first JFileChooser in the tree, or null.
     */
    private static JFileChooser buscar(Component c) {
        if (c instanceof JFileChooser) {
            return (JFileChooser) c;
        }
        if (c instanceof Container) {
            for (Component h : ((Container) c).getComponents()) {
                JFileChooser f = buscar(h);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Text of the first element with that tag; an absent tag makes item(0) null and the call
     * throws.
     */
    private static String texto(Document d, String etiqueta) {
        return d.getElementsByTagName(etiqueta).item(0).getTextContent();
    }

    /** A year of the last century with no act of the office. */
    private static int anioLibre() throws Exception {
        // floorMod keeps the offset in 0 to 99 even for a negative nanoTime, e.g. a value ending
        // in 47 gives 1947.
        int anio = 1900 + (int) Math.floorMod(System.nanoTime(), 100L);
        // The UNION returns a row when either table has an act dated in that year, and the year is
        // then increased by one.
        while (SesionPrueba.consultar("SELECT 1 FROM mtc_tbl_sri_detalle WHERE YEAR(mtc_clm_fecha_emision) = ? UNION "
                + "SELECT 1 FROM mtc_tbl_registro_facturacion WHERE YEAR(mtc_clm_fecha_emision) = ?", anio, anio) != null) {
            anio++;
        }
        return anio;
    }
}
