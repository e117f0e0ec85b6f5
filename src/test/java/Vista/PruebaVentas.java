package Vista;

import Controlador.Mtc_tbl_registro_facturacion_Controlador;
import Modelo.Mtc_clase_conexion;
import Modelo.Mtc_clase_estaticos;
import Modelo.Mtc_tbl_registro_facturacion;
import Modelo.SesionPrueba;

import java.sql.Connection;
import java.sql.Date;

/**
 * Test helper for the sales screens: invoices stored as billing stores them
 * (registrar_facturacion), and the client, receivable and cash-flow rows billing leaves beside them.
 */
final class PruebaVentas {

    private PruebaVentas() {
    }

    /** A far year no other test bills in, so a month of it holds only this test's documents. */
    static int anioLibre() {
        return 2200 + (int) (System.nanoTime() % 700);
    }

    /** Stores a document (codDoc "01" invoice, "04" credit note) and returns its access key. */
    static String factura(String codDoc, String estado, Date emision, String ide, String cliente,
            String subtotal, String iva, Date docSustento) throws Exception {
        String clave = String.valueOf(System.nanoTime()) + (int) (Math.random() * 1000);
        Mtc_tbl_registro_facturacion m = new Mtc_tbl_registro_facturacion();
        m.setMtc_clm_id_notaria(Mtc_clase_estaticos.id_notaria);
        m.setMtc_clm_id_usuario(Mtc_clase_estaticos.id_usuario);
        m.setMtc_clm_estado(estado);
        m.setMtc_clm_clave_acceso(clave);
        m.setMtc_clm_cod_doc(codDoc);
        m.setMtc_clm_nro_factura("001-001-" + clave.substring(clave.length() - 9));
        m.setMtc_clm_fecha_emision(emision);
        m.setMtc_clm_identificacion_com(ide);
        m.setMtc_clm_razon_social_com(cliente);
        m.setMtc_clm_iva(subtotal);
        m.setMtc_clm_total_sin_imp(subtotal);
        m.setMtc_clm_valor_iva(iva);
        m.setMtc_clm_iva_0("0.00");
        m.setMtc_clm_importe_total(new java.math.BigDecimal(subtotal).add(new java.math.BigDecimal(iva)).toString());
        m.setMtc_clm_nro_escritura("2025-01-01-01-P0" + clave.substring(clave.length() - 4));
        m.setMtc_clm_fechaEmisionDocSustento(docSustento);
        m.setMtc_clm_numDocModificado(docSustento == null ? null : "001-001-000000001");
        Mtc_clase_conexion conexion = new Mtc_clase_conexion();
        conexion.establecerConexion();
        try (Connection c = conexion.getConexion()) {
            Mtc_tbl_registro_facturacion_Controlador.registrar_facturacion(c, m);
        }
        return clave;
    }

    static void cliente(String ide, String nombre, String telefono, String email) throws Exception {
        SesionPrueba.ejecutar("INSERT INTO mtc_tbl_clientes (mtc_clm_identificacion_com, mtc_clm_razon_social_com, mtc_clm_telefono_cliente, "
                + "mtc_clm_celular_cliente, mtc_clm_direccion_cliente, mtc_clm_email_cliente) VALUES (?,?,?,?,?,?)",
                ide, nombre, telefono, telefono, "CALLE LARGA 5-12", email);
    }
}
