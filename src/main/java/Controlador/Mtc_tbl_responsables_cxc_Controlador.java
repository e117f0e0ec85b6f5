/*
 * Forwards calls about CXC responsible records to Mtc_tbl_responsables_cxc_Banco and returns the
 * results unchanged. Registration and the existence check use the caller's Connection, so both can
 * share one; edit, authorize and the list take none. SQLException is never caught here.
 */
package Controlador;

import Modelo.Mtc_tbl_responsables_cxc;
import Modelo.Mtc_tbl_responsables_cxc_Banco;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public class Mtc_tbl_responsables_cxc_Controlador {

    public static int registrar_Responsable_CXC(Connection conexion, Mtc_tbl_responsables_cxc m) throws SQLException {
        return Mtc_tbl_responsables_cxc_Banco.registrar_Responsable_CXC(conexion, m);
    }

    public static int editar_Responsable_CXC(Mtc_tbl_responsables_cxc m) throws SQLException {
        return Mtc_tbl_responsables_cxc_Banco.editar_Responsable_CXC(m);
    }

    public static int autorizar_Responsable_CXC(Mtc_tbl_responsables_cxc m) throws SQLException {
        return Mtc_tbl_responsables_cxc_Banco.autorizar_Responsable_CXC(m);
    }

    /**
     * This returns an int, not a boolean, so the caller must read the value as the Banco defines
     * it.
     */
    public static int consultar_Existencia_Responsable_CXC(Connection conexion, Mtc_tbl_responsables_cxc m) throws SQLException {
        return Mtc_tbl_responsables_cxc_Banco.consultar_Existencia_Responsable_CXC(conexion, m);
    }

    /**
     * The int filter is passed through as is, and the Banco decides what each value of autorizado
     * selects.
     */
    public static List<Mtc_tbl_responsables_cxc> seleccion_Responsables_CXC(int autorizado) throws SQLException {
        return Mtc_tbl_responsables_cxc_Banco.seleccion_Responsables_CXC(autorizado);
    }
}
