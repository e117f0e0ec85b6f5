/*
 * Exercises the payroll item persistence path against the tenant database. A department is created
 * and found again by its unique description. An item is saved with debit and credit accounts, and
 * its per-department debit account is then written twice by delete-then-insert. The reads then
 * check three things: the item appears in the office's list, the lookup by id carries its joined
 * account name, and the department list holds exactly one row for the item.
 */
package Modelo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Payroll item job, as JP_CONTA_Rubros saves it: the item with its debit and credit accounts, then
 * its per-department debit accounts (replaced on each save); the list and porId read them back.
 */
class Mtc_tbl_conta_rubros_BancoTest {

    @BeforeAll
    static void sesion() throws Exception {
        // Shared session setup; iniciar returns early while the session statics already point at
        // the test organization, so calling it once per class is enough.
        SesionPrueba.iniciar();
    }

    @Test
    void rubroConCuentaPorDepartamento() throws Exception {
        // The last six digits of nanoTime make the description, code and department name unique
        // per run, e.g. 123456789012 gives "789012", so repeated runs against the same database
        // don't collide on the lookups below.
        String sufijo = String.valueOf(System.nanoTime() % 1000000);
        Mtc_tbl_conta_departamentos dpto = new Mtc_tbl_conta_departamentos();
        dpto.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        dpto.setMtc_clm_descripcion("DPTO " + sufijo);
        Mtc_tbl_conta_departamentos_Banco.guardar(dpto);
        // The department's id is found by matching the unique description in the full list; get()
        // throws if the save did not store a matching row.
        int idDpto = new Mtc_tbl_conta_departamentos_Banco().listar().stream()
                .filter(d -> d.getMtc_clm_descripcion().equals("DPTO " + sufijo)).findFirst().get().getMtc_clm_id();

        Mtc_tbl_conta_rubros r = new Mtc_tbl_conta_rubros();
        // Starts with id 0; the test then relies on the id returned by guardar, not on this field.
        r.setMtc_clm_id(0);
        r.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        r.setMtc_clm_descripcion("BONO " + sufijo);
        r.setMtc_clm_descripcion_corta("BONO");
        r.setMtc_clm_codigo("B" + sufijo);
        r.setMtc_clm_orden(9);
        r.setMtc_clm_tipo("Ingreso");
        r.setMtc_clm_visible_en_rol("SI");
        r.setMtc_clm_estado("ACTIVO");
        r.setMtc_clm_es_provision("NO");
        r.setMtc_clm_tipo_dato("VALOR");
        r.setMtc_clm_formula("");
        r.setMtc_clm_codigo_cta_debe("10101");
        r.setMtc_clm_codigo_cta_haber("10102");
        r.setMtc_clm_editable(1);
        int id = Mtc_tbl_conta_rubros_Banco.guardar(r);
        // Two rounds of delete-then-insert act like saving the item twice; the single-row
        // assertion below holds only if eliminar(id) removes the row written in the first round.
        for (int vez = 0; vez < 2; vez++) {
            Mtc_tbl_conta_rubros_departamentos_Banco.eliminar(id);
            Mtc_tbl_conta_rubros_departamentos rd = new Mtc_tbl_conta_rubros_departamentos();
            rd.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
            rd.setMtc_clm_id_rubro(id);
            rd.setMtc_clm_id_departamento(idDpto);
            rd.setMtc_clm_codigo_cta_debe("10101");
            Mtc_tbl_conta_rubros_departamentos_Banco.guardar(rd);
        }

        Mtc_tbl_conta_rubros filtro = new Mtc_tbl_conta_rubros();
        filtro.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        assertTrue(new Mtc_tbl_conta_rubros_Banco().listar(filtro).stream().anyMatch(x -> x.getMtc_clm_id() == id));
        Mtc_tbl_conta_rubros leido = new Mtc_tbl_conta_rubros_Banco().porId(id);
        assertEquals("10102", leido.getMtc_clm_codigo_cta_haber());
        // The lookup by id is expected to come back with its plan-of-accounts row joined, carrying
        // this auxiliary name.
        assertEquals("CUENTAS POR COBRAR", leido.getPlanCuentas().getMtc_clm_cuenta_aux());
        List<Mtc_tbl_conta_rubros_departamentos> cuentas = new Mtc_tbl_conta_rubros_departamentos_Banco().listar(id);
        assertEquals(1, cuentas.size());
        // Each department row is expected to come back with its department joined, so its name
        // matches the one created above.
        assertEquals("DPTO " + sufijo, cuentas.get(0).getDpto().getMtc_clm_descripcion());
    }
}
