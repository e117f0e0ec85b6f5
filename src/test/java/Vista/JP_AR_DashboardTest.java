/*
 * Checks that the dashboard panel's process, risk and control counters equal counts read straight
 * from the database for the current office. It first registers one process, one risk tied to that
 * process and one control tied to that risk. The expected values come from SQL counts, so the test
 * passes whatever rows the office already had.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JLabel;

import Modelo.Mtc_clase_estaticos;
import Modelo.SesionPrueba;

import org.junit.jupiter.api.Test;

/**
 * The dashboard shows the office's counts of processes, risks and controls.
 */
class JP_AR_DashboardTest {

    @Test
    void muestraConteos() throws Exception {
        PruebaRiesgos.iniciar();
        // The clock suffix gives this run its own names, so the registrations add new rows instead
        // of reusing earlier ones.
        String n = " " + System.nanoTime();
        PruebaRiesgos.registrarProceso("PROCESO" + n);
        PruebaRiesgos.registrarRiesgo("RIESGO" + n, 1, 1, "PROCESO" + n);
        PruebaRiesgos.registrarControl("CONTROL" + n, 1, 10, 10, "RIESGO" + n);

        // Counting happens after the registrations, so the expected numbers include the three new
        // rows.
        int id = Mtc_clase_estaticos.id_notaria;
        String procesos = SesionPrueba.consultar("SELECT count(*) FROM mtc_tbl_laft_procesos WHERE mtc_clm_id_notaria = ?", id);
        String riesgos = SesionPrueba.consultar("SELECT count(*) FROM mtc_tbl_laft_riesgos WHERE mtc_clm_id_notaria = ?", id);
        String controles = SesionPrueba.consultar("SELECT count(*) FROM mtc_tbl_laft_controles WHERE mtc_clm_id_notaria = ?", id);

        JP_AR_Dashboard panel = new JP_AR_Dashboard();
        JLabel nroControles = PruebaDialogos.campo(panel, "lblNroControles");
        // The labels can fill after construction. Only the control label is polled, at most 100
        // times at 100 ms (about 10 s). The other two are compared once the event queue has
        // drained.
        for (int i = 0; i < 100 && !controles.equals(nroControles.getText()); i++) {
            Thread.sleep(100);
        }
        PruebaDialogos.esperarEDT();
        assertEquals(procesos, ((JLabel) PruebaDialogos.campo(panel, "lblNroProcesos")).getText());
        assertEquals(riesgos, ((JLabel) PruebaDialogos.campo(panel, "lblNroRiesgos")).getText());
        assertEquals(controles, nroControles.getText());
    }
}
