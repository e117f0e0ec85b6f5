/*
 * Tests the process dialog and the associated-risks table. Registering a process with two
 * responsibles stores factor usuario, its category and parent 0, plus one association per
 * responsible. Editing through the same dialog renames the process, and deleting it removes the
 * process and its associations. The last test paints the table cells in JTable's order to check
 * that a risk without a level does not keep the red of the row before it.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Color;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_laft_asociaciones_Modelo;
import Modelo.SesionPrueba;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Registering a process with responsibles (a user and a member without a user), editing it
 * and deleting it with its associations.
 */
class JD_AR_Nuevo_ProcesoTest {

    @BeforeAll
    static void sesion() throws Exception {
        PruebaRiesgos.iniciar();
    }

    @Test
    void registrarProcesoConResponsable() throws Exception {
        String nombre = "PROCESO " + System.nanoTime();
        String[] sinUsuario = new String[1];
        // The one-element array receives the member's name, used to pick them from the list; the
        // returned id is expected in the association.
        String idSinUsuario = PruebaRiesgos.integranteSinUsuario(sinUsuario);
        JD_AR_Nuevo_Proceso d = PruebaRiesgos.abrir(new JD_AR_Nuevo_Proceso(new JFrame(), true));
        // Handlers are called by name through PruebaRiesgos.manejar instead of by clicking
        // components.
        PruebaRiesgos.manejar(d, "lbl_icono_factor_usuarioMouseClicked");
        PruebaRiesgos.escribir(d, "txt_nombre_proceso", nombre);
        PruebaRiesgos.elegir(d, "cbx_categoria_proceso", "Proceso");
        PruebaRiesgos.elegirResponsable(d, "ANA PEREZ");
        PruebaRiesgos.elegirResponsable(d, sinUsuario[0]);
        PruebaRiesgos.manejar(d, "btn_guardar_procesoActionPerformed");
        PruebaDialogos.cerrada(d);

        // concat_ws joins factor, category and parent id; a top-level process is stored with
        // parent 0.
        assertEquals("usuario Proceso 0", SesionPrueba.consultar("SELECT concat_ws(' ', mtc_clm_factor, mtc_clm_categoria, "
                + "mtc_clm_proceso_padre) FROM mtc_tbl_laft_procesos WHERE mtc_clm_nombre_proceso = ? AND mtc_clm_id_notaria = ?",
                nombre, Mtc_clase_estaticos.id_notaria));
        assertEquals("1", SesionPrueba.consultar("SELECT count(*) FROM mtc_tbl_laft_asociaciones a INNER JOIN mtc_tbl_laft_procesos p "
                + "ON p.mtc_clm_id = a.mtc_clm_id_proceso INNER JOIN mtc_tbl_integrantes i ON i.mtc_clm_id_integrante = "
                + "a.mtc_clm_id_responsable WHERE p.mtc_clm_nombre_proceso = ? AND i.mtc_clm_nombres = 'ANA'", nombre));
        // Filtering on the id itself returns it only when that member's association exists, and
        // null otherwise.
        assertEquals(idSinUsuario, SesionPrueba.consultar("SELECT a.mtc_clm_id_responsable FROM mtc_tbl_laft_asociaciones a INNER JOIN "
                + "mtc_tbl_laft_procesos p ON p.mtc_clm_id = a.mtc_clm_id_proceso WHERE p.mtc_clm_nombre_proceso = ? AND "
                + "a.mtc_clm_id_responsable = ?", nombre, idSinUsuario));
    }

    @Test
    void editarYEliminarProceso() throws Exception {
        String nombre = "PROCESO " + System.nanoTime();
        PruebaRiesgos.registrarProceso(nombre);
        String id = SesionPrueba.consultar("SELECT mtc_clm_id FROM mtc_tbl_laft_procesos WHERE mtc_clm_nombre_proceso = ?", nombre);

        // editar builds the dialog with the stored id, so the same dialog loads the process for
        // changing instead of creating one.
        JD_AR_Nuevo_Proceso d = PruebaRiesgos.abrir(editar(id));
        PruebaRiesgos.escribir(d, "txt_nombre_proceso", nombre + " EDITADO");
        PruebaRiesgos.manejar(d, "btn_guardar_procesoActionPerformed");
        PruebaDialogos.cerrada(d);
        assertEquals(nombre + " EDITADO", SesionPrueba.consultar("SELECT mtc_clm_nombre_proceso FROM mtc_tbl_laft_procesos WHERE mtc_clm_id = ?", id));

        JD_AR_Nuevo_Proceso e = PruebaRiesgos.abrir(editar(id));
        PruebaRiesgos.manejar(e, "btn_eliminar_procesoActionPerformed");
        PruebaDialogos.cerrada(e);
        // The query returns null once the process row is gone.
        assertNull(SesionPrueba.consultar("SELECT mtc_clm_id FROM mtc_tbl_laft_procesos WHERE mtc_clm_id = ?", id));
        // Deleting the process must also remove every association that pointed to it.
        assertEquals("0", SesionPrueba.consultar("SELECT count(*) FROM mtc_tbl_laft_asociaciones WHERE mtc_clm_id_proceso = ?", id));
    }

    @Test
    void riesgoAsociadoSinNivelNoTomaElColorDelAnterior() throws Exception {
        JTable t = new JTable();
        Color[] fondo = new Color[1];
        SwingUtilities.invokeAndWait(() -> {
            new Mtc_tbl_laft_asociaciones_Modelo().tbl_riesgosAsociados(t);
            DefaultTableModel dtm = (DefaultTableModel) t.getModel();
            // The first row carries red levels and Alto; the second row, a risk not yet evaluated,
            // has every level empty.
            dtm.addRow(new Object[]{"1", "RIESGO ROJO", "rojo", "Alto", "rojo", "Alto", ""});
            dtm.addRow(new Object[]{"2", "RIESGO SIN EVALUAR", "", "", "", "", ""});
            // Painted as JTable paints: row by row, left to right.
            for (int r = 0; r < 2; r++) {
                for (int c = 0; c < t.getColumnCount(); c++) {
                    fondo[0] = t.prepareRenderer(t.getCellRenderer(r, c), r, c).getBackground();
                    // Stops right after column 3 of the second row, so fondo holds that cell's
                    // background. A renderer that kept state from the previous call would still
                    // paint it red.
                    if (r == 1 && c == 3) {
                        return;
                    }
                }
            }
        });
        // The cell must not keep the pure red background.
        assertNotEquals(new Color(255, 0, 0), fondo[0]);
    }

    /** The dialog as the "editar" label of the processes list opens it. */
    private static JD_AR_Nuevo_Proceso editar(String id) {
        JD_AR_Nuevo_Proceso d = new JD_AR_Nuevo_Proceso(new JFrame(), true);
        d.idProceso = Integer.parseInt(id);
        d.factor = "usuario";
        return d;
    }
}
