/*
 * Checks that withdrawing trust ends a client's trusted case for one alert type. The test first
 * stores an alert action and a trusted-client record that points to that action's id. It then
 * loads the client's cases into the dialog and withdraws row 0 with dialogs answered yes. Finally
 * it checks the table, the trusted-case lookup and the action's stored flag.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import Controlador.Mtc_tbl_laft_acciones_realizadas_alerta_registrada_Controlador;
import Controlador.Mtc_tbl_laft_clientes_de_confianza_Controlador;

import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_laft_acciones_realizadas_alerta_registrada;
import Modelo.Mtc_tbl_laft_clientes_de_confianza;
import Modelo.SesionPrueba;

import org.junit.jupiter.api.Test;

/**
 * Withdrawing the trust of a client for one alert type.
 */
class JD_AR_Cliente_de_ConfianzaTest {

    @Test
    void retirarConfianza() throws Exception {
        SesionPrueba.iniciar();
        // The clock-based value modulo one billion fits in an int and gives this run its own alert
        // id and client identification.
        int idAlerta = (int) (System.nanoTime() % 1000000000L);
        String ide = "T" + idAlerta;
        Mtc_tbl_laft_acciones_realizadas_alerta_registrada_Controlador.guardar(new Mtc_tbl_laft_acciones_realizadas_alerta_registrada(
                0, Mtc_clase_estaticos.id_notaria, idAlerta, Mtc_clase_estaticos.id_usuario, "2024-05-02", 1, 0, "", "", "", "confiable"));
        // The action was built with id 0, so its generated id is read back by alert id before the
        // trusted-client record can reference it.
        int idAccion = Mtc_tbl_laft_acciones_realizadas_alerta_registrada_Controlador.porIdAlerta(idAlerta).getMtc_clm_id();
        Mtc_tbl_laft_clientes_de_confianza_Controlador.guardar(new Mtc_tbl_laft_clientes_de_confianza(0, Mtc_clase_estaticos.id_notaria,
                Mtc_clase_estaticos.id_usuario, idAccion, "ALERTA_FRACCIONAMIENTO", ide, "CLIENTE " + ide, "confiable", "2024-05-02"));

        JD_AR_Cliente_de_Confianza d = new JD_AR_Cliente_de_Confianza(new javax.swing.JFrame(), true);
        // These fields are set directly so that listaCasosDeConfianza loads the cases of this
        // identification; one row is expected.
        d.ideCliente = ide;
        d.nombreCliente = "CLIENTE " + ide;
        d.listaCasosDeConfianza();
        assertEquals(1, d.tblCasosDeConfianza.getRowCount());

        // Dialogs are set to answer yes before the withdrawal runs, so any confirmation it asks
        // for goes ahead.
        SesionPrueba.responderDialogos(true);
        d.retirarConfianza(0);

        assertEquals(0, d.tblCasosDeConfianza.getRowCount());
        assertFalse(Mtc_tbl_laft_clientes_de_confianza_Controlador.existeCasoDeConfianza("ALERTA_FRACCIONAMIENTO", ide, Mtc_clase_estaticos.id_notaria));
        // Besides removing the trusted case, the withdrawal must set the stored action's
        // trusted-client value back to 0.
        assertEquals(0, Mtc_tbl_laft_acciones_realizadas_alerta_registrada_Controlador.porIdAlerta(idAlerta).getMtc_clm_cliente_de_confianza());
        d.dispose();
    }
}
