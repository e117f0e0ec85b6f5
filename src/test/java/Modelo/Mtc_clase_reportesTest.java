/*
 * Each test builds its report data directly in the database, calls one Mtc_clase_reportes method,
 * and then inspects the JasperViewer window that call leaves showing. sesion picks a random year
 * and an 8-digit marca so rows and identifiers don't overlap those of other tests. comprobante
 * inserts an authorized voucher with one detail line. reporteMostrado pulls the JasperPrint out of
 * the viewer by reflection, closes the window and exports a PDF. textos flattens every text
 * element into one '|'-joined string, so assertions can match neighbouring cells such as
 * "|IVA:|1.50|". The reports open Swing windows, so these tests need a non-headless display.
 */
package Modelo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.ThreadLocalRandom;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerController;
import net.sf.jasperreports.view.JasperViewer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each report job prints through the Mtc_clase_reportes method its screen calls; the test takes
 * the JasperPrint from the viewer window that opens, checks the rows and totals it shows, and
 * exports it to target/reportes/<report>.pdf.
 */
class Mtc_clase_reportesTest {

    /** A year no other test uses, so the period holds only this test's rows. */
    int ano;
    /**
     * The marca suffix makes invoice numbers, identifications and names unique to one test run.
     */
    String marca;
    /**
     * JUnit creates a new instance for each test by default, so each test gets its own
     * Mtc_clase_reportes.
     */
    Mtc_clase_reportes r = new Mtc_clase_reportes();
    /** Title of the last viewer window taken by reporteMostrado. */
    static String tituloVisor;

    @BeforeEach
    void sesion() throws Exception {
        SesionPrueba.iniciar();
        // nextInt's upper bound is exclusive, so the year falls between 2200 and 8999.
        ano = ThreadLocalRandom.current().nextInt(2200, 9000);
        // nanoTime modulo 100000000, padded to 8 digits, always gives exactly 8 characters, which
        // the substring calls below rely on.
        marca = String.format("%08d", System.nanoTime() % 100000000L);
    }

    /** An authorized voucher of the office (cod_doc "01" invoice, "04" credit note) and its main line. */
    void comprobante(String codDoc, String fecha, String escritura, String factura, String cliente,
            String matrizador, String subtotal, String detalle) throws Exception {
        // nanoTime is appended so two vouchers for the same deed and invoice prefix still get
        // distinct keys; facturacionDelMes reuses one deed number for an invoice and a credit
        // note.
        String clave = codDoc + escritura + factura + System.nanoTime();
        // The IVA is subtotal times 0.15 and the total is subtotal times 1.15, both as BigDecimal:
        // 100.00 gives 15.0000 and 115.0000. IVA 0 is fixed at 0.
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_registro_facturacion (mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_estado, "
                + "mtc_clm_clave_acceso, mtc_clm_cod_doc, mtc_clm_nro_factura, mtc_clm_fecha_emision, mtc_clm_razon_social_com, "
                + "mtc_clm_identificacion_com, mtc_clm_total_sin_imp, mtc_clm_iva_0, mtc_clm_valor_iva, mtc_clm_importe_total, "
                + "mtc_clm_matrizador, mtc_clm_nro_escritura) VALUES (?,?,'AUTORIZADO',?,?,?,?,?,?,?,0,?,?,?,?)",
                Mtc_clase_estaticos.id_notaria, Mtc_clase_estaticos.id_usuario, clave, codDoc, factura, fecha, cliente,
                "ID" + marca, subtotal, new java.math.BigDecimal(subtotal).multiply(new java.math.BigDecimal("0.15")),
                new java.math.BigDecimal(subtotal).multiply(new java.math.BigDecimal("1.15")), matrizador, escritura);
        // Each detail is marked principal with participation '50' and commission authorized. These
        // are the values behind the "50%" column in the commission report: 200.00 times 50% times
        // the configured 10% gives 10.00.
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_registro_detalle (mtc_clm_id_notaria, mtc_clm_clave_acceso, mtc_clm_nro_factura, "
                + "mtc_clm_nro_escritura, mtc_clm_fecha_emision, mtc_clm_detalle, mtc_clm_sin_impuestos, mtc_clm_principal, "
                + "mtc_clm_participacion_estado, mtc_clm_autorizacion_comision, mtc_clm_cod_doc) VALUES (?,?,?,?,?,?,?,1,'50',1,?)",
                Mtc_clase_estaticos.id_notaria, clave, factura, escritura, fecha, detalle, subtotal, codDoc);
    }

    /** The report the viewer window shows (closing the window), exported to target/reportes. */
    static JasperPrint reporteMostrado(String nombre) throws Exception {
        JasperViewer visor = null;
        // The loop keeps the last showing JasperViewer in getWindows order. If none is showing,
        // visor stays null and the reflective get below fails with NullPointerException.
        for (Window w : Window.getWindows()) {
            if (w instanceof JasperViewer && w.isShowing()) {
                visor = (JasperViewer) w;
            }
        }
        // JasperViewer keeps its JRViewer in the private field viewer, and JRViewer keeps its
        // controller in viewerContext; the controller holds the JasperPrint.
        Field fViewer = JasperViewer.class.getDeclaredField("viewer");
        fViewer.setAccessible(true);
        Field fContexto = JRViewer.class.getDeclaredField("viewerContext");
        fContexto.setAccessible(true);
        JasperPrint print = ((JRViewerController) fContexto.get(fViewer.get(visor))).getJasperPrint();
        // The title is read before dispose so indiceAnualYMensual can check it afterwards.
        tituloVisor = visor.getTitle();
        visor.dispose();
        // The print name must equal the expected report name, which also names the PDF file.
        assertEquals(nombre, print.getName());
        File pdf = new File("target/reportes", nombre + ".pdf");
        pdf.getParentFile().mkdirs();
        JasperExportManager.exportReportToPdfFile(print, pdf.getPath());
        // ISO-8859-1 maps each byte to one character, so the check sees the raw %PDF header bytes.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
        return print;
    }

    /** Every text of the report, page after page, separated by '|'. */
    static String textos(JasperPrint print) {
        // The leading '|' lets the first text also be matched as "|text|".
        StringBuilder sb = new StringBuilder("|");
        for (JRPrintPage p : print.getPages()) {
            for (JRPrintElement e : p.getElements()) {
                if (e instanceof JRPrintText) {
                    sb.append(((JRPrintText) e).getFullText()).append('|');
                }
            }
        }
        return sb.toString();
    }

    /** Archive index: the deeds of the book, whole year (alphabetical) or one month. */
    @Test
    void indiceAnualYMensual() throws Exception {
        // p1 and p2 share a prefix but differ in the last character of the suffix, so they are two
        // deeds. The third deed uses a different letter and must not appear in either index.
        String p1 = ano + "0101001P" + marca.substring(0, 5);
        String p2 = ano + "0101001P" + marca.substring(0, 4) + "X";
        comprobante("01", ano + "-03-10", p1, "001-001-1" + marca, "CLIENTE", "M", "100.00", "COMPRAVENTA");
        comprobante("01", ano + "-07-10", p2, "001-001-2" + marca, "CLIENTE", "M", "100.00", "DONACION");
        comprobante("01", ano + "-07-11", ano + "0101001D" + marca.substring(0, 5), "001-001-3" + marca, "CLIENTE", "M", "9.00", "DILIGENCIA");
        // The grantor of p2 sorts before the grantor of p1 although p2 is later in the year, so
        // the alphabetical order can be told apart from the date order.
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_otorgantes (mtc_clm_id_notaria, mtc_clm_nro_escritura, mtc_clm_nombre_otorgante, "
                + "mtc_clm_identificacion_otorgante) VALUES (?,?,?,?),(?,?,?,?)", Mtc_clase_estaticos.id_notaria, p1, "ZAPATA LUIS",
                "0101010101", Mtc_clase_estaticos.id_notaria, p2, "ALVAREZ ROSA", "0202020202");
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_beneficiarios (mtc_clm_id_notaria, mtc_clm_nro_escritura, mtc_clm_nombre_beneficiario, "
                + "mtc_clm_identificacion_beneficiario) VALUES (?,?,?,?)", Mtc_clase_estaticos.id_notaria, p1, "MORA PEDRO", "0303030303");
        // The starting folio 345 for p1 is expected as its own cell "|345|".
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_folios (mtc_clm_id_notaria, mtc_clm_nro_escritura, mtc_clm_folio_inicio) VALUES (?,?,?)",
                Mtc_clase_estaticos.id_notaria, p1, 345);
        Mtc_tbl_indice m = new Mtc_tbl_indice();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setLibro("PROTOCOLOS");
        m.setAño(ano);
        m.setOrden("alf");
        m.setOrden_texto("ALFABÉTICO");
        r.Reporte_Indice_Anual(m);
        String anual = textos(reporteMostrado("Reporte_Indice_Anual"));
        assertTrue(anual.indexOf("ALVAREZ ROSA") < anual.indexOf("ZAPATA LUIS") && anual.contains("|MORA PEDRO|"), anual);
        // Total of 2 confirms that the third deed is left out of the count as well as the rows.
        assertTrue(anual.contains("|345|") && anual.contains("|COMPRAVENTA|") && anual.contains("Total de escrituras: 2"), anual);
        assertFalse(anual.contains("DILIGENCIA"), anual);
        // The same model is reused, so book and year carry over; only month, month name and order
        // change.
        m.setMes(7);
        m.setMes_nombre("JULIO");
        m.setOrden("cro");
        r.Reporte_Indice_Mensual(m);
        String mensual = textos(reporteMostrado("Reporte_Indice_Mensual"));
        assertTrue(mensual.contains("|" + p2 + "|") && mensual.contains("JULIO " + ano), mensual);
        assertEquals("Indice Mensual", tituloVisor);
        assertFalse(mensual.contains(p1) || mensual.contains("DILIGENCIA"), mensual);
    }

    /** Commission of a matrizador in a month: its lines with the value to receive, and the totals. */
    @Test
    void comisionDelMatrizadorConIva() throws Exception {
        String matrizador = "MATRIZADOR " + marca;
        // Commission is enabled at '10' percent for this matrizador only.
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_matrizador_cnj_configuracion (mtc_clm_id_notaria, mtc_clm_nombre_matrizador_cnj, "
                + "mtc_clm_genera_comision, mtc_clm_porcentaje_comision) VALUES (?,?,1,'10')", Mtc_clase_estaticos.id_notaria, matrizador);
        comprobante("01", ano + "-05-02", ano + "0101001P00001", "001-001-4" + marca, "CLIENTE", matrizador, "200.00", "COMPRAVENTA");
        // The June voucher sits outside month 5, so HIPOTECA must not appear.
        comprobante("01", ano + "-06-02", ano + "0101001P00002", "001-001-5" + marca, "CLIENTE", matrizador, "300.00", "HIPOTECA");
        // The screen passes the totals as text: 10.00 commission, 1.50 IVA (15% of 10.00) and
        // their sum 11.50. The report prints them as given.
        r.Reporte_Comision_Matrizador_IVA(Mtc_clase_estaticos.id_notaria, matrizador, 5, ano, "MAYO", "10.00", "1.50", "11.50");
        String t = textos(reporteMostrado("Reporte_Comision_Matrizador_IVA"));
        assertTrue(t.contains("Matrizador: " + matrizador) && t.contains("|COMPRAVENTA|200.00|50%|10%|10.00|"), t);
        assertTrue(t.contains("|IVA:|1.50|") && t.contains("|Total a recibir:|11.50|"), t);
        assertFalse(t.contains("HIPOTECA"), t);
    }

    /** Know-your-client form of the client saved under the identification given. */
    @Test
    void formularioPersonaNatural() throws Exception {
        String cedula = "17" + marca;
        // The PEP flag stored as 1 is shown as "SÍ" on the form.
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_laft_formulario_persona_natural (mtc_clm_fecha_modificacion, mtc_clm_identificacion_cliente, "
                + "mtc_clm_nombre_cliente, mtc_clm_pep, mtc_clm_cargo_publico, mtc_clm_profesion_cliente) VALUES (CURDATE(),?,?,1,?,?)",
                cedula, "CARLOS ORTIZ", "CONCEJAL", "ABOGADO");
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_laft_familiares_pep (mtc_clm_identificacion_cliente, mtc_clm_nombre_familiar_pep, "
                + "mtc_clm_parentesco) VALUES (?,?,?)", cedula, "LUISA ORTIZ", "HERMANA");
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_laft_cuentas_bancarias_cliente (mtc_clm_identificacion_cliente, mtc_clm_institucion_bancaria, "
                + "mtc_clm_tipo_cuenta, mtc_clm_nro_cuenta) VALUES (?,?,?,?)", cedula, "BANCO DEL AUSTRO", "AHORROS", "998877");
        r.Formulario_Conozca_Cliente_Persona_Natural("NOTARIA PRIMERA DE PRUEBAS", cedula);
        String t = textos(reporteMostrado("Formulario_Persona_Natural"));
        assertTrue(t.contains("|CARLOS ORTIZ|") && t.contains("|Es PEP:|SÍ|") && t.contains("|CONCEJAL|") && t.contains("|ABOGADO|"), t);
        assertTrue(t.contains("LUISA ORTIZ - HERMANA") && t.contains("BANCO DEL AUSTRO - AHORROS - 998877"), t);
    }

    /** Billing of the month: its invoices and credit notes (not other months) and the screen's totals. */
    @Test
    void facturacionDelMes() throws Exception {
        comprobante("01", ano + "-02-03", ano + "0101001P00011", "001-001-6" + marca, "CLIENTE FEBRERO", "M", "100.00", "PODER");
        // The credit note (cod_doc 04) for 40.00 totals 46.00 (40.00 times 1.15) and is labelled
        // NC, while the 100.00 invoice totals 115.00 and is labelled FACTURA.
        comprobante("04", ano + "-02-04", ano + "0101001P00011", "001-001-7" + marca, "CLIENTE FEBRERO", "M", "40.00", "PODER");
        comprobante("01", ano + "-03-03", ano + "0101001P00012", "001-001-8" + marca, "CLIENTE MARZO", "M", "70.00", "PODER");
        // The two groups of four amounts are the invoice and credit-note totals the screen
        // computed, in the order subtotal, IVA 0, IVA, total.
        r.Reporte_Contable_Facturacion_Mes(Mtc_clase_estaticos.id_notaria, "FEBRERO", 2, ano, "100.00", "0.00", "15.00", "115.00",
                "40.00", "0.00", "6.00", "46.00");
        String t = textos(reporteMostrado("Reporte_Contable_Facturacion_mes"));
        assertTrue(t.contains("|001-001-6" + marca + "|") && t.contains("|115.00|FACTURA|") && t.contains("|46.00|NC|"), t);
        assertTrue(t.contains("|Total:|115.00|") && t.contains("|Total:|46.00|") && t.contains("Período: FEBRERO " + ano), t);
        assertFalse(t.contains("CLIENTE MARZO"), t);
    }

    /** Cash movements of the month of one cashier, with their sums. */
    @Test
    void cajaDelMes() throws Exception {
        // Two April rows and one May row, each with 100.00 invoiced, 10.00 income and 60.00 cash.
        // April alone sums to 200.00, 20.00 and 120.00.
        for (String dia : new String[] {"-04-01", "-04-02", "-05-01"}) {
            SesionPrueba.ejecutar("INSERT INTO mtc_tbl_caja_flujo (mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_fecha_facturacion, "
                    + "mtc_clm_total_factura, mtc_clm_ingresos, mtc_clm_efectivo) VALUES (?,?,?,?,?,?)", Mtc_clase_estaticos.id_notaria,
                    Mtc_clase_estaticos.id_usuario, ano + dia, "100.00", "10.00", "60.00");
        }
        r.Reporte_Contable_Caja_mes(Mtc_clase_estaticos.id_notaria, "ABRIL", 4, ano, "ANA PEREZ");
        JasperPrint print = reporteMostrado("Reporte_Contable_Caja_mes");
        String t = textos(print);
        assertTrue(t.contains("|01/04/" + ano + "|ANA PEREZ|100.00|") && t.contains("|02/04/" + ano + "|ANA PEREZ|"), t);
        assertTrue(t.contains("|TOTALES|200.00|") && t.contains("|20.00|") && t.contains("|120.00|"), t);
        assertFalse(t.contains("01/05/" + ano), t);
    }

    /** Receivables of one client: its open invoices with payments and balance, and the totals. */
    @Test
    void cuentasPorCobrarDeUnCliente() throws Exception {
        String ide = "01" + marca;
        // Both debtors get one receivable of 100 with an initial payment of 10; only debtor A
        // later receives a payment and a retention.
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_clientes (mtc_clm_identificacion_com, mtc_clm_razon_social_com) VALUES (?,?),(?,?)",
                ide, "DEUDOR UNO", "02" + marca, "DEUDOR DOS");
        for (String[] c : new String[][] {{ide, "DEUDOR UNO", "A"}, {"02" + marca, "DEUDOR DOS", "B"}}) {
            SesionPrueba.ejecutar("INSERT INTO mtc_tbl_cxc (mtc_clm_id_notaria, mtc_clm_clave_acceso, mtc_clm_nro_factura, mtc_clm_identificacion_com, "
                    + "mtc_clm_razon_social_com, mtc_clm_importe_total, mtc_clm_abono_inicial, mtc_clm_fecha_registro_cxc) "
                    + "VALUES (?,?,?,?,?,100,10,CURDATE())", Mtc_clase_estaticos.id_notaria, c[2] + marca, "001-002-" + c[2] + marca, c[0], c[1]);
        }
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_pagos_cxc (mtc_clm_id_notaria, mtc_clm_clave_acceso, mtc_clm_identificacion_com, mtc_clm_pago) "
                + "VALUES (?,?,?,20)", Mtc_clase_estaticos.id_notaria, "A" + marca, ide);
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_retenciones_recibidas (mtc_clm_id_notaria, mtc_clm_clave_acceso, mtc_clm_total_retencion) "
                + "VALUES (?,?,5)", Mtc_clase_estaticos.id_notaria, "A" + marca);
        // A's balance is 100 minus 5 retention minus 10 initial payment minus 20 payment, which
        // gives 65. The 30.00 column is the initial payment plus later payments.
        r.Reporte_Contable_CXC_Por_cliente(Mtc_clase_estaticos.id_notaria, "DEUDOR UNO", ide, "65.0", "65.0", "0.0");
        String t = textos(reporteMostrado("Reporte_Contable_CXC_Por_cliente"));
        assertTrue(t.contains("|001-002-A" + marca + "|100.00|5.00|30.00|65.00|") && t.contains("|Saldo total:|65.0|"), t);
        assertFalse(t.contains("DEUDOR DOS"), t);
    }

    /** Daily summary: one row per cashier of that day, and the day's totals given by the screen. */
    @Test
    void resumenDiarioDeCaja() throws Exception {
        String fecha = ano + "-08-08";
        // A single row for the session user means one cashier line, showing the user's name with
        // 250.00.
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_caja_flujo (mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_fecha_facturacion, "
                + "mtc_clm_total_factura, mtc_clm_ingresos, mtc_clm_cheque, mtc_clm_efectivo) VALUES (?,?,?,?,?,?,?)",
                Mtc_clase_estaticos.id_notaria, Mtc_clase_estaticos.id_usuario, fecha, "250.00", "5.00", "50.00", "205.00");
        // The day's totals come from this model as strings and are printed unformatted ("5.0"),
        // while row amounts keep their two decimals.
        Mtc_tbl_caja_flujo m = new Mtc_tbl_caja_flujo();
        m.setMtc_clm_fecha_facturacion(fecha);
        m.setMtc_clm_ingresos("5.0");
        m.setMtc_clm_egresos("0.0");
        m.setMtc_clm_cheque("50.0");
        m.setMtc_clm_transferencia_bancaria("0.0");
        m.setMtc_clm_tarjeta_credito("0.0");
        m.setMtc_clm_tarjeta_debito("0.0");
        m.setMtc_clm_retenciones("0.0");
        m.setMtc_clm_cxc("0.0");
        m.setMtc_clm_nc("0.0");
        m.setMtc_clm_efectivo("205.0");
        r.Reporte_Contable_flujo_caja(m);
        String t = textos(reporteMostrado("Facturacion_Diaria_Resumen"));
        assertTrue(t.contains("|ANA PEREZ|250.00|") && t.contains("|50.00|") && t.contains("Fecha: " + fecha), t);
        assertTrue(t.contains("|TOTALES|5.0|0.0|50.0|") && t.contains("|0.0|205.0|"), t);
    }

    /** Copy request: the office, the request text, the requester and the billing data. */
    @Test
    void solicitudCopiaDeArchivo() throws Exception {
        // The notary's name expected in the greeting is not among these arguments, so the report
        // takes it from the office data.
        r.Solicitud_Copia_De_Archivo(Mtc_clase_estaticos.id_notaria, "Solicito copia certificada de la escritura " + marca + ".",
                "PEDRO MORA", "0303030303", "PEDRO MORA", "0303030303001", "AV. LOJA 4-56", "072111111", "pedro@localhost",
                "Autorizo el tratamiento de mis datos personales.");
        String t = textos(reporteMostrado("Solicitud_Copia_de_Archivo"));
        assertTrue(t.contains("|NOTARIA PRIMERA DE PRUEBAS|") && t.contains("Señor(a) Notario(a): ANA PEREZ"), t);
        assertTrue(t.contains("escritura " + marca + ".") && t.contains("|C.I.: 0303030303|") && t.contains("|0303030303001|"), t);
        assertTrue(t.contains("|pedro@localhost|") && t.contains("|Autorizo el tratamiento de mis datos personales.|"), t);
    }
}
