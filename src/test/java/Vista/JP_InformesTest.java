/*
 * Tests for the reports panel, covering the month's invoices, a day's closed cash detail,
 * commissions per matrizador and the state participation of a service. Each test first writes its
 * own data to the database, through SesionPrueba or a controller, with a unique or random key so
 * that rows from earlier runs do not match. It then builds the panel with abrir and drives buttons
 * and combos on the Swing event thread. Finally it checks the table models and labels, and
 * sometimes the saved rows in the database. The panel field is replaced on each abrir call, and
 * cerrar disposes every window after each test.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Controlador.Mtc_tbl_caja_flujo_Control;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_caja_flujo;
import Modelo.SesionPrueba;

import com.toedter.calendar.JDateChooser;

import java.awt.Window;
import java.time.LocalDate;
import java.util.concurrent.ThreadLocalRandom;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class JP_InformesTest {

    /**
     * Set by abrir on the event thread and read afterwards by the boton and combo helpers and by
     * the tests.
     */
    private JP_Informes panel;

    @AfterEach
    void cerrar() throws Exception {
        // Disposes every open window, including the frame abrir created, so windows do not pile up
        // from one test to the next.
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    /** The invoices of the month list the invoice read today with its amounts. */
    @Test
    void listaLasFacturasDelMes() throws Exception {
        String escritura = SesionPrueba.escrituraNueva();
        SesionPrueba.facturaLeida(escritura, "ANA PEREZ");
        abrir();
        SwingUtilities.invokeAndWait(() -> {
            // The month combo is zero-based while getMonthValue is one-based: in March,
            // getMonthValue gives 3, so index 2 is selected.
            combo("cbx_mes_factura").setSelectedIndex(LocalDate.now().getMonthValue() - 1);
            boton("btn_ver_registros_mes_año").doClick();
        });
        JTable tabla = PruebaDialogos.campo(panel, "tbl_facturas");
        // Looks for the row whose column 1 holds the escritura; a negative result means it is not
        // listed.
        int fila = PruebaDialogos.fila(tabla, 1, escritura);
        assertTrue(fila >= 0);
        // The found row is converted with convertRowIndexToModel because the model is read
        // directly, and the view order may differ from it if the table is sorted.
        int m = tabla.convertRowIndexToModel(fila);
        assertEquals("115.00", tabla.getModel().getValueAt(m, 9));
        assertEquals("FACTURA", tabla.getModel().getValueAt(m, 10));
    }

    /** The cash detail of a day lists the cashier's closed cash flow of that day. */
    @Test
    void listaElDetalleDeCajaDelDia() throws Exception {
        abrir();
        // A random year from 2200 to 8999, for example "4711-03-05", keeps the day clear of real
        // data, so exactly one flow row is expected for it.
        String dia = ThreadLocalRandom.current().nextInt(2200, 9000) + "-03-05";
        Mtc_tbl_caja_flujo flujo = new Mtc_tbl_caja_flujo();
        flujo.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        flujo.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
        flujo.setMtc_clm_fecha_facturacion(dia);
        // Each of these 18 amount fields is set to "0.00" through its setter, whose name is built
        // from the field name, for example setMtc_clm_iva_nc. getMethod throws if a setter with
        // that name and a String parameter does not exist.
        for (String campo : new String[]{"sub_factura", "sub_cero_factura", "iva_factura", "total_factura", "sub_nc", "sub_cero_nc",
            "iva_nc", "total_nc", "ingresos", "egresos", "cheque", "transferencia_bancaria", "tarjeta_credito", "tarjeta_debito",
            "retenciones", "cxc", "nc", "efectivo"}) {
            Mtc_tbl_caja_flujo.class.getMethod("setMtc_clm_" + campo, String.class).invoke(flujo, "0.00");
        }
        // Only the invoice total and the cash amount are non-zero, so both 115.00 values checked
        // in the table come from here.
        flujo.setMtc_clm_total_factura("115.00");
        flujo.setMtc_clm_efectivo("115.00");
        flujo.setMtc_clm_fecha_cierre(dia + " 18:00:00");
        // The controller is expected to report one row inserted; anything else stops the test
        // before the UI is touched.
        assertEquals(1, Mtc_tbl_caja_flujo_Control.registrar_Flujo_de_Caja(flujo));

        SwingUtilities.invokeAndWait(() -> {
            try {
                ((JDateChooser) PruebaDialogos.campo(panel, "jdch_fecha_facturacion_detalle_caja")).setDate(java.sql.Date.valueOf(dia));
            } catch (Exception e) {
                // The lookup throws a checked exception, which the Runnable cannot declare, so it
                // is rethrown unchecked and invokeAndWait reports it.
                throw new IllegalStateException(e);
            }
            boton("btn_ver_registros_detalle_caja").doClick();
        });
        JTable tabla = PruebaDialogos.campo(panel, "tbl_caja");
        // One row is expected because no other flow exists for the random day.
        assertEquals(1, tabla.getModel().getRowCount());
        assertEquals("ANA PEREZ", tabla.getModel().getValueAt(0, 2));
        assertEquals("115.00", tabla.getModel().getValueAt(0, 6));
        assertEquals("115.00", tabla.getModel().getValueAt(0, 20));
    }

    /**
     * Commissions per matrizador: a 10 % commission saved for the matrizador gives 10.00 of the
     * 100.00 subtotal of the month's invoice, authorised ("SÍ"), and the total label adds it.
     */
    @Test
    void calculaLaComisionDelMatrizador() throws Exception {
        String matrizador = JP_Registro_MatrizadorTest.matrizadorNuevo();
        String escritura = SesionPrueba.escrituraNueva();
        SesionPrueba.facturaLeida(escritura, matrizador);
        abrir();
        JP_Registro_MatrizadorTest.elegirMatrizador(PruebaDialogos.campo(panel, "lbl_matrizadores"), matrizador);
        // Any confirmation dialog that applying the configuration opens is answered yes, so the
        // save goes ahead without a person.
        SesionPrueba.responderDialogos(true);
        SwingUtilities.invokeAndWait(() -> {
            combo("cbx_mes_comision_matrizador").setSelectedIndex(LocalDate.now().getMonthValue() - 1);
            boton("btn_ver_registros_comision_matrizador").doClick();
            // Index 1 of the authorisation combo is expected to store genera_comision = 1, which
            // the SQL below checks as the "1|" prefix.
            combo("cbx_autorizacion_comision_matrizador").setSelectedIndex(1);
            try {
                ((JTextField) PruebaDialogos.campo(panel, "txt_porcentaje_comision_matrizador")).setText("10");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            boton("btn_aplicar_configuracion_matrizador").doClick();
        });
        // The configuration row is read back as "genera|porcentaje"; "1|10" means commission on at
        // 10 percent.
        assertEquals("1|10", SesionPrueba.consultar("SELECT CONCAT(mtc_clm_genera_comision, '|', mtc_clm_porcentaje_comision) "
                + "FROM mtc_tbl_matrizador_cnj_configuracion WHERE mtc_clm_id_notaria = ? AND mtc_clm_nombre_matrizador_cnj = ?",
                Mtc_clase_estaticos.id_notaria, matrizador));
        JTable tabla = PruebaDialogos.campo(panel, "tbl_comisiones_matrizador");
        assertEquals(1, tabla.getModel().getRowCount());
        assertEquals(escritura, tabla.getModel().getValueAt(0, 2));
        // The cell is parsed as a double so the check holds whether the model stores a number or
        // its text: 10 % of 100.00 gives 10.0.
        assertEquals(10.0, Double.parseDouble(tabla.getModel().getValueAt(0, 7).toString()));
        assertEquals("SÍ", tabla.getModel().getValueAt(0, 8));
        assertEquals("10.0", ((JLabel) PruebaDialogos.campo(panel, "lbl_comision_total")).getText());
    }

    /**
     * Participación al Estado: an authorised service of the notary's list shows "Autorizado" when
     * its row is clicked, and Guardar keeps it authorised with the new participation.
     */
    @Test
    void guardaLaParticipacionDeUnTramiteAutorizado() throws Exception {
        SesionPrueba.iniciar();
        String tramite = "TRAMITE " + System.nanoTime();
        // The service row starts with participation "0" and authorisation 1, so after Guardar only
        // the participation should change, to 15.
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_registro_lista_detalle_por_notaria (mtc_clm_id_notaria, mtc_clm_detalle, "
                + "mtc_clm_participacion_estado, mtc_clm_autorizacion_comision) VALUES (?,?,?,?)",
                Mtc_clase_estaticos.id_notaria, tramite, "0", 1);
        abrir();
        SwingUtilities.invokeAndWait(() -> boton("btn_ver_registros_tramites_por_notaria").doClick());
        JTable tabla = PruebaDialogos.campo(panel, "tbl_lista_detalle_general");
        // The click on column 1 of the service's row loads its configuration into the form;
        // esperarEDT lets that handling finish before the combo is read.
        PruebaDialogos.clic(tabla, PruebaDialogos.fila(tabla, 1, tramite), 1, 1);
        PruebaDialogos.esperarEDT();
        assertEquals("Autorizado", combo("cbx_autorizacion_comision_tramite_configuracion").getSelectedItem());
        SesionPrueba.responderDialogos(true);
        SwingUtilities.invokeAndWait(() -> {
            try {
                ((JTextField) PruebaDialogos.campo(panel, "txt_porcentaje_participacion_estado_configuracion")).setText("15");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            boton("btn_guardar_configuracion_tramite").doClick();
        });
        // "15|1" shows that the new participation was saved and that the authorisation stayed at
        // 1.
        assertEquals("15|1", SesionPrueba.consultar("SELECT CONCAT(mtc_clm_participacion_estado, '|', mtc_clm_autorizacion_comision) "
                + "FROM mtc_tbl_registro_lista_detalle_por_notaria WHERE mtc_clm_id_notaria = ? AND mtc_clm_detalle = ?",
                Mtc_clase_estaticos.id_notaria, tramite));
    }

    /**
     * Starts the test session, then builds the panel and a 1300×800 frame on the event thread; the
     * panel must be showing before the tests click in it.
     */
    private void abrir() throws Exception {
        SesionPrueba.iniciar();
        SwingUtilities.invokeAndWait(() -> {
            panel = new JP_Informes();
            JFrame marco = new JFrame();
            marco.add(panel);
            marco.setSize(1300, 800);
            marco.setVisible(true);
        });
    }

    /**
     * Wraps the checked lookup exception so the helper can be called from inside Runnable lambdas.
     */
    private JButton boton(String nombre) {
        try {
            return PruebaDialogos.campo(panel, nombre);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JComboBox<?> combo(String nombre) {
        try {
            return PruebaDialogos.campo(panel, nombre);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
