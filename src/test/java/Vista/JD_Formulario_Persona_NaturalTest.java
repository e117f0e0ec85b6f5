/*
 * Fills and saves the natural-person form for a new client and checks the row stored in
 * mtc_tbl_laft_formulario_persona_natural. Each test starts the test session, loads the SRI and
 * country catalogues into the session statics once, and makes dialogs answer yes. It then calls
 * guardar, which builds the dialog on the event thread, types the fields, clicks the PEP buttons
 * in the given order and presses the save button. The client name carries System.nanoTime(), so
 * the SELECT by name finds only this run's row.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_catalogo_SRI;
import Modelo.Mtc_tbl_catalogo_SRI_Banco;
import Modelo.Mtc_tbl_catalogo_paises_Banco;
import Modelo.SesionPrueba;

import java.awt.Window;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class JD_Formulario_Persona_NaturalTest {

    /**
     * Disposes every open window after each test, whoever opened it, so later tests find no stale
     * dialogs.
     */
    @AfterEach
    void cerrar() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    /** A new client's form, filled and saved from a review, is stored with the user as matrizador. */
    @Test
    void guardaElFormularioDeUnClienteNuevo() throws Exception {
        SesionPrueba.iniciar();
        cargarCatalogos();
        // Unique per run, since the queries below look the row up by this name.
        String nombre = "CLIENTE " + System.nanoTime();
        SesionPrueba.responderDialogos(true);
        JD_Formulario_Persona_Natural d = guardar(nombre, "rbtn_no_pep");
        assertEquals(nombre, d.nombre_cliente);
        // Identification, matrizador and country come back joined with '|', so one string compares
        // all three columns.
        assertEquals("1710034065|ANA PEREZ|ECUADOR", SesionPrueba.consultar("SELECT CONCAT(mtc_clm_identificacion_cliente, '|', "
                + "mtc_clm_nombre_matrizador, '|', mtc_clm_pais) FROM mtc_tbl_laft_formulario_persona_natural WHERE mtc_clm_nombre_cliente = ?", nombre));
    }

    /** PEP answered "Sí" and then changed to "No" is stored as not PEP. */
    @Test
    void guardaNoPepTrasCambiarDeSiANo() throws Exception {
        SesionPrueba.iniciar();
        cargarCatalogos();
        String nombre = "CLIENTE " + System.nanoTime();
        SesionPrueba.responderDialogos(true);
        // The buttons are clicked in this order, so No is the last answer, and the stored
        // mtc_clm_pep must read 0.
        guardar(nombre, "rbtn_si_pep", "rbtn_no_pep");
        assertEquals("0", SesionPrueba.consultar("SELECT mtc_clm_pep FROM mtc_tbl_laft_formulario_persona_natural "
                + "WHERE mtc_clm_nombre_cliente = ?", nombre));
    }

    /** Fills a new client's form as "revisión", answering PEP with those buttons in turn, and saves it. */
    private static JD_Formulario_Persona_Natural guardar(String nombre, String... pep) throws Exception {
        // One-slot array, because the lambda cannot assign a local and the dialog is needed after
        // invokeAndWait returns.
        JD_Formulario_Persona_Natural[] dialogo = new JD_Formulario_Persona_Natural[1];
        SwingUtilities.invokeAndWait(() -> {
            JD_Formulario_Persona_Natural d = new JD_Formulario_Persona_Natural(new JFrame(), false);
            dialogo[0] = d;
            d.llamado = "revisión";
            // The fields are filled after the dialog is shown, within the same event-thread task.
            d.setVisible(true);
            try {
                ((JTextField) PruebaDialogos.campo(d, "txt_identificacion_cliente")).setText("1710034065");
                ((JTextField) PruebaDialogos.campo(d, "txt_nombre_cliente")).setText(nombre);
                ((JTextField) PruebaDialogos.campo(d, "txt_profesion_cliente")).setText("INGENIERO");
                ((JTextField) PruebaDialogos.campo(d, "txt_actividad_economica_cliente")).setText("COMERCIO");
                for (String respuesta : pep) {
                    ((JRadioButton) PruebaDialogos.campo(d, respuesta)).doClick();
                }
                // Index 1 is the second entry of each combo, and JComboBox throws
                // IllegalArgumentException when a combo has fewer than two entries; the catalogues
                // are loaded before the form is built.
                for (String combo : new String[]{"cbx_sexo", "cbx_pais", "cbx_provincia", "cbx_canton", "cbx_parroquia",
                    "cbx_sector_economico", "cbx_estado_civil", "cbx_adulto_mayor", "cbx_discapacidad"}) {
                    ((JComboBox<?>) PruebaDialogos.campo(d, combo)).setSelectedIndex(1);
                }
                ((JButton) PruebaDialogos.campo(d, "btn_agregar_informacion_persona_natural")).doClick();
            } catch (Exception e) {
                // invokeAndWait rethrows this inside an InvocationTargetException, which fails the
                // test.
                throw new IllegalStateException(e);
            }
        });
        return dialogo[0];
    }

    /** The province and country catalogues a login loads into the session statics. */
    private static void cargarCatalogos() throws Exception {
        // The country list serves as the loaded flag. A non-empty list means both catalogues were
        // filled earlier in this JVM, and since the lists are only appended to, loading them again
        // would duplicate entries.
        if (!Mtc_clase_estaticos.catalogo_paises.isEmpty()) {
            return;
        }
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion()) {
            Mtc_tbl_catalogo_SRI filtro = new Mtc_tbl_catalogo_SRI();
            filtro.setTabla("adm");
            try (ResultSet rs = new Mtc_tbl_catalogo_SRI_Banco().proc_SRI(c, filtro)) {
                while (rs.next()) {
                    // Each SRI row of table "adm" is kept as a list of its first three columns.
                    Mtc_clase_estaticos.catalogo_sri_adm.add(Arrays.asList(rs.getString(1), rs.getString(2), rs.getString(3)));
                }
            }
            try (ResultSet rs = new Mtc_tbl_catalogo_paises_Banco().consultaCatalogoPaises(c)) {
                while (rs.next()) {
                    Mtc_clase_estaticos.catalogo_paises.add(rs.getString(1));
                }
            }
        }
    }
}
