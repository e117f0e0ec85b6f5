/*
 * Gives callers one static entry point per operation on Mtc_tbl_cxc records. Each method hands its
 * arguments unchanged to the same-named static method of Mtc_tbl_cxc_Banco and returns that result
 * as is. No state is kept between calls and no exception is caught, so any SQLException reaches
 * the caller.
 */
package Controlador;

import Modelo.Mtc_tbl_cxc;
import Modelo.Mtc_tbl_cxc_Banco;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public class Mtc_tbl_cxc_Controlador {

    public static int registrar_CXC(Mtc_tbl_cxc m) throws SQLException {
        return Mtc_tbl_cxc_Banco.registrar_CXC(m);
    }

    public static int editar_CXC(Mtc_tbl_cxc m) throws SQLException {
        return Mtc_tbl_cxc_Banco.editar_CXC(m);
    }

    public static boolean consultar_existencia_cxc(String codigo_acceso) throws SQLException {
        return Mtc_tbl_cxc_Banco.consultar_existencia_cxc(codigo_acceso);
    }

    /**
     * op is not checked here, so the values it may take are whatever
     * Mtc_tbl_cxc_Banco.cancelar_cxc accepts.
     */
    public static int cancelar_cxc(int op, String codigo_acceso) throws SQLException {
        return Mtc_tbl_cxc_Banco.cancelar_cxc(op, codigo_acceso);
    }
    
    public static int eliminarCXC(String codigo_acceso) throws SQLException {
        return Mtc_tbl_cxc_Banco.eliminarCXC(codigo_acceso);
    }
    
     /**
      * Unlike the other methods in this class, this one takes a Connection from the caller and
      * passes it on. Nothing here commits, rolls back or closes that connection, so the caller
      * keeps charge of it.
      */
     public static int registrar_cxc_Incobrable(Connection cn, Mtc_tbl_cxc m) throws SQLException {
        return Mtc_tbl_cxc_Banco.registrar_cxc_Incobrable(cn, m);
    }
     
     public static Mtc_tbl_cxc consultarInformacionCXC (String codigoAcceso) throws SQLException{ 
        return Mtc_tbl_cxc_Banco.consultarInformacionCXC(codigoAcceso);
    }
     
    /**
     * As with cancelar_cxc, op and codigoAcceso go through untouched, and the Banco method alone
     * decides what each op value does.
     */
    public static int editarExistenciaRetEnCXC(int op, String codigoAcceso) throws SQLException{
        return Mtc_tbl_cxc_Banco.editarExistenciaRetEnCXC(op, codigoAcceso);
    }
    
    public static List<Mtc_tbl_cxc> listado_cxc() throws SQLException {
        return Mtc_tbl_cxc_Banco.listado_cxc();
    }

    public static List<Mtc_tbl_cxc> listado_cxc_por_responsable() throws SQLException {
        return Mtc_tbl_cxc_Banco.listado_cxc_por_responsable();
    }

    public static List<Mtc_tbl_cxc> listado_cxc_por_cliente() throws SQLException {
        return Mtc_tbl_cxc_Banco.listado_cxc_por_cliente();
    }

    public static List<Mtc_tbl_cxc> listado_cxc_por_cliente_detalle(String doc_cliente) throws SQLException {
        return Mtc_tbl_cxc_Banco.listado_cxc_por_cliente_detalle(doc_cliente);
    }

    public static List<Mtc_tbl_cxc> listado_cxc_por_responsable_detalle(int idResponsable) throws SQLException {
        return Mtc_tbl_cxc_Banco.listado_cxc_por_responsable_detalle(idResponsable);
    }

}
