/*
 * Forwards registering a supplier, and deleting one by Long id, to
 * Mtc_tbl_conta_proveedores_Banco, returning its int result.
 */
package Controlador;

import Modelo.Mtc_tbl_conta_proveedores;
import Modelo.Mtc_tbl_conta_proveedores_Banco;

import java.sql.SQLException;

public class Mtc_tbl_conta_proveedores_Controlador {

    public static int registrarProveedor(Mtc_tbl_conta_proveedores m) throws SQLException {
        return Mtc_tbl_conta_proveedores_Banco.registrarProveedor(m);
    }

    /**
     * The id is a boxed Long, so a null is passed on to the Banco call as is.
     */
    public static int eliminarProveedor(Long id) throws SQLException {
        return Mtc_tbl_conta_proveedores_Banco.eliminarProveedor(id);
    }
}
