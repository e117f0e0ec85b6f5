/*
 * Saves a purchase through the same Banco classes the purchase screen uses, in the same order:
 * header first, whose returned id then ties the detail line, payment form and two withholdings to
 * it. The provider is registered once for the class and its id is read back by business name.
 * total finds the purchase in the March 2026 list and returns its listed total, which the tests
 * compare before and after the withholdings are voided. The last three tests drive
 * Mtc_tbl_conta_retenciones_Modelo on the screen's static withholding tables, on the event thread,
 * to check how % and value follow the chosen code.
 */
package Modelo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Vista.JP_CONTA_Compras;

import java.util.List;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Purchase job, in the order JP_CONTA_Compras.guardarCompra writes it: the provider (registered
 * through its Banco), the header, its line, its payment form and its two withholdings; the list
 * then shows the total less what was withheld. Voiding the withholdings brings the total back.
 * The screen's withholding tables fill % and value only for the row whose code was chosen.
 */
class Mtc_tbl_conta_compras_BancosTest {

    /**
     * Set once in datos and shared by every purchase the tests save.
     */
    static int idProveedor;
    static String ruc;

    @BeforeAll
    static void datos() throws Exception {
        SesionPrueba.iniciar();
        // The RUC takes part of nanoTime, so each run registers a new provider and business name.
        ruc = "09" + (System.nanoTime() % 100000000L) + "001";
        Mtc_tbl_conta_proveedores p = new Mtc_tbl_conta_proveedores();
        p.setMtc_clm_id_notaria((long) Mtc_clase_estaticos.id_notaria);
        p.setMtc_clm_tipo_ide("RUC");
        p.setMtc_clm_ide(ruc);
        p.setMtc_clm_razon_social("PROVEEDOR " + ruc);
        p.setMtc_clm_cod_sustento("01");
        Mtc_tbl_conta_proveedores_Banco.registrarProveedor(p);
        // The new provider's id is not taken from the insert; it is read back by looking up the
        // business name.
        idProveedor = new Mtc_tbl_conta_proveedores_Banco().consultarRazonSocial(p).getMtc_clm_id().intValue();
    }

    private static int compra(String concepto) throws Exception {
        Mtc_tbl_conta_compras m = new Mtc_tbl_conta_compras();
        // Id 0 with a guardar call that returns an int; that returned id is what links the detail,
        // payment and withholdings below.
        m.setMtc_clm_id(0);
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_proveedor(idProveedor);
        m.setMtc_clm_cod_tipo_comprobante("01");
        m.setMtc_clm_secuencial("001-001-000000010");
        m.setMtc_clm_nro_secuencial(10);
        m.setMtc_clm_autorizacion("");
        m.setMtc_clm_fecha_emision("2026-03-02");
        m.setMtc_clm_fecha_registro("2026-03-02");
        m.setMtc_clm_cod_sustento_tributario("01");
        m.setMtc_clm_concepto(concepto);
        m.setMtc_clm_ats(true);
        m.setMtc_clm_subtotal(200);
        m.setMtc_clm_base_dif_0(200);
        // Subtotal 200 plus IVA 30 gives the 230.0 total that the voiding test expects once no
        // withholding is subtracted.
        m.setMtc_clm_total_iva(30);
        int id = Mtc_tbl_conta_compras_Bancos.guardar(m);
        Mtc_tbl_conta_compras_detalle d = new Mtc_tbl_conta_compras_detalle();
        d.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        d.setMtc_clm_id_compra(id);
        d.setMtc_clm_codigo_cuenta("10101");
        d.setMtc_clm_descripcion("PAPEL");
        d.setMtc_clm_udm("Unidad");
        d.setMtc_clm_cantidad(2.0);
        d.setMtc_clm_costo(100.0);
        d.setMtc_clm_descuento(0.0);
        d.setMtc_clm_porcentaje_iva("15");
        d.setMtc_clm_subtotal(200.0);
        d.setMtc_clm_cod_retencion_renta("312");
        Mtc_tbl_conta_compras_detalle_Bancos.guardar(d);
        Mtc_tbl_conta_forma_de_pago_compras f = new Mtc_tbl_conta_forma_de_pago_compras();
        f.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        f.setMtc_clm_id_compra(id);
        f.setMtc_clm_cod_sri("20");
        f.setMtc_clm_tipo_forma_de_pago("TRANSFERENCIA");
        f.setMtc_clm_valor(223.5);
        f.setMtc_clm_fecha_registro("2026-03-02");
        Mtc_tbl_conta_forma_de_pago_compras_Banco.guardar(f);
        // Income withholding of 1.75% of 200 gives 3.5 and IVA withholding of 30% of 30 gives 9;
        // together 12.5, so the listed total is 230 - 12.5 = 217.5.
        retencion(id, "RENTA", "312", 200, "1.75", 3.5);
        retencion(id, "IVA", "1", 30, "30.0", 9);
        return id;
    }

    private static void retencion(int idCompra, String tipo, String codigo, double base, String porcentaje, double valor) throws Exception {
        Mtc_tbl_conta_retenciones r = new Mtc_tbl_conta_retenciones();
        r.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        r.setMtc_clm_id_compra(idCompra);
        r.setMtc_clm_nro_retencion("001-001-000000001");
        r.setMtc_clm_nro_secuencial(1);
        r.setMtc_clm_fecha_emision("2026-03-02");
        r.setMtc_clm_tipo_retencion(tipo);
        r.setMtc_clm_codigo_retencion(codigo);
        r.setMtc_clm_valor_base(base);
        r.setMtc_clm_porcentaje(porcentaje);
        r.setMtc_clm_valor_retencion(valor);
        r.setMtc_clm_codigo_cuenta("2010203");
        Mtc_tbl_conta_retenciones_Banco.guardar(r);
    }

    /**
     * Lists the notary's purchases for March 2026 and keeps the one with this id; get throws if
     * the purchase is not in that range.
     */
    private static String total(int id) throws Exception {
        Mtc_tbl_conta_compras f = new Mtc_tbl_conta_compras();
        f.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        f.setFechaInicio("2026-03-01");
        f.setFechaFin("2026-03-31");
        List<Mtc_tbl_conta_compras> lista = new Mtc_tbl_conta_compras_Bancos().listar(f);
        return lista.stream().filter(c -> c.getMtc_clm_id() == id).findFirst().get().getTotal();
    }

    @Test
    void compraConRetencionesSeListaPorElNetoAPagar() throws Exception {
        int id = compra("COMPRA " + ruc);
        assertEquals(1, new Mtc_tbl_conta_compras_detalle_Bancos().listar(id).size());
        assertEquals(1, new Mtc_tbl_conta_forma_de_pago_compras_Banco().listar(id).size());
        assertEquals(2, new Mtc_tbl_conta_retenciones_Banco().listar(id).size());
        assertEquals(217.5, Double.parseDouble(total(id)), 0.001);
    }

    @Test
    void retencionesAnuladasNoSeDescuentan() throws Exception {
        int id = compra("ANULADA " + ruc);
        // After voiding, the purchase's withholdings are no longer listed and none of them is
        // subtracted from the total.
        Mtc_tbl_conta_retenciones_Banco.anularRetencion(id);
        assertEquals(0, new Mtc_tbl_conta_retenciones_Banco().listar(id).size());
        assertEquals(230.0, Double.parseDouble(total(id)), 0.001);
    }

    /** The purchase screen's withholding tables, each with one row (RENTA 312, IVA 1) selected. */
    private static Mtc_tbl_conta_retenciones_Modelo tablasRetenciones() throws Exception {
        // The model fills the static tables of JP_CONTA_Compras, so they are replaced with new
        // tables before each use; that keeps tests from sharing rows.
        Mtc_tbl_conta_retenciones_Modelo m = new Mtc_tbl_conta_retenciones_Modelo();
        SwingUtilities.invokeAndWait(() -> {
            JP_CONTA_Compras.tblRetencionRenta = new JTable();
            JP_CONTA_Compras.tblRetencionIVA = new JTable();
            m.detalleRetencionRenta(JP_CONTA_Compras.tblRetencionRenta);
            m.detalleRetencionIVA(JP_CONTA_Compras.tblRetencionIVA);
            // The % and value are passed as strings, and row 0 of each table is selected after the
            // row is added.
            m.DTM_AgregarItem_ret_renta("200.0", "312", "1.75", "3.5", "");
            m.DTM_AgregarItem_ret_iva("30.0", "1", "30.0", "9.0", "");
            JP_CONTA_Compras.tblRetencionRenta.setRowSelectionInterval(0, 0);
            JP_CONTA_Compras.tblRetencionIVA.setRowSelectionInterval(0, 0);
        });
        return m;
    }

    /** % and value of the first row. */
    private static String porcentajeYValor(JTable t) {
        // Columns 2 and 3 of the model's first row are joined with "|", for example "1.75|3.5".
        return t.getModel().getValueAt(0, 2) + "|" + t.getModel().getValueAt(0, 3);
    }

    @Test
    void agregarRetencionConservaLaFilaSeleccionada() throws Exception {
        Mtc_tbl_conta_retenciones_Modelo m = tablasRetenciones();
        SwingUtilities.invokeAndWait(() -> {
            // A second row with no code and zeros is added while row 0 is still selected; row 0
            // must keep its % and value.
            m.DTM_AgregarItem_ret_renta("100.0", "", "0", "0", "");
            m.DTM_AgregarItem_ret_iva("15.0", "", "0", "0", "");
        });
        assertEquals("1.75|3.5", porcentajeYValor(JP_CONTA_Compras.tblRetencionRenta));
        assertEquals("30.0|9.0", porcentajeYValor(JP_CONTA_Compras.tblRetencionIVA));
    }

    @Test
    void elegirNingunoPoneLaRetencionEnCero() throws Exception {
        Mtc_tbl_conta_retenciones_Modelo m = tablasRetenciones();
        SwingUtilities.invokeAndWait(() -> {
            // Editing starts on the code column of row 0, so choosing index 0 in the combo applies
            // to that row and sets its % and value to 0.
            JP_CONTA_Compras.tblRetencionRenta.editCellAt(0, 1);
            m.jcbx_renta.setSelectedIndex(0);
        });
        assertEquals("0|0", porcentajeYValor(JP_CONTA_Compras.tblRetencionRenta));
    }

    /** A withholding added without a code shows the placeholder, not a code whose % it does not show. */
    @Test
    void retencionAgregadaSinCodigoNoTomaUnCodigo() throws Exception {
        Mtc_tbl_conta_retenciones_Modelo m = tablasRetenciones();
        SwingUtilities.invokeAndWait(() -> m.DTM_AgregarItem_ret_iva("15.0", "", "0", "0", ""));
        // Row 1 is the row just added without a code, and its code column must show the
        // placeholder text.
        assertEquals("Ninguno", JP_CONTA_Compras.tblRetencionIVA.getModel().getValueAt(1, 1));
    }
}
