/*
 * Passes guardar, editar, leer and existe straight to Mtc_tbl_directorios_pdf_Banco. No method
 * adds logic, so results and any SQLException come back exactly as the Banco class produces them.
 */
package Controlador;

import Modelo.Mtc_tbl_directorios_pdf;
import Modelo.Mtc_tbl_directorios_pdf_Banco;

import java.sql.SQLException;

public class Mtc_tbl_directorios_pdf_Controlador {

    public static int guardar(Mtc_tbl_directorios_pdf m) throws SQLException {
        return Mtc_tbl_directorios_pdf_Banco.guardar(m);
    }

    public static int editar(Mtc_tbl_directorios_pdf m) throws SQLException {
        return Mtc_tbl_directorios_pdf_Banco.editar(m);
    }

    /**
     * leer and existe take no key, so the record they address is chosen inside the Banco class.
     */
    public static Mtc_tbl_directorios_pdf leer() throws SQLException {
        return Mtc_tbl_directorios_pdf_Banco.leer();
    }

    public static boolean existe() throws SQLException {
        return Mtc_tbl_directorios_pdf_Banco.existe();
    }
}
