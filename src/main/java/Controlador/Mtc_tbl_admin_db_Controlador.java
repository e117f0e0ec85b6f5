/*
 * Forwards database-assignment work to Mtc_tbl_admin_db_Banco. It fetches connection data by
 * organization number, checks for and fetches a free plaza, and occupies or releases a plaza for
 * an organization, returning each result unchanged.
 */
package Controlador;

import Modelo.Mtc_tbl_admin_db;
import Modelo.Mtc_tbl_admin_db_Banco;

import java.sql.SQLException;

public class Mtc_tbl_admin_db_Controlador {
    
    public static Mtc_tbl_admin_db datosConexion(String nroOrg) throws SQLException {
        return Mtc_tbl_admin_db_Banco.datosConexion(nroOrg);
    }
    
    public static boolean plazaDisponible() throws SQLException {
        return Mtc_tbl_admin_db_Banco.plazaDisponible();
    }
    
    public static Mtc_tbl_admin_db datosConexionPlazaDisponible() throws SQLException {
        return Mtc_tbl_admin_db_Banco.datosConexionPlazaDisponible();
    }
    
    /**
     * The int from the Banco call is returned as is, and any SQLException propagates to the
     * caller.
     */
    public static int ocuparPlazaDisponible(String org) throws SQLException {
        return Mtc_tbl_admin_db_Banco.ocuparPlazaDisponible(org);
    }

    public static int liberarPlaza(String org) throws SQLException {
        return Mtc_tbl_admin_db_Banco.liberarPlaza(org);
    }
}
