/*
 * Tests the receivables controller against the database that SesionPrueba.iniciar prepares once
 * for the class. The first test registers a receivable under a fresh access key, sets its
 * uncollectable flag to 1 and then back to 0, and reads the column back each time through
 * incobrable. The second test registers a client with a 100.00 receivable, adds a 40.00 payment
 * under another office's id, and expects two separate balance queries to still report 100.00.
 */
package Controlador;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_cxc;
import Modelo.Mtc_tbl_cxc_Banco;
import Modelo.SesionPrueba;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A receivable marked uncollectable (the checkbox of the receivables report calls
 * registrar_cxc_Incobrable with the row's access key), and unmarked again.
 */
class Mtc_tbl_cxc_ControladorTest {

    @BeforeAll
    static void iniciar() throws Exception {
        SesionPrueba.iniciar();
    }

    @Test
    void marcarCuentaIncobrable() throws Exception {
        // The nanoTime suffix gives each run its own key, so the lookup by key in incobrable finds
        // this test's row and not one left by an earlier run.
        String clave = "INC" + System.nanoTime();
        Mtc_tbl_cxc m = new Mtc_tbl_cxc();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
        m.setMtc_clm_clave_acceso(clave);
        m.setMtc_clm_importe_total("30.00");
        m.setMtc_clm_abono_inicial("0.00");
        Mtc_tbl_cxc_Controlador.registrar_CXC(m);

        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        // One connection serves both the controller call and the read-back, and try-with-resources
        // closes it even when an assertion fails.
        try (Connection c = conexion.getConexion()) {
            m.setMtc_clm_cxc_incobrable(1);
            // The returned value and the stored column are both checked, so a call that reports 1
            // without changing the row still fails.
            assertEquals(1, Mtc_tbl_cxc_Controlador.registrar_cxc_Incobrable(c, m));
            assertEquals(1, incobrable(c, clave));
            // Going back to 0 checks that the flag can be cleared as well as set.
            m.setMtc_clm_cxc_incobrable(0);
            assertEquals(1, Mtc_tbl_cxc_Controlador.registrar_cxc_Incobrable(c, m));
            assertEquals(0, incobrable(c, clave));
        }
    }

    /** A payment the same client made at another office lowers neither balance of this office's client. */
    @Test
    void pagoEnOtraNotariaNoReduceElSaldoDelCliente() throws Exception {
        // The remainder modulo 10^10, zero-padded to ten digits, gives a ten-digit identification;
        // a remainder of 123456789 becomes "0123456789".
        String ide = String.format("%010d", System.nanoTime() % 10_000_000_000L);
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_clientes (mtc_clm_identificacion_com, mtc_clm_razon_social_com) VALUES (?,?)", ide, "CLIENTE " + ide);
        Mtc_tbl_cxc m = new Mtc_tbl_cxc();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
        m.setMtc_clm_clave_acceso("SAL" + System.nanoTime());
        m.setMtc_clm_identificacion_com(ide);
        m.setMtc_clm_razon_social_com("CLIENTE " + ide);
        m.setMtc_clm_importe_total("100.00");
        m.setMtc_clm_abono_inicial("0.00");
        Mtc_tbl_cxc_Controlador.registrar_CXC(m);
        // The office id is id_notaria + 1, so the payment matches the client's identification but
        // not this office.
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_pagos_cxc (mtc_clm_id_notaria, mtc_clm_identificacion_com, mtc_clm_pago) VALUES (?,?,40.00)",
                Mtc_clase_estaticos.id_notaria + 1, ide);

        // Counting the 40.00 payment would give 60.00. orElse(null) turns a client missing from
        // the listing into a failed comparison rather than an exception.
        assertEquals("100.00", Mtc_tbl_cxc_Controlador.listado_cxc_por_cliente().stream()
                .filter(c -> ide.equals(c.getMtc_clm_identificacion_com())).map(c -> c.getPagosCXC().getSaldo()).findFirst().orElse(null));
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion(); ResultSet rs = new Mtc_tbl_cxc_Banco().buscar_saldo_cxc_por_nombre_cliente(c, m)) {
            rs.next();
            assertEquals("100.00", rs.getString("saldo_pendiente"));
        }
    }

    /**
     * The caller expects the row to exist, so the result of rs.next is not checked.
     */
    private static int incobrable(Connection c, String clave) throws Exception {
        try (PreparedStatement pst = c.prepareStatement("SELECT mtc_clm_cxc_incobrable FROM mtc_tbl_cxc WHERE mtc_clm_clave_acceso = ?")) {
            pst.setString(1, clave);
            try (ResultSet rs = pst.executeQuery()) {
                rs.next();
                return rs.getInt(1);
            }
        }
    }
}
