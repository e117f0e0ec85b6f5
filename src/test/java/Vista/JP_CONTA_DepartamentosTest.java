/*
 * Tests the departments panel by saving a department under a unique name. It then reloads it
 * through a click on its table row, saves it under a new name, and checks that the database holds
 * only the new name.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Modelo.Mtc_clase_estaticos;
import Modelo.SesionPrueba;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Departments: one typed and saved on the panel, then loaded back with its "editar" cell and
 * saved again under a new name, which updates the same row.
 */
class JP_CONTA_DepartamentosTest {

    @BeforeAll
    static void sesion() throws Exception {
        SesionPrueba.iniciar();
    }

    @Test
    void crearYEditarDepartamento() throws Exception {
        // The timestamp keeps the name unique, so the `LIKE` query below matches only rows from
        // this run.
        String nombre = "DPTO " + System.nanoTime();
        JP_CONTA_Departamentos[] p = new JP_CONTA_Departamentos[1];
        SwingUtilities.invokeAndWait(() -> p[0] = new JP_CONTA_Departamentos());
        JTextField txt = PruebaDialogos.campo(p[0], "txtDescripcion");
        SwingUtilities.invokeAndWait(() -> txt.setText(nombre));
        PruebaDialogos.iniciar(p[0], "btnGuardarActionPerformed");
        PruebaDialogos.esperarEDT();

        JTable t = PruebaDialogos.campo(p[0], "tblDepartamentos");
        // Finds the row by the name in column 1, then clicks column 2 once to load the department
        // into the form.
        PruebaDialogos.clic(t, PruebaDialogos.fila(t, 1, nombre), 2, 1);
        PruebaDialogos.esperarEDT();
        assertEquals(nombre, txt.getText());
        SwingUtilities.invokeAndWait(() -> txt.setText(nombre + " ED"));
        PruebaDialogos.iniciar(p[0], "btnGuardarActionPerformed");
        PruebaDialogos.esperarEDT();

        // A second, inserted row would show up here as two comma-joined names. A single renamed
        // value proves the save updated the existing row.
        assertEquals(nombre + " ED", SesionPrueba.consultar("SELECT GROUP_CONCAT(mtc_clm_descripcion) FROM mtc_tbl_conta_departamentos "
                + "WHERE mtc_clm_id_notaria = ? AND mtc_clm_descripcion LIKE ?", Mtc_clase_estaticos.id_notaria, nombre + "%"));
        // A successful save clears the form's description field.
        assertEquals("", txt.getText());
    }
}
