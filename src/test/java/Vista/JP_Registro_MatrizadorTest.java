/*
 * Tests for the matrizador register panel: the day's list, the estimated monthly commission and
 * the search by escritura number. Each test makes a new matrizador name, records an invoice read
 * for it through SesionPrueba and opens the panel in a frame. It then picks the name in the
 * selection dialog through elegirMatrizador. Since the name is new, exactly one matching row is
 * expected. elegirMatrizador and matrizadorNuevo are also used by JP_InformesTest, and cerrar
 * disposes all windows after each test.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Modelo.Mtc_clase_estaticos;
import Modelo.SesionPrueba;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class JP_Registro_MatrizadorTest {

    private JP_Registro_Matrizador panel;

    @AfterEach
    void cerrar() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    /** The day's list of the matrizador picked from the list shows the invoice detail as pending. */
    @Test
    void listaElRegistroDiarioDelMatrizador() throws Exception {
        String matrizador = matrizadorNuevo();
        String escritura = SesionPrueba.escrituraNueva();
        String clave = SesionPrueba.facturaLeida(escritura, matrizador);
        abrir(matrizador);
        SwingUtilities.invokeAndWait(() -> boton("btn_ver_registros_diarios").doClick());
        JTable tabla = PruebaDialogos.campo(panel, "tbl_registro_matrizador");
        // One row only, because the matrizador was created for this test and has a single invoice.
        assertEquals(1, tabla.getModel().getRowCount());
        assertEquals(clave, tabla.getModel().getValueAt(0, 1));
        assertEquals(escritura, tabla.getModel().getValueAt(0, 4));
        assertEquals("pendiente", tabla.getModel().getValueAt(0, 10));
    }

    /** Comisión: a matrizador earning 10 % gets 10.0 estimated of the 100.00 subtotal of the month. */
    @Test
    void estimaLaComisionDelMes() throws Exception {
        String matrizador = matrizadorNuevo();
        // The commission configuration (on, 10 percent) is stored before the invoice, so the
        // estimate uses it: 10 × 100.00 / 100 = 10.0.
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_matrizador_cnj_configuracion (mtc_clm_id_notaria, mtc_clm_nombre_matrizador_cnj, "
                + "mtc_clm_genera_comision, mtc_clm_porcentaje_comision) VALUES (?,?,?,?)", Mtc_clase_estaticos.id_notaria, matrizador, 1, "10");
        SesionPrueba.facturaLeida(SesionPrueba.escrituraNueva(), matrizador);
        abrir(matrizador);
        SwingUtilities.invokeAndWait(() -> boton("btn_ver_comision").doClick());
        assertEquals("10.0", ((JLabel) PruebaDialogos.campo(panel, "lbl_comision_estimada")).getText());
    }

    /** The search by escritura number finds the invoice detail of that matrizador. */
    @Test
    void buscaPorNumeroDeEscritura() throws Exception {
        String matrizador = matrizadorNuevo();
        String escritura = SesionPrueba.escrituraNueva();
        SesionPrueba.facturaLeida(escritura, matrizador);
        abrir(matrizador);
        SwingUtilities.invokeAndWait(() -> {
            try {
                ((JComboBox<?>) PruebaDialogos.campo(panel, "cbx_registro_matrizador")).setSelectedItem("Nro. Escritura");
                ((JTextField) PruebaDialogos.campo(panel, "txt_texto_consulta")).setText(escritura);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            boton("btn_ver_registros_consulta").doClick();
        });
        JTable tabla = PruebaDialogos.campo(panel, "tbl_registro_matrizador");
        assertEquals(1, tabla.getModel().getRowCount());
        assertEquals("PODER ESPECIAL", tabla.getModel().getValueAt(0, 5));
        assertEquals(matrizador, tabla.getModel().getValueAt(0, 11));
    }

    /** A new matrizador name (its first invoice read puts it in the office's list). */
    static String matrizadorNuevo() throws Exception {
        // Starts the session first, then makes the name unique with nanoTime so that it matches no
        // earlier rows.
        SesionPrueba.iniciar();
        return "MATRIZADOR " + System.nanoTime();
    }

    /** Clicks the label and picks that matrizador in JD_Listas_de_Seleccion. */
    static void elegirMatrizador(JLabel etiqueta, String nombre) throws Exception {
        // invokeLater, not invokeAndWait, leaves the test thread free to wait for the
        // JD_Listas_de_Seleccion window below while the click is being handled.
        SwingUtilities.invokeLater(() -> {
            // A synthetic click, with click count 1 and button 1, is passed straight to each
            // listener, because the label is not a button and cannot take doClick.
            MouseEvent e = new MouseEvent(etiqueta, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false);
            for (MouseListener ml : etiqueta.getMouseListeners()) {
                ml.mouseClicked(e);
            }
        });
        JD_Listas_de_Seleccion lista = PruebaDialogos.ventana(JD_Listas_de_Seleccion.class);
        SwingUtilities.invokeAndWait(() -> {
            JTable t = buscar(lista, JTable.class);
            // Any cell equal to the name selects its row; if several rows match, the last one
            // found stays selected.
            for (int f = 0; f < t.getRowCount(); f++) {
                for (int c = 0; c < t.getColumnCount(); c++) {
                    if (nombre.equals(String.valueOf(t.getValueAt(f, c)))) {
                        t.setRowSelectionInterval(f, f);
                    }
                }
            }
            for (JButton b : todos(lista)) {
                if ("Seleccionar".equals(b.getText())) {
                    b.doClick();
                }
            }
        });
        // Waits for the dialog to close, after which the label should show the chosen name.
        PruebaDialogos.cerrada(lista);
        assertEquals(nombre, etiqueta.getText());
    }

    /**
     * Builds the panel in a 1300×800 visible frame on the event thread, then picks the matrizador
     * through the panel's label.
     */
    private void abrir(String matrizador) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            panel = new JP_Registro_Matrizador();
            JFrame marco = new JFrame();
            marco.add(panel);
            marco.setSize(1300, 800);
            marco.setVisible(true);
        });
        elegirMatrizador(PruebaDialogos.campo(panel, "lbl_matrizadores_rm"), matrizador);
    }

    private JButton boton(String nombre) {
        try {
            return PruebaDialogos.campo(panel, nombre);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Depth-first search: each child is tested before the search descends into it, and the first
     * match in that order is returned, or null if none.
     */
    private static <T extends java.awt.Component> T buscar(java.awt.Container c, Class<T> clase) {
        for (java.awt.Component x : c.getComponents()) {
            if (clase.isInstance(x)) {
                return clase.cast(x);
            }
            if (x instanceof java.awt.Container) {
                T y = buscar((java.awt.Container) x, clase);
                if (y != null) {
                    return y;
                }
            }
        }
        return null;
    }

    /**
     * Gathers the JButtons of a container tree; it does not descend into a JButton, so buttons
     * nested inside buttons are not collected.
     */
    private static java.util.List<JButton> todos(java.awt.Container c) {
        java.util.List<JButton> botones = new java.util.ArrayList<>();
        for (java.awt.Component x : c.getComponents()) {
            if (x instanceof JButton) {
                botones.add((JButton) x);
            } else if (x instanceof java.awt.Container) {
                botones.addAll(todos((java.awt.Container) x));
            }
        }
        return botones;
    }
}
