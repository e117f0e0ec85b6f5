/*
 * Exercises the alert dialog through the alerts panel. An alert is saved through the controller,
 * listed for the current month, opened from its row and saved with the chosen checkboxes, radio
 * buttons and observation. Results are read back with SQL joined into pipe-separated strings, so
 * one assertEquals covers status, type escalation and risk level, or action count, trust rows and
 * observation. A second test saves an alert built with the empty constructor and checks the
 * returned id.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Controlador.Mtc_tbl_laft_notificaciones_auditoria_Controlador;

import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_clase_fecha;
import Modelo.Mtc_tbl_laft_notificaciones_auditoria;
import Modelo.SesionPrueba;

import java.time.LocalDate;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class JD_AR_Alerta_OI_OSTest {

    /**
     * A pending alert listed in JP_AR_Alertas_OI_OS is reviewed (trusted client,
     * escalated to SOSPECHOSA, observations), then reviewed again and discarded as homonymy, which
     * withdraws the trust.
     */
    @Test
    void revisarYDescartarUnaAlerta() throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
        // Ten zero-padded digits from nanoTime form a client id unique per run, e.g. 42 gives
        // "0000000042"; it finds both the table row and the stored rows.
        String ide = String.format("%010d", System.nanoTime() % 10_000_000_000L);
        // Saved with id 0, status Pendiente and today's date, so it falls in the month the panel
        // lists below.
        Mtc_tbl_laft_notificaciones_auditoria_Controlador.guardar(new Mtc_tbl_laft_notificaciones_auditoria(0, Mtc_clase_estaticos.id_notaria,
                ide, "CLIENTE ALERTA " + ide, "ALERTA_PEP_SINPE_SINC", "Pendiente", "ESC-" + ide, "COMPRAVENTA", 0, "", Mtc_clase_fecha.hoy()));

        // First pass: the trust box and SOSPECHOSA give Revisado, SOSPECHOSA, ALTO, one action row
        // and one trust row.
        revisar(ide, "EL CLIENTE JUSTIFICA SUS FONDOS", "chbx_cliente_de_confianza", "rbt_sospechosa");
        assertEquals("Revisado|SOSPECHOSA|ALTO", estado(ide));
        assertEquals("1|1|EL CLIENTE JUSTIFICA SUS FONDOS", accion(ide));

        // The trust box is clicked again and the trust row is expected to be removed. The action
        // count stays 1 with the new observation, so the action row is updated rather than added,
        // and the escalation is kept.
        revisar(ide, "HOMONIMO", "chbx_cliente_de_confianza", "chbx_descartar_alerta", "rbt_homonimia");
        assertEquals("Descartado|SOSPECHOSA|ALTO", estado(ide));
        assertEquals("1|0|HOMONIMO", accion(ide));
        // The discard reason stored for homonymy is expected to be "Homonimia".
        assertEquals("Homonimia", SesionPrueba.consultar("SELECT a.mtc_clm_motivo_descarte FROM mtc_tbl_laft_acciones_realizadas_alerta_registrada a "
                + "JOIN mtc_tbl_laft_notificaciones_auditoria n ON n.mtc_clm_id = a.mtc_clm_id_alerta WHERE n.mtc_clm_ide_cliente = ?", ide));
    }

    /** An alert built with the empty constructor (id still null) is saved and its new id returned. */
    @Test
    void guardarAlertaSinId() throws Exception {
        SesionPrueba.iniciar();
        // The empty constructor leaves the id null; guardar must still insert and return the
        // generated id.
        Mtc_tbl_laft_notificaciones_auditoria m = new Mtc_tbl_laft_notificaciones_auditoria();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_codigo_alerta("ALERTA_PEP_SINPE_SINC");
        m.setMtc_clm_estado("Pendiente");
        m.setMtc_clm_fecha_registro(Mtc_clase_fecha.hoy());
        int id = Mtc_tbl_laft_notificaciones_auditoria_Controlador.guardar(m);
        assertTrue(id > 0);
        assertEquals("Pendiente", SesionPrueba.consultar("SELECT mtc_clm_estado FROM mtc_tbl_laft_notificaciones_auditoria WHERE mtc_clm_id = ?", id));
    }

    /** Lists this month's alerts, opens the client's with "revisar", clicks the given boxes, writes the observation and saves. */
    private static void revisar(String ide, String observacion, String... clics) throws Exception {
        JP_AR_Alertas_OI_OS panel = new JP_AR_Alertas_OI_OS();
        SwingUtilities.invokeAndWait(() -> {
            try {
                PruebaDialogos.<JComboBox<?>>campo(panel, "cbxMes").setSelectedIndex(LocalDate.now().getMonthValue() - 1);
                PruebaDialogos.<JComboBox<?>>campo(panel, "cbxEstado").setSelectedItem("Todos");
                PruebaDialogos.<JButton>campo(panel, "btn_ver_registros").doClick();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        JTable tabla = PruebaDialogos.campo(panel, "tblAlertasRegistradas");
        // The row is found by the client id in column 4, then column 8 is clicked once to open the
        // dialog.
        PruebaDialogos.clic(tabla, PruebaDialogos.fila(tabla, 4, ide), 8, 1);
        JD_AR_Alerta_OI_OS d = PruebaDialogos.ventana(JD_AR_Alerta_OI_OS.class);
        // invokeLater lets the clicks and save run while the test thread stays free to wait, since
        // saving may open a modal message.
        SwingUtilities.invokeLater(() -> {
            try {
                for (String clic : clics) {
                    PruebaDialogos.<AbstractButton>campo(d, clic).doClick();
                }
                PruebaDialogos.<JTextArea>campo(d, "txtArea_Observaciones").setText(observacion);
                PruebaDialogos.<JButton>campo(d, "btnGuardar").doClick();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        PruebaDialogos.cerrada(d);
    }

    private static String estado(String ide) throws Exception {
        return SesionPrueba.consultar("SELECT CONCAT_WS('|', mtc_clm_estado, mtc_clm_escala_tipo_alerta, mtc_clm_escala_nivel_riesgo) "
                + "FROM mtc_tbl_laft_notificaciones_auditoria WHERE mtc_clm_ide_cliente = ?", ide);
    }

    /** "actions stored|trusted-client rows|observation" of the client's alert. */
    private static String accion(String ide) throws Exception {
        // The trust count is a correlated subquery on the client id, independent of the join;
        // COUNT(*) counts the alert's action rows and MAX picks the observation.
        return SesionPrueba.consultar("SELECT CONCAT_WS('|', COUNT(*), (SELECT COUNT(*) FROM mtc_tbl_laft_clientes_de_confianza c "
                + "WHERE c.mtc_clm_ide_cliente = n.mtc_clm_ide_cliente), MAX(a.mtc_clm_observacion)) FROM mtc_tbl_laft_notificaciones_auditoria n "
                + "JOIN mtc_tbl_laft_acciones_realizadas_alerta_registrada a ON a.mtc_clm_id_alerta = n.mtc_clm_id WHERE n.mtc_clm_ide_cliente = ?", ide);
    }
}
