/*
 * Seeds one month of a nanoTime-derived year with billing rows, invoice details, a natural-person
 * client, a country risk row and three matrizador reviews, each tagged with the same nanoTime
 * suffix. It then calls consultarTramitesDelMes and cuantificarFactores on a new
 * JP_AR_Analisis_de_datos and checks its tables and the service percentiles left in
 * Mtc_clase_estaticos.
 */
package Vista;

import static org.junit.jupiter.api.Assertions.assertEquals;

import Modelo.Mtc_clase_estaticos;
import Modelo.SesionPrueba;

import org.junit.jupiter.api.Test;

/**
 * The month's pending and reviewed trámites, and the factor quantification with the service
 * percentiles.
 */
class JP_AR_Analisis_de_datosTest {

    @Test
    void analisisDelMes() throws Exception {
        SesionPrueba.iniciar();
        int n = Mtc_clase_estaticos.id_notaria;
        long u = System.nanoTime();
        // The year comes from nanoTime so the queried month holds only the rows inserted here. For
        // example, u = 123456789 gives u % 7000 = 4789, so the year is 6889.
        int anio = 2100 + (int) (u % 7000);
        String fecha = anio + "-03-15";
        String servicioA = "COMPRAVENTA " + u;
        String servicioB = "PODER " + u;
        String cliente = "C" + u;
        String pais = "PAIS " + u;
        // Only servicioA is registered in the office's trámite list; servicioB is not.
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_laft_listado_tramites (mtc_clm_id_notaria, mtc_clm_detalle) VALUES (?,?)", n, servicioA);
        String[] claves = {"A" + u, "B" + u};
        // Two invoices share the date. The revision value is i, so detail E0 has revision 0 and
        // detail E1 has revision 1.
        for (int i = 0; i < 2; i++) {
            SesionPrueba.ejecutar("INSERT INTO mtc_tbl_registro_facturacion (mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_clave_acceso, "
                    + "mtc_clm_cod_doc, mtc_clm_nro_factura, mtc_clm_fecha_emision, mtc_clm_matrizador) VALUES (?,?,?,?,?,?,?)",
                    n, Mtc_clase_estaticos.id_usuario, claves[i], "01", "F" + i + u, fecha, "MATRIZADOR " + u);
            // The first detail is still to be reviewed, the second one is reviewed already.
            SesionPrueba.ejecutar("INSERT INTO mtc_tbl_registro_detalle (mtc_clm_id_notaria, mtc_clm_clave_acceso, mtc_clm_nro_factura, "
                    + "mtc_clm_nro_escritura, mtc_clm_fecha_emision, mtc_clm_detalle, mtc_clm_principal, mtc_clm_revision) "
                    + "VALUES (?,?,?,?,?,?,1,?)", n, claves[i], "F" + i + u, "E" + i + u, fecha, "(1) " + servicioA, i);
        }
        // The client's identification links it to the three reviews below; its territory is URBANO
        // and its PEP flag is 1.
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_laft_formulario_persona_natural (mtc_clm_identificacion_cliente, mtc_clm_nombre_cliente, "
                + "mtc_clm_tipo_identificacion_cliente, mtc_clm_territorio, mtc_clm_pais, mtc_clm_canton, mtc_clm_sexo, mtc_clm_pep) "
                + "VALUES (?,?,?,?,?,?,?,1)", cliente, "CLIENTE " + u, "CEDULA", "URBANO", pais, "CUENCA", "F");
        // The country's risk row, as the client form registers it and the configuration rates it.
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_laft_niveles_de_riesgo (mtc_clm_id_notaria, mtc_clm_factor, mtc_clm_descripcion_factor, "
                + "mtc_clm_tipo_administracion, mtc_clm_probabilidad, mtc_clm_impacto, mtc_clm_nivel_riesgo, mtc_clm_revision) "
                + "VALUES (?,?,?,?,?,?,?,1)", n, "JURISDICCIÓN", pais, "PAÍS", 2, 5, "10");
        // Services A, A, B give counts of 2 and 1. So tbl_servicios has two rows, with servicioA
        // first at "2".
        String[] servicios = {servicioA, servicioA, servicioB};
        for (int i = 0; i < 3; i++) {
            SesionPrueba.ejecutar("INSERT INTO mtc_tbl_revision_matrizador (mtc_clm_id_notaria, mtc_clm_fecha_emision, mtc_clm_nro_escritura, "
                    + "mtc_clm_nro_factura, mtc_clm_canal, mtc_clm_identificacion_cliente, mtc_clm_papel_interviniente, mtc_clm_detalle) "
                    + "VALUES (?,?,?,?,?,?,?,?)", n, fecha, "R" + i + u, "F1" + u, "PRESENCIAL", cliente, "OTORGANTE", servicios[i]);
        }

        JP_AR_Analisis_de_datos panel = new JP_AR_Analisis_de_datos();
        panel.consultarTramitesDelMes(3, anio);
        // Only the revision-0 detail is pending, so the single row's column 3 is its escritura E0.
        assertEquals(1, panel.tbl_pendientes.getRowCount());
        assertEquals("E0" + u, panel.tbl_pendientes.getModel().getValueAt(0, 3));
        assertEquals(3, panel.tbl_revisados.getRowCount());
        assertEquals("URBANO", panel.tbl_revisados.getModel().getValueAt(0, 4));

        panel.cuantificarFactores(anio + "-03-01", anio + "-03-31");
        assertEquals("URBANO", panel.tbl_territorio.getModel().getValueAt(0, 0));
        // URBANO is counted 3 times, once per review of the one client.
        assertEquals("3", panel.tbl_territorio.getModel().getValueAt(0, 1));
        assertEquals(pais, panel.tbl_nacionalidades.getModel().getValueAt(0, 0));
        // Column 3 shows the probability 2 and column 5 the level "10", both from the country's
        // risk row.
        assertEquals("2", panel.tbl_nacionalidades.getModel().getValueAt(0, 3));
        assertEquals("10", panel.tbl_nacionalidades.getModel().getValueAt(0, 5));
        assertEquals(2, panel.tbl_servicios.getRowCount());
        assertEquals(servicioA, panel.tbl_servicios.getModel().getValueAt(0, 0));
        assertEquals("2", panel.tbl_servicios.getModel().getValueAt(0, 1));
        // Service counts 1 and 2: quintile bounds by nearest rank are 1, 1, 2, 2, 2.
        assertEquals(1.0, Mtc_clase_estaticos.pstls_serv[0][0]);
        assertEquals(1.0, Mtc_clase_estaticos.pstls_serv[1][1]);
        assertEquals(2.0, Mtc_clase_estaticos.pstls_serv[2][1]);
        assertEquals(2.0, Mtc_clase_estaticos.pstls_serv[4][1]);
    }
}
