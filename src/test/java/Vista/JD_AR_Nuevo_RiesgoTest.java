/*
 * Tests risk registration and deletion through PruebaRiesgos helpers, which register processes,
 * risks with probability and impact levels, and controls, and read back stored values. Inherent
 * risk is stored as the probability percentage, the impact weight and their product divided by
 * 100. A risk can take a member without a user as its responsible. Deleting a risk removes its
 * associations and its residual row. The renderer test checks that the residual-colour cell does
 * not carry one row's colour into the next.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_laft_riesgos_Render_Celda_Color;
import Modelo.SesionPrueba;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Registering risks (probability x impact = inherent risk, with a process) and deleting
 * one with its residual risk.
 */
class JD_AR_Nuevo_RiesgoTest {

    @BeforeAll
    static void sesion() throws Exception {
        PruebaRiesgos.iniciar();
    }

    @Test
    void registrarDosRiesgos() throws Exception {
        // The nanoTime suffix gives this run its own process and risk names.
        String n = " " + System.nanoTime();
        PruebaRiesgos.registrarProceso("PROCESO" + n);
        // Levels 3 and 4 should store 60.00, 4.00 and 60 x 4 / 100 = 2.40.
        PruebaRiesgos.registrarRiesgo("RIESGO A" + n, 3, 4, "PROCESO" + n);
        PruebaRiesgos.registrarRiesgo("RIESGO B" + n, 4, 5, "PROCESO" + n);

        // Media (60 %) x Mayor (peso 4) and Alta (80 %) x Catastrófico (peso 5).
        assertEquals("60.00 4.00 2.40", PruebaRiesgos.riesgo("RIESGO A" + n));
        assertEquals("80.00 5.00 4.00", PruebaRiesgos.riesgo("RIESGO B" + n));
        // Only associations with a risk id are counted, one per registered risk, so responsible
        // links of the process do not add to the count.
        assertEquals("2", SesionPrueba.consultar("SELECT count(*) FROM mtc_tbl_laft_asociaciones a INNER JOIN mtc_tbl_laft_procesos p "
                + "ON p.mtc_clm_id = a.mtc_clm_id_proceso WHERE p.mtc_clm_nombre_proceso = ? AND a.mtc_clm_id_riesgo > 0", "PROCESO" + n));
    }

    /** A member without a user, picked from the responsible list, is associated with the new risk. */
    @Test
    void responsableSinUsuario() throws Exception {
        String nombre = "RIESGO " + System.nanoTime();
        String[] integrante = new String[1];
        String id = PruebaRiesgos.integranteSinUsuario(integrante);
        JD_AR_Nuevo_Riesgo nuevo = new JD_AR_Nuevo_Riesgo(new JFrame(), true);
        nuevo.tipoUsuario = Mtc_clase_estaticos.tipoUsuario();
        JD_AR_Nuevo_Riesgo d = PruebaRiesgos.abrir(nuevo);
        PruebaRiesgos.manejar(d, "lbl_icono_factor_usuarioMouseClicked");
        PruebaRiesgos.escribir(d, "txt_nombre_riesgo", nombre);
        // Both levels are picked by combo index rather than by item text.
        PruebaRiesgos.elegir(d, "cbx_probabilidad_riesgo", 1);
        PruebaRiesgos.elegir(d, "cbx_impacto_riesgo", 1);
        PruebaRiesgos.elegirResponsable(d, integrante[0]);
        PruebaRiesgos.manejar(d, "btn_guardar_riesgoActionPerformed");
        PruebaDialogos.cerrada(d);

        assertEquals(id, SesionPrueba.consultar("SELECT a.mtc_clm_id_responsable FROM mtc_tbl_laft_asociaciones a INNER JOIN "
                + "mtc_tbl_laft_riesgos r ON r.mtc_clm_id = a.mtc_clm_id_riesgo WHERE r.mtc_clm_nombre_riesgo = ? AND "
                + "a.mtc_clm_id_responsable > 0", nombre));
    }

    @Test
    void eliminarRiesgoBorraSuResidual() throws Exception {
        String n = " " + System.nanoTime();
        PruebaRiesgos.registrarProceso("PROCESO" + n);
        PruebaRiesgos.registrarRiesgo("RIESGO" + n, 2, 2, "PROCESO" + n);
        // Linking a control gives the risk a residual row, so the delete has one to remove.
        PruebaRiesgos.registrarControl("CONTROL" + n, 1, 50, 50, "RIESGO" + n);
        String id = SesionPrueba.consultar("SELECT mtc_clm_id FROM mtc_tbl_laft_riesgos WHERE mtc_clm_nombre_riesgo = ?", "RIESGO" + n);

        JD_AR_Nuevo_Riesgo editar = new JD_AR_Nuevo_Riesgo(new JFrame(), true);
        editar.idRiesgo = Integer.parseInt(id);
        editar.tipoUsuario = Mtc_clase_estaticos.tipoUsuario();
        editar.factor = "usuario";
        JD_AR_Nuevo_Riesgo d = PruebaRiesgos.abrir(editar);
        PruebaRiesgos.manejar(d, "btn_eliminar_riesgoActionPerformed");
        PruebaDialogos.cerrada(d);

        assertNull(SesionPrueba.consultar("SELECT mtc_clm_id FROM mtc_tbl_laft_riesgos WHERE mtc_clm_id = ?", id));
        assertEquals("0", SesionPrueba.consultar("SELECT count(*) FROM mtc_tbl_laft_asociaciones WHERE mtc_clm_id_riesgo = ?", id));
        // The residual row the control created must be removed together with the risk.
        assertEquals("0", SesionPrueba.consultar("SELECT count(*) FROM mtc_tbl_laft_riesgo_residual WHERE mtc_clm_id_riesgo = ?", id));
    }

    /** In the risk list, a risk without residual risk drawn after a red one has no colour in R. RESIDUAL. */
    @Test
    void riesgoSinResidualNoTomaElColorDelAnterior() {
        // Nine columns make column index 8 exist for the renderer calls.
        JTable tabla = new JTable(2, 9);
        Mtc_tbl_laft_riesgos_Render_Celda_Color celda = new Mtc_tbl_laft_riesgos_Render_Celda_Color();
        // colorRr is a static field read by the renderer; setting it to rojo before painting row 0
        // makes that cell coloured.
        Mtc_clase_estaticos.colorRr = "rojo";
        celda.getTableCellRendererComponent(tabla, "4.00", false, false, 0, 8);
        // Row 1's empty value must get the same background as a plain DefaultTableCellRenderer,
        // even though colorRr still holds rojo from row 0.
        assertEquals(new DefaultTableCellRenderer().getTableCellRendererComponent(tabla, "", false, false, 1, 8).getBackground(),
                celda.getTableCellRendererComponent(tabla, "", false, false, 1, 8).getBackground());
    }
}
