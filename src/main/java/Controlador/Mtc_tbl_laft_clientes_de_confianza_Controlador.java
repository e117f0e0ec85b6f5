/*
 * Forwards saving, listing, existence checks and deletion of Mtc_tbl_laft_clientes_de_confianza to
 * its Banco class. Results pass through unchanged. Two overloads of eliminarCasoDeConfianza select
 * a record either by id or by a three-part key.
 */
package Controlador;

import Modelo.Mtc_tbl_laft_clientes_de_confianza;
import Modelo.Mtc_tbl_laft_clientes_de_confianza_Banco;

import java.sql.SQLException;
import java.util.List;

public class Mtc_tbl_laft_clientes_de_confianza_Controlador {

    public static int guardar(Mtc_tbl_laft_clientes_de_confianza m) throws SQLException {
        return Mtc_tbl_laft_clientes_de_confianza_Banco.guardar(m);
    }

    public static List<Mtc_tbl_laft_clientes_de_confianza> listar() throws SQLException {
        return Mtc_tbl_laft_clientes_de_confianza_Banco.listar();
    }

    public static List<Mtc_tbl_laft_clientes_de_confianza> listarCasosDeConfianza(String ide_cliente) throws SQLException {
        return Mtc_tbl_laft_clientes_de_confianza_Banco.listarCasosDeConfianza(ide_cliente);
    }

    /**
     * Deletes by id_caso_de_confianza; the overload below takes the three-part key instead.
     */
    public static int eliminarCasoDeConfianza(int id_caso_de_confianza) throws SQLException {
        return Mtc_tbl_laft_clientes_de_confianza_Banco.eliminarCasoDeConfianza(id_caso_de_confianza);
    }

    /**
     * codigo_tipo_alerta, ide_cliente and id_notaria are the same three arguments that
     * existeCasoDeConfianza takes, so a caller can test and then delete with identical values.
     */
    public static int eliminarCasoDeConfianza(String codigo_tipo_alerta, String ide_cliente, int id_notaria) throws SQLException {
        return Mtc_tbl_laft_clientes_de_confianza_Banco.eliminarCasoDeConfianza(codigo_tipo_alerta, ide_cliente, id_notaria);
    }

    public static boolean existeCasoDeConfianza(String codigo_tipo_alerta, String ide_cliente, int id_notaria) throws SQLException {
        return Mtc_tbl_laft_clientes_de_confianza_Banco.existeCasoDeConfianza(codigo_tipo_alerta, ide_cliente, id_notaria);
    }
}
