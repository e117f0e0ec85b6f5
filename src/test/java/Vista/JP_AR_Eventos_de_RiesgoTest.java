/*
 * Covers two behaviours of the risk events screen. First, an event associated with a member shows
 * in the evaluation table of the user whose account points to that member, even though their ids
 * differ. Second, the criticality cell renderer keeps no colour from an earlier cell. The first
 * test builds its rows with direct inserts and the association controller, switches the static
 * session user, and restores it in a finally block.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Controlador.Mtc_tbl_laft_asociaciones_Controlador;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_control_componente;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_laft_asociaciones;
import Modelo.Mtc_tbl_laft_eventos_Renderer_Celda_Color;
import Modelo.SesionPrueba;

import java.sql.Connection;
import java.sql.PreparedStatement;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;

import org.junit.jupiter.api.Test;

class JP_AR_Eventos_de_RiesgoTest {

    /**
     * An evaluator is stored as the member (integrante) picked in the event dialog; the user
     * of that member, whose id_usuario differs from the member id, sees the event under "Mis
     * responsabilidades".
     */
    @Test
    void eventoParaEvaluarDelUsuarioConIdDistintoDelIntegrante() throws Exception {
        PruebaRiesgos.iniciar();
        int idUsuarioSesion = Mtc_clase_estaticos.id_usuario;
        // The remainder keeps the suffix to at most nine digits, so the deed number stays short
        // but still differs between runs.
        String escritura = "EVAL" + System.nanoTime() % 1_000_000_000L;
        int idIntegrante;
        int idUsuario;
        int idEvento;
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion()) {
            String integrante = "INSERT INTO mtc_tbl_integrantes (mtc_clm_cedula, mtc_clm_nombres, mtc_clm_apellidos, "
                    + "mtc_clm_email, mtc_clm_id_notaria) VALUES (?, 'EVALUADOR', ?, 'evaluador@localhost', ?)";
            // Two members are inserted so the user can be tied to one whose id is not its own user
            // id.
            int a = SesionPrueba.insertar(c, integrante, escritura + "A", escritura, Mtc_clase_estaticos.id_notaria);
            int b = SesionPrueba.insertar(c, integrante, escritura + "B", escritura, Mtc_clase_estaticos.id_notaria);
            idUsuario = SesionPrueba.insertar(c, "INSERT INTO mtc_tbl_usuario (mtc_clm_id_integrante, mtc_clm_rol, mtc_clm_usuario, mtc_clm_id_notaria) "
                    + "VALUES (?, 'Administrador', ?, ?)", b, escritura, Mtc_clase_estaticos.id_notaria);
            // The user is re-pointed to whichever of a or b differs from its own id. For example,
            // if the user gets id 40 and b is 40, it is linked to a.
            idIntegrante = idUsuario == b ? a : b;
            try (PreparedStatement pst = c.prepareStatement("UPDATE mtc_tbl_usuario SET mtc_clm_id_integrante = ? WHERE mtc_clm_id_usuario = ?")) {
                pst.setInt(1, idIntegrante);
                pst.setInt(2, idUsuario);
                pst.executeUpdate();
            }
            // The event belongs to the session user, not to the evaluator, so it can reach the
            // evaluator's list only through the association registered below.
            idEvento = SesionPrueba.insertar(c, "INSERT INTO mtc_tbl_laft_eventos_de_riesgo (mtc_clm_id_notaria, mtc_clm_id_usuario, "
                    + "mtc_clm_fecha_registro, mtc_clm_nro_escritura) VALUES (?, ?, CURDATE(), ?)",
                    Mtc_clase_estaticos.id_notaria, idUsuarioSesion, escritura);
        }
        Mtc_tbl_laft_asociaciones m = new Mtc_tbl_laft_asociaciones();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_evento_riesgo(idEvento);
        // The responsible is the member id, not the user id, which is the mismatch under test.
        m.setMtc_clm_id_responsable(idIntegrante);
        Mtc_tbl_laft_asociaciones_Controlador.registrarAsociacion(m);

        // The panel reads the static session user, so it is switched to the evaluator. The finally
        // block puts the original back for later tests.
        Mtc_clase_estaticos.id_usuario = idUsuario;
        try {
            JP_AR_Eventos_de_Riesgo[] p = new JP_AR_Eventos_de_Riesgo[1];
            // Removing the component and building the panel both run on the event thread. The
            // array carries the panel out of the lambda.
            SwingUtilities.invokeAndWait(() -> {
                Mtc_clase_control_componente.eliminarComponente("Eventos de Riesgo adm_riesgos");
                p[0] = new JP_AR_Eventos_de_Riesgo();
            });
            JTable t = PruebaDialogos.campo(p[0], "tbl_mis_eventos_para_evaluar");
            // Waits until some row of the evaluation table holds this run's deed number in column
            // 2.
            PruebaRiesgos.esperarFila(t, 2, escritura);
        } finally {
            Mtc_clase_estaticos.id_usuario = idUsuarioSesion;
        }
    }

    /** An event without criticality drawn after a red one has no colour in CRITICIDAD. */
    @Test
    void eventoSinCriticidadNoTomaElColorDelAnterior() {
        JTable tabla = new JTable(2, 7);
        Mtc_tbl_laft_eventos_Renderer_Celda_Color celda = new Mtc_tbl_laft_eventos_Renderer_Celda_Color();
        // Row 0 is rendered as ALTA under a red criticality, which gives the renderer state that
        // could leak.
        Mtc_clase_estaticos.colorCriticidad = "rojo";
        celda.getTableCellRendererComponent(tabla, "ALTA", false, false, 0, 5);
        // An empty cell in row 1 must get the same background that a plain
        // DefaultTableCellRenderer gives it, so nothing from the red row carries over.
        assertEquals(new DefaultTableCellRenderer().getTableCellRendererComponent(tabla, "", false, false, 1, 5).getBackground(),
                celda.getTableCellRendererComponent(tabla, "", false, false, 1, 5).getBackground());
    }
}
