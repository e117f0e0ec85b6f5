/*
 * Fills the billing, receivables, SRI and marginal-note reports through Mtc_clase_reportes, the
 * way the screens do, from invoice, payment and cuantía rows each test inserts first. Each report
 * opens in a JasperViewer window, and textoDelVisor collects the text of every page from that
 * window and closes it. factura is the shared builder: it writes one authorized invoice with two
 * detail lines and returns its access key, number, buyer id and deed for the assertions. The
 * helpers cuentaPorCobrar and pago stack a receivable and payments on that invoice, so the
 * expected balances come from simple subtraction of the inserted values.
 */
package Modelo;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.util.concurrent.atomic.AtomicLong;

import javax.swing.SwingUtilities;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerController;
import net.sf.jasperreports.view.JasperViewer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The billing and archive reports filled the way the screens fill them (Mtc_clase_reportes, into a
 * JasperViewer), from rows each test writes; the text of the filled pages is read from the viewer.
 */
class Mtc_clase_reportes_FacturacionTest {

    /**
     * Shared counter that makes keys, numbers and ids unique; it starts from the clock modulo one
     * billion so separate runs begin at different values.
     */
    private static final AtomicLong SECUENCIA = new AtomicLong(System.currentTimeMillis() % 1000000000L);

    /**
     * One database session serves the whole class, because every helper is static and reads the
     * notary and user ids from Mtc_clase_estaticos.
     */
    @BeforeAll
    static void sesion() throws Exception {
        SesionPrueba.iniciar();
    }

    @Test
    void rideDeUnaFacturaConSusLineasYTotales() throws Exception {
        String[] f = factura("2024-05-14", "COMPRAVENTA DE INMUEBLE", "GOMEZ LUIS");
        // The payment-form row is keyed by the invoice's access key and number, so the RIDE prints
        // it as code, type and amount on one line.
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_forma_de_pago (mtc_clm_id_notaria, mtc_clm_tipo_forma_de_pago, mtc_clm_clave_acceso, "
                + "mtc_clm_nro_factura, mtc_clm_valor_pago, mtc_clm_cod_sri) VALUES (?,?,?,?,?,?)",
                Mtc_clase_estaticos.id_notaria, "TARJETA DE CRÉDITO", f[0], f[1], "148.00", "19");

        // The RIDE is looked up by document type, access key and invoice number, so the report
        // must be filled after both inserts.
        new Mtc_clase_reportes().RIDE("FACTURA", f[0], f[1]);
        String texto = textoDelVisor();

        assertTrue(texto.contains("No. " + f[1]), texto);
        assertTrue(texto.contains(f[0]));
        assertTrue(texto.contains("COMPRAVENTA DE INMUEBLE"));
        assertTrue(texto.contains("COPIAS CERTIFICADAS"));
        assertTrue(texto.contains("148.00"));
        assertTrue(texto.contains("IVA 15%"));
        assertTrue(texto.contains("19 - TARJETA DE CRÉDITO: 148.00"));
    }

    @Test
    void facturacionDiariaDeUnCajero() throws Exception {
        // The date depends on the counter, so the month is 1 to 9 and the day 10 to 18 of 2031;
        // for example 1234 % 9 = 1 gives "2031-02-11". That spreads runs over 81 possible dates.
        String fecha = "2031-0" + (1 + SECUENCIA.get() % 9) + "-1" + (SECUENCIA.get() % 9);
        String[] f = factura(fecha, "DECLARACION JURAMENTADA", "ROJAS ANA");
        // The daily report is driven by a cash-flow model holding the cashier, the date and the
        // totals; the cash value 123.45 is expected back unchanged on the page.
        Mtc_tbl_caja_flujo m = new Mtc_tbl_caja_flujo();
        m.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
        m.setMtc_clm_fecha_facturacion(fecha);
        m.setMtc_clm_ingresos("148.0");
        m.setMtc_clm_efectivo("123.45");

        new Mtc_clase_reportes().Facturacion_Diaria(m);
        String texto = textoDelVisor();

        assertTrue(texto.contains(f[1]), texto);
        assertTrue(texto.contains("ROJAS ANA"));
        assertTrue(texto.contains("Fecha: " + fecha));
        assertTrue(texto.contains("123.45"));
    }

    @Test
    void comprobanteDePagoDeUnaCuentaPorCobrar() throws Exception {
        String[] f = factura("2024-05-14", "PODER ESPECIAL", "VERA JOSE");
        cuentaPorCobrar(f, 0);
        pago(f, "30.00");
        // Only the second payment's id is kept, so the receipt must show the balance after both
        // payments and not only after the first.
        int idSegundoPago = pago(f, "40.00");

        new Mtc_clase_reportes().Reporte_Comprobante_pago_CXC(idSegundoPago);
        String texto = textoDelVisor();

        assertTrue(texto.contains("VERA JOSE"), texto);
        assertTrue(texto.contains(f[1]));
        // The receipt number is the payment id padded to six digits, for example 42 prints as "No.
        // 000042".
        assertTrue(texto.contains(String.format("No. %06d", idSegundoPago)));
        // 148.00 less the initial 20.00, the 8.00 retention, the first 30.00 and this 40.00
        assertTrue(texto.contains("50.00"));
    }

    @Test
    void listadoDeCuentasPorCobrarDeUnCliente() throws Exception {
        String[] f = factura("2024-05-14", "PODER GENERAL", "LEON MARTA");
        cuentaPorCobrar(f, 0);
        pago(f, "30.00");

        // The listing is asked for by notary, client name and the buyer id returned in f[2]; that
        // id must match the receivable's identification column for the rows to appear.
        new Mtc_clase_reportes().Reporte_CXC_Por_cliente_registro_facturacion(Mtc_clase_estaticos.id_notaria, "LEON MARTA", f[2], "90.00", "0990000000");
        String texto = textoDelVisor();

        assertTrue(texto.contains("Cliente: LEON MARTA"), texto);
        assertTrue(texto.contains(f[1]));
        // 148.00 less the initial 20.00, the 8.00 retention and the 30.00 payment
        assertTrue(texto.contains("90.00"));
    }

    @Test
    void reporteSriDeCompraventasDesdeLaCuantia() throws Exception {
        // The year 2040 to 2089 comes from the counter, so the March period is unlikely to hold
        // rows from other runs.
        int anio = 2040 + (int) (SECUENCIA.get() % 50);
        String[] grande = factura(anio + "-03-10", "(1) COMPRAVENTA", "SALAS PEDRO");
        String[] pequena = factura(anio + "-03-11", "(1) COMPRAVENTA", "MORA LUZ");
        // Each cuantía is tied to its invoice through the deed number in index 3 of the returned
        // array.
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_cuantias (mtc_clm_id_notaria, mtc_clm_nro_escritura, mtc_clm_cuantia) VALUES (?,?,?)",
                Mtc_clase_estaticos.id_notaria, grande[3], 90000);
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_cuantias (mtc_clm_id_notaria, mtc_clm_nro_escritura, mtc_clm_cuantia) VALUES (?,?,?)",
                Mtc_clase_estaticos.id_notaria, pequena[3], 500);

        // With a threshold of 10000, only the 90000 deed qualifies and the 500 one is left out;
        // the page shows the amount with a thousands separator.
        new Mtc_clase_reportes().Reporte_Contable_Compraventas(Mtc_clase_estaticos.id_notaria, 3, anio, "MARZO", 10000);
        String texto = textoDelVisor();

        assertTrue(texto.contains(grande[3]), texto);
        assertTrue(texto.contains("90,000"));
        assertFalse(texto.contains(pequena[3]));
    }

    @Test
    void razonDeMarginacionConTitulo() throws Exception {
        // The counter value in the body makes this text unique, so finding it on the page proves
        // the report printed this call's body.
        String cuerpo = "RAZÓN: al margen de la escritura " + SECUENCIA.incrementAndGet() + " tomé nota. Doy fe.";

        new Mtc_clase_reportes().Reporte_Marginacion(Mtc_clase_estaticos.id_notaria, cuerpo, true);
        String texto = textoDelVisor();

        assertTrue(texto.contains(Mtc_clase_estaticos.nombre_notaria), texto);
        assertTrue(texto.contains(cuerpo));
        assertTrue(texto.contains("ANA PEREZ"));
    }

    /**
     * An authorized invoice of this office with two detail lines: 120.00 at 15% (IVA 18.00) and
     * 10.00 at 0%, total 148.00. Returns its access key, number, buyer identification and deed.
     */
    static String[] factura(String fecha, String detalle, String cliente) throws Exception {
        // Each invoice takes the next counter value, so numbers, keys, ids and deeds never repeat
        // within a run.
        long n = SECUENCIA.incrementAndGet();
        // Nine-digit zero-padded sequence that is reused in the key, the invoice number and the
        // deed.
        String sec = String.format("%09d", n % 1000000000L);
        // The key begins with day, month and year taken from the date, for example "2024-05-14"
        // gives "14052024"; fixed pieces and the nine-digit sequence follow.
        String clave = fecha.replace("-", "").substring(6, 8) + fecha.substring(5, 7) + fecha.substring(0, 4)
                + "01" + "0102030405001" + "2" + "001002" + sec + "12345678" + "1" + "7";
        String nro = "001-002-" + sec;
        // Buyer id of ten characters: "17" followed by the counter modulo 10^8, padded to eight
        // digits.
        String ced = "17" + String.format("%08d", n % 100000000L);
        String escritura = "20240101P" + sec;
        // The access key also fills the authorization-number column; the totals 130.00, 18.00,
        // 10.00 and 148.00 match the two detail lines written next.
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_registro_facturacion (mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_estado, "
                + "mtc_clm_nro_autorizacion, mtc_clm_ambiente, mtc_clm_tipo_emision, mtc_clm_razon_social, mtc_clm_ruc, "
                + "mtc_clm_clave_acceso, mtc_clm_cod_doc, mtc_clm_nro_factura, mtc_clm_fecha_emision, mtc_clm_razon_social_com, "
                + "mtc_clm_identificacion_com, mtc_clm_total_sin_imp, mtc_clm_codigoPorcentaje, mtc_clm_iva, mtc_clm_valor_iva, "
                + "mtc_clm_iva_0, mtc_clm_importe_total, mtc_clm_nro_escritura) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                Mtc_clase_estaticos.id_notaria, Mtc_clase_estaticos.id_usuario, "AUTORIZADO", clave, "2", "1", "PEREZ ANA", "0102030405001", clave, "01", nro, fecha,
                cliente, ced, "130.00", 4, "120.00", "18.00", "10.00", "148.00", escritura);
        // The first line sets the principal flag to 1; the second line leaves that column out.
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_registro_detalle (mtc_clm_id_notaria, mtc_clm_clave_acceso, mtc_clm_nro_factura, "
                + "mtc_clm_codigoPrincipal, mtc_clm_detalle, mtc_clm_cantidad, mtc_clm_precio_unitario, mtc_clm_descuento, "
                + "mtc_clm_sin_impuestos, mtc_clm_principal) VALUES (?,?,?,?,?,?,?,?,?,1)",
                Mtc_clase_estaticos.id_notaria, clave, nro, "E01", detalle, 1, 120.0, "0.00", "120.00");
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_registro_detalle (mtc_clm_id_notaria, mtc_clm_clave_acceso, mtc_clm_nro_factura, "
                + "mtc_clm_codigoPrincipal, mtc_clm_detalle, mtc_clm_cantidad, mtc_clm_precio_unitario, mtc_clm_descuento, "
                + "mtc_clm_sin_impuestos) VALUES (?,?,?,?,?,?,?,?,?)",
                Mtc_clase_estaticos.id_notaria, clave, nro, "C02", "COPIAS CERTIFICADAS", 2, 5.0, "0.00", "10.00");
        return new String[] {clave, nro, ced, escritura};
    }

    /** The receivable of the invoice: 148.00 with 20.00 paid at once and an 8.00 retention. */
    private static void cuentaPorCobrar(String[] f, int idResponsable) throws Exception {
        // The buyer's name is taken by subquery from the invoice row with the same access key, so
        // it always matches the invoice.
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_cxc (mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_clave_acceso, mtc_clm_nro_factura, "
                + "mtc_clm_identificacion_com, mtc_clm_razon_social_com, mtc_clm_importe_total, mtc_clm_abono_inicial, "
                + "mtc_clm_id_responsable_cxc, mtc_clm_fecha_registro_cxc) VALUES (?,?,?,?,?,(SELECT mtc_clm_razon_social_com "
                + "FROM mtc_tbl_registro_facturacion WHERE mtc_clm_clave_acceso = ?),?,?,?,CURDATE())",
                Mtc_clase_estaticos.id_notaria, Mtc_clase_estaticos.id_usuario, f[0], f[1], f[2], f[0], "148.00", "20.00", idResponsable);
        // The retention is marked as belonging to a receivable, and the existing comments subtract
        // it in the expected balances.
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_retenciones_recibidas (mtc_clm_id_notaria, mtc_clm_clave_acceso, mtc_clm_nro_factura, "
                + "mtc_clm_total_retencion, mtc_clm_existe_cxc) VALUES (?,?,?,?,1)", Mtc_clase_estaticos.id_notaria, f[0], f[1], "8.00");
    }

    private static int pago(String[] f, String valor) throws Exception {
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        // The connection is closed by try-with-resources after the insert; the int that insertar
        // returns is used by the tests as the payment's id.
        try (Connection c = conexion.getConexion()) {
            // INSERT ... SELECT copies the buyer's name from the invoice row found by the key
            // passed last, so the payment row appears only if that invoice exists.
            return SesionPrueba.insertar(c, "INSERT INTO mtc_tbl_pagos_cxc (mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_clave_acceso, "
                    + "mtc_clm_nro_factura, mtc_clm_identificacion_com, mtc_clm_razon_social_com, mtc_clm_pago, "
                    + "mtc_clm_fecha_registro_pago_cxc) SELECT ?, ?, ?, ?, ?, mtc_clm_razon_social_com, ?, CURDATE() "
                    + "FROM mtc_tbl_registro_facturacion WHERE mtc_clm_clave_acceso = ?",
                    Mtc_clase_estaticos.id_notaria, Mtc_clase_estaticos.id_usuario, f[0], f[1], f[2], valor, f[0]);
        }
    }

    /** The text of every page of the report the viewer shows; the viewer is closed. */
    private static String textoDelVisor() throws Exception {
        // A one-element array carries the report out of the lambda, since a lambda can only
        // capture effectively final variables.
        JasperPrint[] impreso = new JasperPrint[1];
        // The windows are read and disposed on the Swing event thread, and the call waits until
        // that is done.
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                // Every visible viewer is closed so no window is left for the next test; if
                // several are open, the print of the last one found is kept.
                if (w instanceof JasperViewer && w.isShowing()) {
                    impreso[0] = impresoEn(w);
                    w.dispose();
                }
            }
        });
        // Fails the test when no report window was open.
        assertNotNull(impreso[0], "no report viewer");
        StringBuilder texto = new StringBuilder();
        for (JRPrintPage pagina : impreso[0].getPages()) {
            for (JRPrintElement e : pagina.getElements()) {
                // Only text elements are collected, one per line; images and shapes add nothing.
                if (e instanceof JRPrintText) {
                    texto.append(((JRPrintText) e).getFullText()).append('\n');
                }
            }
        }
        return texto.toString();
    }

    /**
     * Depth-first search of the component tree for the first JRViewer; it returns null when the
     * subtree has none, and the caller then moves on to the next sibling.
     */
    private static JasperPrint impresoEn(Container contenedor) {
        for (Component c : contenedor.getComponents()) {
            if (c instanceof JRViewer) {
                try {
                    // The print is reached through the viewer's private viewerContext field by
                    // reflection, and a lookup failure is rethrown as IllegalStateException.
                    Field contexto = JRViewer.class.getDeclaredField("viewerContext");
                    contexto.setAccessible(true);
                    return ((JRViewerController) contexto.get(c)).getJasperPrint();
                } catch (ReflectiveOperationException ex) {
                    throw new IllegalStateException(ex);
                }
            }
            if (c instanceof Container) {
                JasperPrint p = impresoEn((Container) c);
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }
}
