package Modelo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * The matrizador pickers' list of the office, as the screens read it: the matrizador named on an
 * invoice read from the generated-XML folder is listed from then on, once.
 */
class Mtc_tbl_matrizador_cnj_BancoTest {

    @Test
    void laFacturaLeidaPoneSuMatrizadorEnLaLista() throws Exception {
        String matrizador = "MATRIZADOR " + System.nanoTime();
        SesionPrueba.facturaLeida(SesionPrueba.escrituraNueva(), matrizador);
        assertEquals(1, Collections.frequency(Mtc_tbl_matrizador_cnj_Banco.listadoMatrizadorCNJ(), matrizador));
        SesionPrueba.facturaLeida(SesionPrueba.escrituraNueva(), matrizador);
        assertEquals(1, Collections.frequency(Mtc_tbl_matrizador_cnj_Banco.listadoMatrizadorCNJ(), matrizador));
    }
}
