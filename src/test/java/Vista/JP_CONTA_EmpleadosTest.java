/*
 * Tests employee registration and its use on a payroll period. `dptoYCargo` first saves a new
 * department and position on their own panels. `registrarEmpleado` then fills every field of
 * `JP_CONTA_Empleados`, including one projected income line, saves it, and polls the database
 * until the rows exist. The tests check the stored rows with SQL. The payroll test also drives
 * `JP_CONTA_Rol_de_Pagos` to register and find a period, add the employee through the selection
 * dialog, and remove them again. Each UI change runs on the EDT through `ejecutar`.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_catalogo_SRI;
import Modelo.Mtc_tbl_catalogo_SRI_Banco;
import Modelo.SesionPrueba;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Date;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import com.toedter.calendar.JDateChooser;
import com.toedter.calendar.JYearChooser;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Employees: one registered on JP_CONTA_Empleados (department and position made on their own
 * panels, a projected salary line), then put on a payroll period found by month and year on
 * JP_CONTA_Rol_de_Pagos.
 */
class JP_CONTA_EmpleadosTest {

    @BeforeAll
    static void sesion() throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
        // The political-division catalogue a login loads for the location combos.
        if (Mtc_clase_estaticos.catalogo_sri_adm.isEmpty()) {
            Mtc_clase_conexion conexion = new Mtc_clase_conexion();
            conexion.establecerConexion();
            Mtc_tbl_catalogo_SRI m = new Mtc_tbl_catalogo_SRI();
            m.setTabla("adm");
            // The try-with-resources closes the connection and the result set once every row is
            // read.
            try (Connection c = conexion.getConexion(); ResultSet rs = new Mtc_tbl_catalogo_SRI_Banco().proc_SRI(c, m)) {
                while (rs.next()) {
                    Mtc_clase_estaticos.catalogo_sri_adm.add(Arrays.asList(rs.getString(1), rs.getString(2), rs.getString(3)));
                }
            }
        }
    }

    /**
     * Runs `r` on the EDT and waits for it to finish. A checked exception is wrapped in
     * `IllegalStateException`, and `invokeAndWait` reports it as `InvocationTargetException`.
     */
    private static void ejecutar(ThrowingRunnable r) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                r.run();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /**
     * Works like `Runnable`, but lets the body throw checked exceptions from the reflective field
     * lookups.
     */
    interface ThrowingRunnable {
        void run() throws Exception;
    }

    /** Types the description on the department or position panel and saves it. */
    private static void crearEnPanel(JPanel p, String descripcion) throws Exception {
        ejecutar(() -> ((JTextField) PruebaDialogos.campo(p, "txtDescripcion")).setText(descripcion));
        PruebaDialogos.iniciar(p, "btnGuardarActionPerformed");
        PruebaDialogos.esperarEDT();
    }

    /**
     * Matches items by their `String.valueOf` text and selects the first match. If no item
     * matches, it fails with the missing text and the combo's name.
     */
    private static void elegir(Object panel, String combo, String texto) throws Exception {
        ejecutar(() -> {
            JComboBox<?> c = PruebaDialogos.campo(panel, combo);
            for (int i = 0; i < c.getItemCount(); i++) {
                if (texto.equals(String.valueOf(c.getItemAt(i)))) {
                    c.setSelectedIndex(i);
                    return;
                }
            }
            throw new AssertionError(texto + " no está en " + combo);
        });
    }

    private static void texto(Object panel, String campo, String valor) throws Exception {
        ejecutar(() -> ((JTextField) PruebaDialogos.campo(panel, campo)).setText(valor));
    }

    /** Registers an employee on the panel and returns its cédula. */
    private static String registrarEmpleado(String dpto, String cargo) throws Exception {
        // Builds a ten-digit cédula from `nanoTime` modulo 10^10, zero-padded. For example,
        // 123456789 gives "0123456789".
        String cedula = String.format("%010d", System.nanoTime() % 10_000_000_000L);
        JP_CONTA_Empleados[] e = new JP_CONTA_Empleados[1];
        SwingUtilities.invokeAndWait(() -> e[0] = new JP_CONTA_Empleados());
        JP_CONTA_Empleados p = e[0];
        // Runs the "new" handler before any field is typed.
        PruebaDialogos.iniciar(p, "btnNuevoActionPerformed");
        texto(p, "txtIdentificacion", cedula);
        texto(p, "txtNombres", "LUIS");
        texto(p, "txtApellidos", "CRESPO " + cedula);
        texto(p, "txtTelefono", "0991112233");
        texto(p, "txtEmail", "luis@localhost");
        texto(p, "txtDireccion", "AV. HUAYNA CAPAC 2-10");
        texto(p, "txtNacionalidad", "ECUATORIANA");
        ejecutar(() -> ((AbstractButton) PruebaDialogos.campo(p, "rbtMasculino")).setSelected(true));
        elegir(p, "cbxEstadoCivil", "CASADO");
        elegir(p, "cbxLicenciaDeConducir", "NO");
        // The deprecated `Date` constructor takes the year minus 1900 and a zero-based month, so
        // (90, 4, 17) is 17 May 1990.
        ejecutar(() -> ((JDateChooser) PruebaDialogos.campo(p, "jdchFechaNacimiento")).setDate(new Date(90, 4, 17)));
        elegir(p, "cbxProvincia", "AZUAY");
        elegir(p, "cbxCanton", "CUENCA");
        elegir(p, "cbxParroquia", "CUENCA");
        // The arguments (124, 0, 15) give 15 January 2024, the contract date the first test
        // expects as 2024-01-15.
        ejecutar(() -> ((JDateChooser) PruebaDialogos.campo(p, "jdchFechaContrato")).setDate(new Date(124, 0, 15)));
        elegir(p, "cbxDepartamento", dpto);
        elegir(p, "cbxCargo", cargo);
        elegir(p, "cbxTipoEmpleado", "FIJO");
        elegir(p, "cbxFormaPago", "TRANSFERENCIA");
        ejecutar(() -> ((AbstractButton) PruebaDialogos.campo(p, "chbxRecibeEnRolDecimoCuarto")).setSelected(true));
        ejecutar(() -> ((AbstractButton) PruebaDialogos.campo(p, "rbtFondosReservaPagarDesdeIngreso")).setSelected(true));
        elegir(p, "cbxIngreso", "SUELDO");
        texto(p, "txtValorMensual", "800");
        // `setText` fires no key events, so the key-released handler is invoked directly. The
        // daily value stored later is 26.6700, which is 800 / 30 rounded to two decimals.
        PruebaDialogos.iniciar(p, "txtValorMensualKeyReleased");
        PruebaDialogos.iniciar(p, "btnAgregarTipoIngresoActionPerformed");
        PruebaDialogos.iniciar(p, "btnGuardarActionPerformed");
        PruebaDialogos.esperarEDT();
        // Waits up to 50 tries, 100 ms apart, for the commission row linked to this cédula. It
        // then waits for the EDT once more before returning.
        for (int i = 0; i < 50 && SesionPrueba.consultar("SELECT 1 FROM mtc_tbl_conta_empleados_comision_notarial n "
                + "JOIN mtc_tbl_integrantes i ON i.mtc_clm_id_integrante = n.mtc_clm_id_integrante WHERE i.mtc_clm_cedula = ?", cedula) == null; i++) {
            Thread.sleep(100);
        }
        PruebaDialogos.esperarEDT();
        return cedula;
    }

    private static String[] dptoYCargo() throws Exception {
        // A suffix of at most six digits keeps each run's department and position names unique, so
        // `elegir` finds exactly these entries.
        String sufijo = String.valueOf(System.nanoTime() % 1000000);
        JPanel[] p = new JPanel[2];
        SwingUtilities.invokeAndWait(() -> {
            p[0] = new JP_CONTA_Departamentos();
            p[1] = new JP_CONTA_Cargos();
        });
        crearEnPanel(p[0], "NOMINA " + sufijo);
        crearEnPanel(p[1], "AUXILIAR " + sufijo);
        // Returns the same two descriptions that were saved, in the order [department, position].
        return new String[]{"NOMINA " + sufijo, "AUXILIAR " + sufijo};
    }

    @Test
    void registrarEmpleadoConDepartamentoCargoEIngresos() throws Exception {
        String[] dc = dptoYCargo();
        String cedula = registrarEmpleado(dc[0], dc[1]);

        // The stored surname includes the cédula, and the masculine radio button is stored as
        // MASCULINO.
        assertEquals("CRESPO " + cedula + "|AZUAY|CUENCA|CUENCA|MASCULINO", SesionPrueba.consultar(
                "SELECT CONCAT_WS('|', i.mtc_clm_apellidos, p.mtc_clm_provincia, p.mtc_clm_canton, p.mtc_clm_parroquia, p.mtc_clm_sexo) "
                + "FROM mtc_tbl_integrantes i JOIN mtc_tbl_conta_empleados_datos_personales p ON p.mtc_clm_id_integrante = i.mtc_clm_id_integrante "
                + "WHERE i.mtc_clm_cedula = ?", cedula));
        // The two trailing 1s are the selected décimo-cuarto checkbox and the reserve-fund radio
        // button.
        assertEquals(dc[0] + "|" + dc[1] + "|2024-01-15|FIJO|1|1", SesionPrueba.consultar(
                "SELECT CONCAT_WS('|', d.mtc_clm_descripcion, c.mtc_clm_descripcion, l.mtc_clm_fecha_contrato, l.mtc_clm_tipo_empleado, "
                + "l.mtc_clm_recibe_en_rol_decimo_cuarto, l.mtc_clm_fondos_reserva_pagar_desde_ingreso) "
                + "FROM mtc_tbl_integrantes i JOIN mtc_tbl_conta_empleados_datos_laborales l ON l.mtc_clm_id_integrante = i.mtc_clm_id_integrante "
                + "JOIN mtc_tbl_conta_departamentos d ON d.mtc_clm_id = l.mtc_clm_id_departamento "
                + "JOIN mtc_tbl_conta_cargos c ON c.mtc_clm_id = l.mtc_clm_id_cargo WHERE i.mtc_clm_cedula = ?", cedula));
        // Expected values, in order: the income code SUELDO, the monthly value 800.00, the daily
        // value 26.6700 and the contribution flag 1.
        assertEquals("SUELDO|800.00|26.6700|1", SesionPrueba.consultar(
                "SELECT CONCAT_WS('|', r.mtc_clm_codigo, p.mtc_clm_valor_mensual, p.mtc_clm_valor_diario, p.mtc_clm_afecta_aportacion) "
                + "FROM mtc_tbl_integrantes i JOIN mtc_tbl_conta_empleados_ingresos_proyectados p ON p.mtc_clm_id_integrante = i.mtc_clm_id_integrante "
                + "JOIN mtc_tbl_conta_rubros r ON r.mtc_clm_id = p.mtc_clm_id_rubro WHERE i.mtc_clm_cedula = ?", cedula));
    }

    /**
     * A period registered for a month of a far year, found again by month and year, gets the
     * employee: the décimo cuarto comes from the office's basic salary and the reserve fund from
     * the projected salary; "eliminar" takes the employee off the period.
     */
    @Test
    void rolDelEmpleadoRegistradoEnElPanel() throws Exception {
        String[] dc = dptoYCargo();
        String cedula = registrarEmpleado(dc[0], dc[1]);
        String id = SesionPrueba.consultar("SELECT mtc_clm_id_integrante FROM mtc_tbl_integrantes WHERE mtc_clm_cedula = ?", cedula);
        // A year between 2200 and 2899 taken from `nanoTime`. The single-row period assertion
        // depends on no other period sharing this month and year.
        int anio = 2200 + (int) (System.nanoTime() % 700);
        JP_CONTA_Rol_de_Pagos[] r = new JP_CONTA_Rol_de_Pagos[1];
        SwingUtilities.invokeAndWait(() -> r[0] = new JP_CONTA_Rol_de_Pagos());
        JP_CONTA_Rol_de_Pagos p = r[0];
        // Month 2 in the zero-based `JMonthChooser` is March. The registration date, `Date(anio -
        // 1900, 2, 31)`, is 31 March of that year.
        ejecutar(() -> {
            ((com.toedter.calendar.JMonthChooser) PruebaDialogos.campo(p, "jmch_mes")).setMonth(2);
            ((JYearChooser) PruebaDialogos.campo(p, "jych_anio2")).setYear(anio);
            ((JDateChooser) PruebaDialogos.campo(p, "jdchFechaRegistroRol")).setDate(new Date(anio - 1900, 2, 31));
        });
        PruebaDialogos.iniciar(p, "btnRegistrarPeriodoRolActionPerformed");
        // Sets the search fields to the same month index and year as the registered period.
        // `jButton2` then runs the search.
        ejecutar(() -> {
            ((JComboBox<?>) PruebaDialogos.campo(p, "cbx_mes")).setSelectedIndex(2);
            ((JYearChooser) PruebaDialogos.campo(p, "jych_anio")).setYear(anio);
        });
        PruebaDialogos.iniciar(p, "jButton2ActionPerformed");
        PruebaDialogos.esperarEDT();
        JTable periodos = PruebaDialogos.campo(p, "tblRolesPeriodo");
        assertEquals(1, periodos.getRowCount());
        // A click on the last column loads the period, and the panel stores its id in
        // `vg_idPeriodo`.
        PruebaDialogos.clic(periodos, 0, periodos.getColumnCount() - 1, 1);
        PruebaDialogos.esperarEDT();
        int periodo = PruebaDialogos.campo(p, "vg_idPeriodo");
        assertEquals("Rol de Pagos de Marzo del " + anio, SesionPrueba.consultar(
                "SELECT mtc_clm_descripcion FROM mtc_tbl_conta_rol_de_pagos_periodo WHERE mtc_clm_id = ?", periodo));

        PruebaDialogos.iniciar(p, "btnAgregarRolActionPerformed");
        JD_CONTA_Lista_de_Seleccion sel = PruebaDialogos.ventana(JD_CONTA_Lista_de_Seleccion.class);
        JTable ts = PruebaDialogos.campo(sel, "tblEmpleados");
        // Ticks column 1 of the row whose column 0 holds this employee's id.
        SwingUtilities.invokeAndWait(() -> ts.getModel().setValueAt(true, PruebaDialogos.fila(ts, 0, id), 1));
        PruebaDialogos.iniciar(sel, "btnAceptarActionPerformed");
        PruebaDialogos.cerrada(sel);
        // Returns the DC and FR entries as "code=value", ordered by code and separated by spaces.
        // With no matching rows, `GROUP_CONCAT` yields NULL.
        String sql = "SELECT GROUP_CONCAT(CONCAT(mtc_clm_cod_rubro, '=', mtc_clm_valor_total) ORDER BY mtc_clm_cod_rubro SEPARATOR ' ') "
                + "FROM mtc_tbl_conta_rol_ingresos_egresos WHERE mtc_clm_id_periodo = ? AND mtc_clm_id_integrante = ? AND mtc_clm_cod_rubro IN ('DC', 'FR')";
        assertEquals("DC=39.17 FR=66.64", SesionPrueba.consultar(sql, periodo, id));

        JTable t = PruebaDialogos.campo(p, "tblRolIndividual");
        int fila = PruebaDialogos.fila(t, 1, id);
        assertTrue(fila >= 0);
        // A click on the row's last column removes the employee. Afterwards the query returns NULL
        // and `fila` returns -1.
        PruebaDialogos.clic(t, fila, t.getColumnCount() - 1, 1);
        PruebaDialogos.esperarEDT();
        assertNull(SesionPrueba.consultar(sql, periodo, id));
        assertEquals(-1, PruebaDialogos.fila(t, 1, id));
    }
}
