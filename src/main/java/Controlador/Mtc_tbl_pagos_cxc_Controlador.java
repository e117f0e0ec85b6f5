/*
 * Registers a pago_cxc record by passing the caller's Connection and object to
 * Mtc_tbl_pagos_cxc_Banco, returning its int unchanged.
 */
package Controlador;

import Modelo.Mtc_tbl_pagos_cxc;
import Modelo.Mtc_tbl_pagos_cxc_Banco;

import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_pagos_cxc_Controlador {

    public static int registrar_pago_cxc(Connection conexion, Mtc_tbl_pagos_cxc m) throws SQLException {
        return Mtc_tbl_pagos_cxc_Banco.registrar_pago_cxc(conexion, m);
    }

}
