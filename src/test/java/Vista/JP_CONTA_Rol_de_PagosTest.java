/*
 * Drives the payroll panel and its dialogs end to end against the test database, then checks the
 * stored rows with SQL. Helpers build the fixtures through the Banco classes: an employee with a
 * 600.00 projected salary, a period that already holds that salary line, and a deduction rubro
 * with a time-based code. Each test builds JP_CONTA_Rol_de_Pagos or one of its dialogs on the
 * event thread, starts handlers through PruebaDialogos, and drains the event queue before it reads
 * tables or the database. sesion runs once before every test in the class, so the session is open
 * before any helper reads Mtc_clase_estaticos.id_notaria.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_conta_empleados_datos_laborales;
import Modelo.Mtc_tbl_conta_empleados_datos_laborales_Banco;
import Modelo.Mtc_tbl_conta_empleados_ingresos_proyectados;
import Modelo.Mtc_tbl_conta_empleados_ingresos_proyectados_Banco;
import Modelo.Mtc_tbl_conta_rol_de_pagos_periodo;
import Modelo.Mtc_tbl_conta_rol_de_pagos_periodo_Banco;
import Modelo.Mtc_tbl_conta_rol_dias_no_laborados;
import Modelo.Mtc_tbl_conta_rol_dias_no_laborados_Banco;
import Modelo.Mtc_tbl_conta_rol_ingresos_egresos;
import Modelo.Mtc_tbl_conta_rol_ingresos_egresos_Banco;
import Modelo.Mtc_tbl_conta_rubros;
import Modelo.Mtc_tbl_conta_rubros_Banco;
import Modelo.Mtc_tbl_integrantes;
import Modelo.Mtc_tbl_integrantes_Banco;
import Modelo.SesionPrueba;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Payroll: a period with one employee (picked in JD_CONTA_Lista_de_Seleccion), its income lines
 * (JD_CONTA_Rol_Ingresos_Egresos) and an other-deduction line (JD_CONTA_Rol_Otros_Ingresos_Otros_Egresos).
 * The employee is created through the Banco classes, as JP_CONTA_Empleados does on save.
 */
class JP_CONTA_Rol_de_PagosTest {

    /**
     * Joins the lines of one period, one employee and one sub-type into "code=value" pairs,
     * ordered by rubro code and separated by spaces, so a whole column compares as one string such
     * as "SUELDO=600.00"; a sub-type with no lines makes GROUP_CONCAT yield NULL.
     */
    private static final String SQL_LINEAS = "SELECT GROUP_CONCAT(CONCAT(mtc_clm_cod_rubro, '=', mtc_clm_valor_total) "
            + "ORDER BY mtc_clm_cod_rubro SEPARATOR ' ') FROM mtc_tbl_conta_rol_ingresos_egresos "
            + "WHERE mtc_clm_id_periodo = ? AND mtc_clm_id_integrante = ? AND mtc_clm_sub_tipo = ?";

    @BeforeAll
    static void sesion() throws Exception {
        SesionPrueba.iniciar();
        SesionPrueba.responderDialogos(true);
    }

    /** An employee with a 600.00 salary that counts for IESS, décimos paid monthly. */
    private static int empleado(String nombre) throws Exception {
        int n = Mtc_clase_estaticos.id_notaria;
        Mtc_tbl_integrantes i = new Mtc_tbl_integrantes();
        i.setMtc_clm_tipo_identificacion("CEDULA");
        // The identity number is the current nanoTime reduced to ten digits and zero-padded, e.g.
        // 1234567 becomes "0001234567", so repeated runs store different numbers.
        i.setMtc_clm_cedula(String.format("%010d", System.nanoTime() % 10_000_000_000L));
        i.setMtc_clm_nombres(nombre);
        i.setMtc_clm_apellidos("MORA");
        i.setMtc_clm_telefono("0990000001");
        i.setMtc_clm_email("empleado@localhost");
        i.setMtc_clm_id_notaria(n);
        int id = new Mtc_tbl_integrantes_Banco().guardar(i);
        // Stored after the integrante because it needs the id that guardar returned; the start
        // date and flags are fixed test values.
        Mtc_tbl_conta_empleados_datos_laborales_Banco.guardar(new Mtc_tbl_conta_empleados_datos_laborales(0, n, id, "2024-01-15", 0, 0,
                "PLANTA", "TRANSFERENCIA", true, false, false, false, false, false, null));
        // The salary rubro is looked up by its code within the office, so the projected income
        // below points at this office's own SUELDO row.
        int sueldo = Integer.parseInt(SesionPrueba.consultar("SELECT mtc_clm_id FROM mtc_tbl_conta_rubros "
                + "WHERE mtc_clm_id_notaria = ? AND mtc_clm_codigo = 'SUELDO'", n));
        // Gives the employee a projected SUELDO income of 600.0, the amount the payroll tests
        // expect as the automatic salary line.
        Mtc_tbl_conta_empleados_ingresos_proyectados_Banco.guardar(new Mtc_tbl_conta_empleados_ingresos_proyectados(0, n, id, sueldo, 600.0, 20.0, true));
        return id;
    }

    /** A stored 2025 period of the month whose role holds the employee's automatic 600.00 salary line. */
    private static int periodoConSueldo(int idEmpleado, int mes, String nombre, String fecha) throws Exception {
        int n = Mtc_clase_estaticos.id_notaria;
        // The returned id keys the salary line stored next and is handed back to the caller.
        int periodo = Mtc_tbl_conta_rol_de_pagos_periodo_Banco.guardar(new Mtc_tbl_conta_rol_de_pagos_periodo(0, n, mes, 2025, nombre, fecha));
        // Stored as an automatic "ingresos" line of 600.0, so a later test can review a period
        // that already holds this employee.
        Mtc_tbl_conta_rol_ingresos_egresos_Banco.guardar(new Mtc_tbl_conta_rol_ingresos_egresos(0, n, periodo, idEmpleado, "ingreso", "ingresos",
                1, "SUELDO", "SUELDO", (byte) 0, (byte) 0, 600.0, 20.0, (byte) 0, 600.0, true, "automatico"));
        return periodo;
    }

    /** A deduction rubro of the office, as JP_CONTA_Rubros stores it. */
    private static String rubroEgreso() throws Exception {
        // The code is "ANT" plus at most five digits of nanoTime, e.g. "ANT4821", so each call
        // normally gets its own rubro.
        String codigo = "ANT" + (System.nanoTime() % 100000);
        Mtc_tbl_conta_rubros r = new Mtc_tbl_conta_rubros();
        r.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        r.setMtc_clm_descripcion("ANTICIPO " + codigo);
        r.setMtc_clm_descripcion_corta("ANTICIPO " + codigo);
        r.setMtc_clm_codigo(codigo);
        r.setMtc_clm_orden(9);
        r.setMtc_clm_tipo("Egreso");
        r.setMtc_clm_editable(1);
        Mtc_tbl_conta_rubros_Banco.guardar(r);
        return codigo;
    }

    /**
     * Fills the other-lines dialog and runs its add handler: the combo entry whose rubro code
     * equals codigo is selected, the value text is set, then the handler runs and the queue is
     * drained so the row is in the table before the caller goes on. If no entry matches, the combo
     * keeps its current selection.
     */
    private static void agregarLinea(JD_CONTA_Rol_Otros_Ingresos_Otros_Egresos dl, String codigo, String valor) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            try {
                JComboBox<?> c = PruebaDialogos.campo(dl, "cbxRubro");
                for (int k = 0; k < c.getItemCount(); k++) {
                    // The instanceof check skips any combo entry that is not a rubro before the
                    // cast.
                    if (c.getItemAt(k) instanceof Mtc_tbl_conta_rubros && codigo.equals(((Mtc_tbl_conta_rubros) c.getItemAt(k)).getMtc_clm_codigo())) {
                        c.setSelectedIndex(k);
                    }
                }
                ((JTextField) PruebaDialogos.campo(dl, "txtValor")).setText(valor);
            } catch (Exception e) {
                // Checked exceptions from the reflective field lookup cannot leave the Runnable,
                // so they are rethrown unchecked and reach the test through invokeAndWait as an
                // InvocationTargetException.
                throw new IllegalStateException(e);
            }
        });
        PruebaDialogos.iniciar(dl, "btnAgregarActionPerformed");
        PruebaDialogos.esperarEDT();
    }

    @Test
    void rolConIngresosYOtrosEgresosDeUnEmpleado() throws Exception {
        int idEmpleado = empleado("ROL " + System.nanoTime());
        String anticipo = rubroEgreso();
        // One-element array so the panel built inside the event-thread lambda can be read back on
        // the test thread.
        JP_CONTA_Rol_de_Pagos[] p = new JP_CONTA_Rol_de_Pagos[1];
        // The panel is built and given today's registration date on the event thread, where Swing
        // components are meant to be touched.
        SwingUtilities.invokeAndWait(() -> {
            p[0] = new JP_CONTA_Rol_de_Pagos();
            try {
                ((com.toedter.calendar.JDateChooser) PruebaDialogos.campo(p[0], "jdchFechaRegistroRol")).setDate(new java.util.Date());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Registers a new period; once the queue drains, vg_idPeriodo holds the id the panel
        // assigned, and every later query filters by it.
        PruebaDialogos.iniciar(p[0], "btnRegistrarPeriodoRolActionPerformed");
        PruebaDialogos.esperarEDT();
        int periodo = PruebaDialogos.campo(p[0], "vg_idPeriodo");

        // Only the salary arrives as an income line; 50.00 lands in otros_ingresos and IESS in
        // egresos, where 9.45% of 600 gives 600 × 0.0945 = 56.70.
        agregarRol(p[0], idEmpleado);
        assertEquals("SUELDO=600.00", SesionPrueba.consultar(SQL_LINEAS, periodo, idEmpleado, "ingresos"));
        assertEquals("DT=50.00", SesionPrueba.consultar(SQL_LINEAS, periodo, idEmpleado, "otros_ingresos"));
        assertEquals("IESS=56.70", SesionPrueba.consultar(SQL_LINEAS, periodo, idEmpleado, "egresos"));

        JTable t = PruebaDialogos.campo(p[0], "tblRolIndividual");
        // Column 1 of the individual-role table holds the employee id; one click on column 6 of
        // that row opens the income-lines dialog.
        PruebaDialogos.clic(t, PruebaDialogos.fila(t, 1, String.valueOf(idEmpleado)), 6, 1);
        JD_CONTA_Rol_Ingresos_Egresos ing = PruebaDialogos.ventana(JD_CONTA_Rol_Ingresos_Egresos.class);
        JTable ti = PruebaDialogos.campo(ing, "tblIngresosEgresos");
        assertEquals("SUELDO", ti.getValueAt(0, 0));
        // The dialog lists the single SUELDO row even though DT and IESS lines exist for the
        // employee, since those belong to other sub-types.
        assertEquals(1, ti.getRowCount());
        // Disposed on the event thread and the queue drained before the next click on the same
        // table.
        SwingUtilities.invokeAndWait(ing::dispose);
        PruebaDialogos.esperarEDT();

        // Column 12 of the same row opens the dialog for other deductions.
        PruebaDialogos.clic(t, PruebaDialogos.fila(t, 1, String.valueOf(idEmpleado)), 12, 1);
        JD_CONTA_Rol_Otros_Ingresos_Otros_Egresos otros = PruebaDialogos.ventana(JD_CONTA_Rol_Otros_Ingresos_Otros_Egresos.class);
        agregarLinea(otros, anticipo, "75.50");
        // Saving closes the dialog; the test waits for it to close before it reads the database.
        PruebaDialogos.iniciar(otros, "btnGuardarActionPerformed");
        PruebaDialogos.cerrada(otros);

        assertEquals(anticipo + "=75.50", SesionPrueba.consultar(SQL_LINEAS, periodo, idEmpleado, "otros_egresos"));
        int fila = PruebaDialogos.fila(t, 1, String.valueOf(idEmpleado));
        // Column 11 shows the other-deductions total, 75.50 here.
        assertEquals(75.5, (Double) t.getModel().getValueAt(fila, 11));
        // Column 13 is the net, 600 + 50 − 56.70 − 75.50 = 517.80, compared within 0.001 to absorb
        // double rounding.
        assertEquals(600.0 + 50.0 - 56.70 - 75.50, (Double) t.getModel().getValueAt(fila, 13), 0.001);
    }

    /** A period registered after reviewing another starts empty, so its roles take the employee again. */
    @Test
    void nuevoPeriodoTrasRevisarOtroIncluyeAlEmpleado() throws Exception {
        int idEmpleado = empleado("REVISAR " + System.nanoTime());
        // The April 2025 period already holds the employee's 600.00 salary line.
        int anterior = periodoConSueldo(idEmpleado, 4, "Rol de Pagos de Abril del 2025", "2025/04/30");
        JP_CONTA_Rol_de_Pagos[] p = new JP_CONTA_Rol_de_Pagos[1];
        // The month and year filters are set to April 2025 so the stored period appears in the
        // listing.
        SwingUtilities.invokeAndWait(() -> {
            p[0] = new JP_CONTA_Rol_de_Pagos();
            try {
                ((JComboBox<?>) PruebaDialogos.campo(p[0], "cbx_mes")).setSelectedIndex(3);
                ((com.toedter.calendar.JYearChooser) PruebaDialogos.campo(p[0], "jych_anio")).setYear(2025);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // The handler fills tblRolesPeriodo, whose column 0 holds period ids; a click on column 5
        // of the stored period's row reviews it.
        PruebaDialogos.iniciar(p[0], "jButton2ActionPerformed");
        PruebaDialogos.esperarEDT();
        JTable tp = PruebaDialogos.campo(p[0], "tblRolesPeriodo");
        PruebaDialogos.clic(tp, PruebaDialogos.fila(tp, 0, String.valueOf(anterior)), 5, 1);
        PruebaDialogos.esperarEDT();
        // A new period registered right after that review must still take the employee, with the
        // automatic 600.00 salary line checked below.
        PruebaDialogos.iniciar(p[0], "btnRegistrarPeriodoRolActionPerformed");
        PruebaDialogos.esperarEDT();
        int periodo = PruebaDialogos.campo(p[0], "vg_idPeriodo");

        agregarRol(p[0], idEmpleado);
        assertEquals("SUELDO=600.00", SesionPrueba.consultar(SQL_LINEAS, periodo, idEmpleado, "ingresos"));
    }

    /** A period listed under TODOS, reviewed after the year filter moved, shows its own month and year. */
    @Test
    void revisarPeriodoMuestraSuMes() throws Exception {
        // Stored directly for April 2025 so it exists before the panel is opened.
        int periodo = Mtc_tbl_conta_rol_de_pagos_periodo_Banco.guardar(new Mtc_tbl_conta_rol_de_pagos_periodo(0, Mtc_clase_estaticos.id_notaria,
                4, 2025, "Rol de Pagos de Abril del 2025", "2025/04/30"));
        JP_CONTA_Rol_de_Pagos[] p = new JP_CONTA_Rol_de_Pagos[1];
        SwingUtilities.invokeAndWait(() -> p[0] = new JP_CONTA_Rol_de_Pagos());
        JComboBox<?> mes = PruebaDialogos.campo(p[0], "cbx_mes");
        com.toedter.calendar.JYearChooser anio = PruebaDialogos.campo(p[0], "jych_anio");
        SwingUtilities.invokeAndWait(() -> {
            mes.setSelectedIndex(12);
            anio.setYear(2025);
        });
        PruebaDialogos.iniciar(p[0], "jButton2ActionPerformed");
        PruebaDialogos.esperarEDT();
        // The year filter moves to 2024 after the listing, so the month and year shown after the
        // review can only come from the period itself.
        SwingUtilities.invokeAndWait(() -> anio.setYear(2024));
        JTable tp = PruebaDialogos.campo(p[0], "tblRolesPeriodo");
        PruebaDialogos.clic(tp, PruebaDialogos.fila(tp, 0, String.valueOf(periodo)), 5, 1);
        PruebaDialogos.esperarEDT();
        com.toedter.calendar.JMonthChooser mesRol = PruebaDialogos.campo(p[0], "jmch_mes");
        com.toedter.calendar.JYearChooser anioRol = PruebaDialogos.campo(p[0], "jych_anio2");
        // JMonthChooser counts months from 0, so April reads 3; the year must be the period's
        // 2025, not the filter's 2024.
        assertEquals("3/2025", mesRol.getMonth() + "/" + anioRol.getYear());
    }

    /** Agregar Rol before any period is registered or reviewed stores no rows (none of period 0). */
    @Test
    void agregarRolSinPeriodoNoGuardaFilas() throws Exception {
        int idEmpleado = empleado("SIN PERIODO " + System.nanoTime());
        JP_CONTA_Rol_de_Pagos[] p = new JP_CONTA_Rol_de_Pagos[1];
        SwingUtilities.invokeAndWait(() -> p[0] = new JP_CONTA_Rol_de_Pagos());
        // Cleared so a message shown by this handler can be told apart from one left over by
        // earlier tests.
        SesionPrueba.ultimoMensaje = null;
        PruebaDialogos.iniciar(p[0], "btnAgregarRolActionPerformed");
        // Either the message closes, or the selection opens and the employee is picked there.
        boolean elegido = false;
        // Polls up to 100 times, 100 ms apart (about 10 s), until a message has been recorded or
        // the selection dialog was shown and the employee was picked in it, so the handler gets to
        // finish on either path.
        for (int k = 0; k < 100 && SesionPrueba.ultimoMensaje == null && !elegido; k++) {
            for (java.awt.Window w : java.awt.Window.getWindows()) {
                if (w instanceof JD_CONTA_Lista_de_Seleccion && w.isShowing()) {
                    PruebaDialogos.esperarEDT();
                    JTable ts = PruebaDialogos.campo(w, "tblEmpleados");
                    SwingUtilities.invokeAndWait(() -> ts.getModel().setValueAt(true, PruebaDialogos.fila(ts, 0, String.valueOf(idEmpleado)), 1));
                    PruebaDialogos.iniciar(w, "btnAceptarActionPerformed");
                    PruebaDialogos.cerrada(w);
                    elegido = true;
                }
            }
            Thread.sleep(100);
        }
        PruebaDialogos.esperarEDT();
        // Whatever path the handler took, no line of period 0 may exist for this employee.
        assertEquals("0", SesionPrueba.consultar("SELECT COUNT(*) FROM mtc_tbl_conta_rol_ingresos_egresos "
                + "WHERE mtc_clm_id_periodo = 0 AND mtc_clm_id_integrante = ?", idEmpleado));
    }

    /** Saving the other-lines dialog replaces the stored lines of its column with the table's rows. */
    @Test
    void guardarOtrosReemplazaLasLineasDeLaColumna() throws Exception {
        int n = Mtc_clase_estaticos.id_notaria;
        int idEmpleado = empleado("OTROS " + System.nanoTime());
        String quitar = rubroEgreso();
        String poner = rubroEgreso();
        // A January 2025 period stored directly, with no panel involved.
        int periodo = Mtc_tbl_conta_rol_de_pagos_periodo_Banco.guardar(new Mtc_tbl_conta_rol_de_pagos_periodo(0, n, 1, 2025, "Rol de Pagos de Enero del 2025", "2025/01/31"));
        int idQuitar = Integer.parseInt(SesionPrueba.consultar("SELECT mtc_clm_id FROM mtc_tbl_conta_rubros WHERE mtc_clm_codigo = ?", quitar));
        // An existing otros_egresos line of the first rubro, the line the test takes out.
        Mtc_tbl_conta_rol_ingresos_egresos_Banco.guardar(new Mtc_tbl_conta_rol_ingresos_egresos(0, n, periodo, idEmpleado, "egreso", "otros_egresos",
                idQuitar, quitar, "ANTICIPO", (byte) 0, (byte) 0, 0.0, 0.0, (byte) 1, 20.0, false, "manual"));
        // An automatic IESS line of 56.70 in "egresos", another column, which the save must leave
        // as it is.
        Mtc_tbl_conta_rol_ingresos_egresos_Banco.guardar(new Mtc_tbl_conta_rol_ingresos_egresos(0, n, periodo, idEmpleado, "egreso", "egresos",
                5, "IESS", "9.45% IESS", (byte) 0, (byte) 0, 0.0, 0.0, (byte) 0, 56.70, false, "automatico"));

        JD_CONTA_Rol_Otros_Ingresos_Otros_Egresos[] d = new JD_CONTA_Rol_Otros_Ingresos_Otros_Egresos[1];
        SwingUtilities.invokeAndWait(() -> {
            // Modal dialog built with a throwaway parent frame; the vp_ fields are set before it
            // is shown so it loads this employee's otros_egresos lines of this period.
            d[0] = new JD_CONTA_Rol_Otros_Ingresos_Otros_Egresos(new javax.swing.JFrame(), true);
            d[0].vp_idEmpleado = idEmpleado;
            d[0].vp_idPeriodo = periodo;
            d[0].vp_nombreEmpleado = "OTROS";
            d[0].vp_tipo = "egreso";
            d[0].vp_subTipo = "otros_egresos";
        });
        // invokeLater rather than invokeAndWait, because setVisible on a modal dialog does not
        // return until it closes and would block the test thread.
        SwingUtilities.invokeLater(() -> d[0].setVisible(true));
        PruebaDialogos.ventana(JD_CONTA_Rol_Otros_Ingresos_Otros_Egresos.class);
        JTable t = PruebaDialogos.campo(d[0], "tblItems");
        // Only the otros_egresos line is listed; the IESS line of "egresos" is not.
        assertEquals(1, t.getRowCount());
        // One click on column 5 of that row takes it out of the table, so after the save only the
        // added line is left.
        PruebaDialogos.clic(t, 0, 5, 1);
        agregarLinea(d[0], poner, "30");
        PruebaDialogos.iniciar(d[0], "btnGuardarActionPerformed");
        PruebaDialogos.cerrada(d[0]);

        // The "30" typed in the dialog is stored and read back as 30.00.
        assertEquals(poner + "=30.00", SesionPrueba.consultar(SQL_LINEAS, periodo, idEmpleado, "otros_egresos"));
        assertEquals("IESS=56.70", SesionPrueba.consultar(SQL_LINEAS, periodo, idEmpleado, "egresos"));
    }

    /** An employee with no days off in the period works all 30 days. */
    @Test
    void sinDiasNoLaboradosTrabajaTreintaDias() throws Exception {
        int n = Mtc_clase_estaticos.id_notaria;
        int idEmpleado = empleado("DIAS " + System.nanoTime());
        int periodo = periodoConSueldo(idEmpleado, 2, "Rol de Pagos de Febrero del 2025", "2025/02/28");
        Mtc_tbl_conta_rol_ingresos_egresos m = new Mtc_tbl_conta_rol_ingresos_egresos();
        m.setMtc_clm_id_notaria(n);
        m.setMtc_clm_id_periodo(periodo);
        // With no day-off rows stored for the period, the first listed row carries 30 in that
        // field.
        assertEquals(30, new Mtc_tbl_conta_rol_ingresos_egresos_Banco().listar(m).get(0).getMtc_clm_dias_no_laborados());
    }

    /** Saving one stored day-off row by its id leaves the employee's other rows of the period. */
    @Test
    void editarUnDiaNoLaboradoConservaLosDemas() throws Exception {
        int n = Mtc_clase_estaticos.id_notaria;
        int idEmpleado = empleado("AUSENCIA " + System.nanoTime());
        int periodo = Mtc_tbl_conta_rol_de_pagos_periodo_Banco.guardar(new Mtc_tbl_conta_rol_de_pagos_periodo(0, n, 3, 2025, "Rol de Pagos de Marzo del 2025", "2025/03/31"));
        Mtc_tbl_conta_rol_dias_no_laborados_Banco.guardar(new Mtc_tbl_conta_rol_dias_no_laborados(0, n, periodo, idEmpleado, "Vacaciones", (byte) 3, false));
        Mtc_tbl_conta_rol_dias_no_laborados_Banco.guardar(new Mtc_tbl_conta_rol_dias_no_laborados(0, n, periodo, idEmpleado, "Ausencia No Justificada", (byte) 2, true));
        // The lowest id of the period is the first row stored, the 3-day Vacaciones one.
        int id = Integer.parseInt(SesionPrueba.consultar("SELECT MIN(mtc_clm_id) FROM mtc_tbl_conta_rol_dias_no_laborados WHERE mtc_clm_id_periodo = ?", periodo));
        // Saving with that id overwrites the row to 4 days instead of inserting a third row.
        Mtc_tbl_conta_rol_dias_no_laborados_Banco.guardar(new Mtc_tbl_conta_rol_dias_no_laborados(id, n, periodo, idEmpleado, "Vacaciones", (byte) 4, false));
        // Ordered by type, so Ausencia comes first; its 2 days show the other row survived the
        // edit.
        assertEquals("Ausencia No Justificada=2 Vacaciones=4", SesionPrueba.consultar("SELECT GROUP_CONCAT(CONCAT(mtc_clm_tipo, '=', mtc_clm_nro_dias) "
                + "ORDER BY mtc_clm_tipo SEPARATOR ' ') FROM mtc_tbl_conta_rol_dias_no_laborados WHERE mtc_clm_id_periodo = ?", periodo));
    }

    /** "Agregar Rol" for that employee, picked in the selection list. */
    private static void agregarRol(JP_CONTA_Rol_de_Pagos panel, int idEmpleado) throws Exception {
        PruebaDialogos.iniciar(panel, "btnAgregarRolActionPerformed");
        JD_CONTA_Lista_de_Seleccion sel = PruebaDialogos.ventana(JD_CONTA_Lista_de_Seleccion.class);
        JTable ts = PruebaDialogos.campo(sel, "tblEmpleados");
        // Ticks column 1 of the row whose column 0 holds the employee id, then accepts and waits
        // for the list to close.
        SwingUtilities.invokeAndWait(() -> ts.getModel().setValueAt(true, PruebaDialogos.fila(ts, 0, String.valueOf(idEmpleado)), 1));
        PruebaDialogos.iniciar(sel, "btnAceptarActionPerformed");
        PruebaDialogos.cerrada(sel);
    }
}
