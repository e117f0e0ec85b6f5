/*
 * Delegates notaría records to Mtc_tbl_notaria_Banco. Register, edit, logo edit and delete by
 * organizacion use the caller's Connection; the existence check, id lookup and
 * additional-configuration add and read pass only their argument. Every result is returned
 * unchanged.
 */
package Controlador;

import Modelo.Mtc_tbl_notaria;
import Modelo.Mtc_tbl_notaria_Banco;

import java.io.FileNotFoundException;
import java.sql.Connection;
import java.sql.SQLException;

public class Mtc_tbl_notaria_Controlador {

    /**
     * Also declares ClassNotFoundException and FileNotFoundException as the Banco method does, so
     * callers must handle all three; editarNotaria and editarLogo share this signature.
     */
    public static int registrarNotaria(Connection conn, Mtc_tbl_notaria Datos) throws SQLException, ClassNotFoundException, FileNotFoundException {
        return Mtc_tbl_notaria_Banco.registrarNotaria(conn, Datos);
    }

    public static int eliminarNotaria(Connection conn, String organizacion) throws SQLException {
        return Mtc_tbl_notaria_Banco.eliminarNotaria(conn, organizacion);
    }

    public static int editarNotaria(Connection conn, Mtc_tbl_notaria Datos) throws SQLException, ClassNotFoundException, FileNotFoundException {
        return Mtc_tbl_notaria_Banco.editarNotaria(conn, Datos);
    }

    public static int editarLogo(Connection conn, Mtc_tbl_notaria m) throws SQLException, ClassNotFoundException, FileNotFoundException {
        return Mtc_tbl_notaria_Banco.editarLogo(conn, m);
    }

    public static boolean existeOrganizacion(String organizacion) throws SQLException {
        return Mtc_tbl_notaria_Banco.existeOrganizacion(organizacion);
    }

    public static int agregarConfiguracionAdicional(Mtc_tbl_notaria m) throws SQLException {
        return Mtc_tbl_notaria_Banco.agregarConfiguracionAdicional(m);
    }

    public static Mtc_tbl_notaria consultarConfiguracionAdicional(int id_notaria) throws SQLException {
        return Mtc_tbl_notaria_Banco.consultarConfiguracionAdicional(id_notaria);
    }

    /**
     * Returns the Banco id for the organizacion name as is; any not-found value is decided by
     * Banco.
     */
    public static int idNotaria(String organizacion) throws SQLException {
        return Mtc_tbl_notaria_Banco.idNotaria(organizacion);
    }
}
