/*
 * Tests the control dialog against the risk tables. PruebaRiesgos helpers register processes,
 * risks and controls; the tests then check the stored design, execution and solidez ratings, the
 * mitigation rows and each risk's residual values. Editing opens a stored control by id, waits
 * until its associated risks are loaded, and calls the dialog's handlers by name. cerrada then
 * waits for the dialog to close before the database is read. A nanoTime suffix keeps each run's
 * names apart.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import Modelo.Mtc_clase_estaticos;
import Modelo.SesionPrueba;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A control rated in design and execution (solidez) linked to two risks with its
 * mitigation percentages, and the residual risk of both recomputed when it is saved or deleted.
 */
class JD_AR_Nuevo_ControlTest {

    @BeforeAll
    static void sesion() throws Exception {
        // One session and one set of risk fixtures serve all tests in this class.
        PruebaRiesgos.iniciar();
    }

    @Test
    void registrarControlRecalculaResiduales() throws Exception {
        String n = " " + System.nanoTime();
        controlSobreDosRiesgos(n);

        // Solidez 51.25 is the mean of design 52.50 and execution 50.00, worked out in
        // controlSobreDosRiesgos.
        assertEquals("52.50 50.00 51.25", SesionPrueba.consultar("SELECT concat_ws(' ', mtc_clm_diseno, mtc_clm_ejecucion, "
                + "mtc_clm_solidez) FROM mtc_tbl_laft_controles WHERE mtc_clm_nombre_control = ?", "CONTROL" + n));
        // Both risk links of the control must carry 50 for probability and 30 for impact.
        assertEquals("2", SesionPrueba.consultar("SELECT count(*) FROM mtc_tbl_laft_porcentajes_mitigacion_control p INNER JOIN "
                + "mtc_tbl_laft_controles c ON c.mtc_clm_id = p.mtc_clm_id_control WHERE c.mtc_clm_nombre_control = ? "
                + "AND p.mtc_clm_porcentaje_mitigacion_probabilidad = 50 AND p.mtc_clm_porcentaje_mitigacion_impacto = 30", "CONTROL" + n));
        // Coverage 51.25 * 50 % = 25.63 of probability and 51.25 * 30 % = 15.38 of impact:
        // 60 -> 44.62, 4 -> 3.38, 44.62 * 3.38 / 100 = 1.51; 80 -> 59.50, 5 -> 4.23, 2.52.
        assertEquals("44.62 3.38 1.51", PruebaRiesgos.residual("RIESGO A" + n));
        assertEquals("59.50 4.23 2.52", PruebaRiesgos.residual("RIESGO B" + n));
    }

    @Test
    void eliminarControlDevuelveResidualAlInherente() throws Exception {
        String n = " " + System.nanoTime();
        PruebaRiesgos.registrarProceso("PROCESO" + n);
        PruebaRiesgos.registrarRiesgo("RIESGO" + n, 3, 4, "PROCESO" + n);
        PruebaRiesgos.registrarControl("CONTROL" + n, 1, 50, 50, "RIESGO" + n);
        // With rating 1 and 50 % mitigation on both axes, risk (3, 4) goes from 60 to 30.00 and
        // from 4 to 2.00, and 30 x 2 / 100 = 0.60.
        assertEquals("30.00 2.00 0.60", PruebaRiesgos.residual("RIESGO" + n));

        JD_AR_Nuevo_Control d = editarControl(SesionPrueba.consultar("SELECT mtc_clm_id FROM mtc_tbl_laft_controles "
                + "WHERE mtc_clm_nombre_control = ?", "CONTROL" + n));
        // The associated risks load after the dialog opens. Polling up to 100 times 100 ms lets
        // the delete see the risk whose residual it has to restore.
        for (int i = 0; i < 100 && d.riesgosAsociados.isEmpty(); i++) {
            Thread.sleep(100);
        }
        PruebaRiesgos.manejar(d, "btn_eliminar_controlActionPerformed");
        PruebaDialogos.cerrada(d);

        assertEquals("0", SesionPrueba.consultar("SELECT count(*) FROM mtc_tbl_laft_controles WHERE mtc_clm_nombre_control = ?", "CONTROL" + n));
        // With the control gone, the residual equals the inherent values again.
        assertEquals("60.00 4.00 2.40", PruebaRiesgos.residual("RIESGO" + n));
    }

    /** A risk taken off the control in edit mode, then the control deleted: that risk loses the control's mitigation too. */
    @Test
    void eliminarControlTrasQuitarUnRiesgo() throws Exception {
        String n = " " + System.nanoTime();
        controlSobreDosRiesgos(n);
        String id = SesionPrueba.consultar("SELECT mtc_clm_id FROM mtc_tbl_laft_controles WHERE mtc_clm_nombre_control = ?", "CONTROL" + n);

        JD_AR_Nuevo_Control d = editarControl(id);
        // Waits until both linked risks are listed.
        for (int i = 0; i < 100 && d.riesgosAsociados.size() < 2; i++) {
            Thread.sleep(100);
        }
        // Shows the associations view so the associated-risks table can be clicked; the next line
        // removes risk B's row, found by name in column 1.
        PruebaRiesgos.manejar(d, "lbl_subm_asociar_riesgosMouseClicked");
        PruebaRiesgos.clicBoton(PruebaDialogos.campo(d, "tblRiesgosAso"), 1, "RIESGO B" + n, "eliminar");
        PruebaRiesgos.manejar(d, "btn_eliminar_controlActionPerformed");
        PruebaDialogos.cerrada(d);

        // Risk B was taken off only in the dialog and never saved, yet deleting the control must
        // still drop both mitigation rows.
        assertEquals("0", SesionPrueba.consultar("SELECT count(*) FROM mtc_tbl_laft_porcentajes_mitigacion_control WHERE mtc_clm_id_control = ?", id));
        assertEquals("60.00 4.00 2.40", PruebaRiesgos.residual("RIESGO A" + n));
        // Risk B also returns to its inherent 80.00 5.00 4.00.
        assertEquals("80.00 5.00 4.00", PruebaRiesgos.residual("RIESGO B" + n));
    }

    /** A member without a user, picked from the responsible list, is associated with the new control. */
    @Test
    void responsableSinUsuario() throws Exception {
        String nombre = "CONTROL " + System.nanoTime();
        String[] integrante = new String[1];
        String id = PruebaRiesgos.integranteSinUsuario(integrante);
        JD_AR_Nuevo_Control nuevo = new JD_AR_Nuevo_Control(new JFrame(), true);
        nuevo.tipoUsuario = Mtc_clase_estaticos.tipoUsuario();
        JD_AR_Nuevo_Control d = PruebaRiesgos.abrir(nuevo);
        List<JComboBox<?>> combos = PruebaDialogos.campo(d, "listCBX");
        // Polls until the dialog has built its seven rating combos.
        for (int i = 0; i < 100 && combos.size() < 7; i++) {
            Thread.sleep(100);
        }
        PruebaRiesgos.manejar(d, "lbl_icono_factor_usuarioMouseClicked");
        PruebaRiesgos.escribir(d, "txt_nombre_control", nombre);
        // Index 1 in every combo gives each variable its second option.
        SwingUtilities.invokeAndWait(() -> combos.forEach(c -> c.setSelectedIndex(1)));
        PruebaRiesgos.elegirResponsable(d, integrante[0]);
        PruebaRiesgos.manejar(d, "btn_guardar_controlActionPerformed");
        PruebaDialogos.cerrada(d);

        assertEquals(id, SesionPrueba.consultar("SELECT a.mtc_clm_id_responsable FROM mtc_tbl_laft_asociaciones a INNER JOIN "
                + "mtc_tbl_laft_controles c ON c.mtc_clm_id = a.mtc_clm_id_control WHERE c.mtc_clm_nombre_control = ? AND "
                + "a.mtc_clm_id_responsable > 0", nombre));
    }

    /**
     * A process with risks A (3, 4) and B (4, 5), both mitigated 50 % / 30 % by one control rated
     * with the second option of every variable: design 15 + 12.5 * 3 = 52.5, execution 17.5 * 2 + 15 = 50.
     */
    private static void controlSobreDosRiesgos(String n) throws Exception {
        PruebaRiesgos.registrarProceso("PROCESO" + n);
        PruebaRiesgos.registrarRiesgo("RIESGO A" + n, 3, 4, "PROCESO" + n);
        PruebaRiesgos.registrarRiesgo("RIESGO B" + n, 4, 5, "PROCESO" + n);
        // Rating 2 uses the second option of every variable; both links mitigate 50 % of
        // probability and 30 % of impact.
        PruebaRiesgos.registrarControl("CONTROL" + n, 2, 50, 30, "RIESGO A" + n, "RIESGO B" + n);
    }

    /** Opens the stored control in edit mode, as the session's user. */
    private static JD_AR_Nuevo_Control editarControl(String id) throws Exception {
        JD_AR_Nuevo_Control editar = new JD_AR_Nuevo_Control(new JFrame(), true);
        editar.idControl = Integer.parseInt(id);
        editar.tipoUsuario = Mtc_clase_estaticos.tipoUsuario();
        editar.factor = "usuario";
        return PruebaRiesgos.abrir(editar);
    }
}
