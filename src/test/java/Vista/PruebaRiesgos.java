package Vista;

import java.lang.reflect.Method;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import Modelo.Mtc_clase_estaticos;
import Modelo.SesionPrueba;

/**
 * Test helper for the risk-administration dialogs: opens them as their panels do ("new" or
 * "editar") and registers processes, risks and controls through the dialogs' own handlers, as a
 * user in the risk system.
 */
final class PruebaRiesgos {

    private PruebaRiesgos() {
    }

    /** Session of the risk system (tipoUsuario 1), with the message dialogs answered "yes". */
    static void iniciar() throws Exception {
        SesionPrueba.iniciar();
        Mtc_clase_estaticos.sistema_activo = "Gestión de Riesgos";
        SesionPrueba.responderDialogos(true);
    }

    /** Calls the private handler metodo(null) of destino on the event thread and waits for it. */
    static void manejar(Object destino, String metodo) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                for (Method m : destino.getClass().getDeclaredMethods()) {
                    if (m.getName().equals(metodo) && m.getParameterCount() == 1) {
                        m.setAccessible(true);
                        m.invoke(destino, new Object[]{null});
                        return;
                    }
                }
                throw new NoSuchMethodException(metodo);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /**
     * Shows the modal dialog as the panels do (new when id is 0, else "editar" of that row) and
     * waits until it is open.
     */
    @SuppressWarnings("unchecked")
    static <T extends JDialog> T abrir(T dialogo) throws Exception {
        SwingUtilities.invokeLater(() -> dialogo.setVisible(true));
        return PruebaDialogos.ventana((Class<T>) dialogo.getClass());
    }

    /** Model column of the label button with that name, or -1. */
    static int columna(JTable t, String nombre) {
        for (int c = 0; c < t.getModel().getColumnCount(); c++) {
            for (int r = 0; r < t.getModel().getRowCount(); r++) {
                Object v = t.getModel().getValueAt(r, c);
                if (v instanceof JLabel && nombre.equals(((JLabel) v).getName())) {
                    return c;
                }
            }
        }
        return -1;
    }

    /** Waits up to 10 s for the table (filled by a worker) to show the row with valor in model column col. */
    static int esperarFila(JTable t, int col, String valor) throws Exception {
        for (int i = 0; i < 100; i++) {
            PruebaDialogos.esperarEDT();
            int fila = PruebaDialogos.fila(t, col, valor);
            if (fila >= 0) {
                return fila;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no aparece " + valor);
    }

    /** Clicks the label button "nombre" of the row showing valor in model column col. */
    static void clicBoton(JTable t, int col, String valor, String nombre) throws Exception {
        int fila = esperarFila(t, col, valor);
        PruebaDialogos.clic(t, fila, columna(t, nombre), 1);
        PruebaDialogos.esperarEDT();
    }

    static void escribir(Object dialogo, String campo, String texto) throws Exception {
        JTextField txt = PruebaDialogos.campo(dialogo, campo);
        SwingUtilities.invokeAndWait(() -> txt.setText(texto));
    }

    static void elegir(Object dialogo, String campo, Object item) throws Exception {
        JComboBox<?> cbx = PruebaDialogos.campo(dialogo, campo);
        SwingUtilities.invokeAndWait(() -> {
            if (item instanceof Integer) {
                cbx.setSelectedIndex((Integer) item);
            } else {
                cbx.setSelectedItem(item);
            }
        });
    }

    /**
     * A member of the office with no user account (as one added in Administración without a
     * user); returns its id and, through nombre[0], its full name as the responsible list shows it.
     */
    static String integranteSinUsuario(String[] nombre) throws Exception {
        String apellido = "SIN USUARIO " + System.nanoTime();
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_integrantes (mtc_clm_nombres, mtc_clm_apellidos, mtc_clm_id_notaria) VALUES ('LUIS', ?, ?)",
                apellido, Mtc_clase_estaticos.id_notaria);
        nombre[0] = "LUIS " + apellido;
        return SesionPrueba.consultar("SELECT mtc_clm_id_integrante FROM mtc_tbl_integrantes WHERE mtc_clm_apellidos = ?", apellido);
    }

    /** Opens the responsible list of the dialog and clicks the member with that full name. */
    static void elegirResponsable(Object d, String nombre) throws Exception {
        manejar(d, "lbl_subm_asociar_responsablesMouseClicked");
        manejar(d, "btn_seleccionar_responsableActionPerformed");
        JTable responsables = PruebaDialogos.campo(d, "tblSeleccionResponsable");
        PruebaDialogos.clic(responsables, esperarFila(responsables, 1, nombre), 1, 1);
        PruebaDialogos.esperarEDT();
    }

    /** "Nuevo proceso": factor usuario, category Proceso, saved. */
    static void registrarProceso(String nombre) throws Exception {
        JD_AR_Nuevo_Proceso d = abrir(new JD_AR_Nuevo_Proceso(new JFrame(), true));
        manejar(d, "lbl_icono_factor_usuarioMouseClicked");
        escribir(d, "txt_nombre_proceso", nombre);
        elegir(d, "cbx_categoria_proceso", "Proceso");
        manejar(d, "btn_guardar_procesoActionPerformed");
        PruebaDialogos.cerrada(d);
    }

    /**
     * "Agregar riesgo": factor usuario, the probability and impact levels at
     * those combo indexes (1 = lowest), associated with the process, saved.
     */
    static void registrarRiesgo(String nombre, int probabilidad, int impacto, String proceso) throws Exception {
        JD_AR_Nuevo_Riesgo nuevo = new JD_AR_Nuevo_Riesgo(new JFrame(), true);
        nuevo.tipoUsuario = Mtc_clase_estaticos.tipoUsuario();
        JD_AR_Nuevo_Riesgo d = abrir(nuevo);
        manejar(d, "lbl_icono_factor_usuarioMouseClicked");
        escribir(d, "txt_nombre_riesgo", nombre);
        elegir(d, "cbx_probabilidad_riesgo", probabilidad);
        elegir(d, "cbx_impacto_riesgo", impacto);
        manejar(d, "lbl_subm_asociar_procesoMouseClicked");
        manejar(d, "btn_seleccionar_procesoActionPerformed");
        clicBoton(PruebaDialogos.campo(d, "tblSeleccionProcesos"), 1, proceso, "asociar");
        manejar(d, "btn_guardar_riesgoActionPerformed");
        PruebaDialogos.cerrada(d);
    }

    /**
     * "Agregar control": factor usuario, every rating combo at option
     * index opcion, each risk picked with the given probability and impact mitigation, saved.
     */
    static void registrarControl(String nombre, int opcion, int mitigarP, int mitigarI, String... riesgos) throws Exception {
        JD_AR_Nuevo_Control nuevo = new JD_AR_Nuevo_Control(new JFrame(), true);
        nuevo.tipoUsuario = Mtc_clase_estaticos.tipoUsuario();
        JD_AR_Nuevo_Control d = abrir(nuevo);
        List<JComboBox<?>> combos = PruebaDialogos.campo(d, "listCBX");
        for (int i = 0; i < 100 && combos.size() < 7; i++) {
            Thread.sleep(100);
        }
        manejar(d, "lbl_icono_factor_usuarioMouseClicked");
        escribir(d, "txt_nombre_control", nombre);
        SwingUtilities.invokeAndWait(() -> combos.forEach(c -> c.setSelectedIndex(opcion)));
        manejar(d, "lbl_subm_asociar_riesgosMouseClicked");
        for (String riesgo : riesgos) {
            manejar(d, "btn_seleccionar_riesgosActionPerformed");
            JTable t = PruebaDialogos.campo(d, "tblSeleccionRiesgos");
            PruebaDialogos.clic(t, esperarFila(t, 2, riesgo), 2, 1);
            PruebaDialogos.esperarEDT();
            SwingUtilities.invokeAndWait(() -> {
                try {
                    ((JSlider) PruebaDialogos.campo(d, "js_mitigarP")).setValue(mitigarP);
                    ((JSlider) PruebaDialogos.campo(d, "js_mitigarI")).setValue(mitigarI);
                    ((JButton) PruebaDialogos.campo(d, "btnAceparMitigacion")).doClick();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
        }
        manejar(d, "btn_guardar_controlActionPerformed");
        PruebaDialogos.cerrada(d);
    }

    /** probabilidad, impacto and riesgo inherente of the risk, or residual ones (null if none). */
    static String riesgo(String nombre) throws Exception {
        return SesionPrueba.consultar("SELECT concat_ws(' ', mtc_clm_probabilidad, mtc_clm_impacto, mtc_clm_riesgo_inherente) "
                + "FROM mtc_tbl_laft_riesgos WHERE mtc_clm_nombre_riesgo = ?", nombre);
    }

    static String residual(String nombre) throws Exception {
        return SesionPrueba.consultar("SELECT concat_ws(' ', rr.mtc_clm_probabilidad_residual, rr.mtc_clm_impacto_residual, "
                + "rr.mtc_clm_riesgo_residual) FROM mtc_tbl_laft_riesgo_residual rr INNER JOIN mtc_tbl_laft_riesgos r "
                + "ON r.mtc_clm_id = rr.mtc_clm_id_riesgo WHERE r.mtc_clm_nombre_riesgo = ?", nombre);
    }
}
