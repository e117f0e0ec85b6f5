/*
 * Front for Mtc_tbl_registro_detalle_Banco: inserts a detail row, runs the combined CRUD
 * operation, marks a detail for matrizador review, and lists detail records by client, by client
 * and date range per month, or by claveAcceso. Writes take the caller's Connection; queries pass
 * only their filters.
 */
package Controlador;

import Modelo.Mtc_tbl_registro_detalle;
import Modelo.Mtc_tbl_registro_detalle_Banco;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public class Mtc_tbl_registro_detalle_Controlador {

    public static int registrar_detalle(Connection conexion, Mtc_tbl_registro_detalle m) throws SQLException {
        return Mtc_tbl_registro_detalle_Banco.registrar_detalle(conexion, m);
    }

    /**
     * Delegates to CRUD_Detalle_Principal, a Banco method whose name differs from this one, so a
     * search for the same name will not find it.
     */
    public static int CRUD_Registro_Detalle(Connection conexion, Mtc_tbl_registro_detalle m) throws SQLException {
        return Mtc_tbl_registro_detalle_Banco.CRUD_Detalle_Principal(conexion, m);
    }

    public static int marcar_Revision_Matrizador(Connection conexion, int id_detalle) throws SQLException {
        return Mtc_tbl_registro_detalle_Banco.marcar_Revision_Matrizador(conexion, id_detalle);
    }

    public static List<Mtc_tbl_registro_detalle> tramitesPorCliente(String ide_cliente) throws SQLException {
        return Mtc_tbl_registro_detalle_Banco.tramitesPorCliente(ide_cliente);
    }

    /**
     * fechaInicio and fechaFin go to Banco as strings with no parsing here, so their format must
     * be what Banco accepts.
     */
    public static List<Mtc_tbl_registro_detalle> nroTramitesUAFEPorMes(String ide_cliente, String fechaInicio, String fechaFin) throws SQLException {
        return Mtc_tbl_registro_detalle_Banco.nroTramitesUAFEPorMes(ide_cliente, fechaInicio, fechaFin);

    }
    
    public static List<Mtc_tbl_registro_detalle> consultaRegistroDetalle(String claveAcceso) throws SQLException {
        return Mtc_tbl_registro_detalle_Banco.consultaRegistroDetalle(claveAcceso);
    }

}
