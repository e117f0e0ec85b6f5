package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Every method uses the caller's connection and never closes it. The caller owns the connection
 * and decides when it ends.
 */
public class Mtc_tbl_laft_veedor_Banco {

    //----------- FUNCION PARA REGISTRAR UN INTEGRANTE A LA TABLA LAFT_VEEDORES ---------
    public static int registrar_Veedor(Connection conexion, Mtc_tbl_laft_veedor m) throws SQLException {
        int filas = 0;
        try (PreparedStatement ps = conexion.prepareStatement("INSERT INTO mtc_tbl_laft_veedores (mtc_clm_id_usuario, mtc_clm_id_notaria) VALUES(?,?)")) {
            ps.setInt(1, m.getMtc_clm_id_usuario());
            ps.setInt(2, m.getMtc_clm_id_notaria());
            filas = ps.executeUpdate();
        } catch (SQLException e) {
            // Only the message of the failure is kept, prefixed with the class name.
            throw new SQLException("Error en Mtc_tbl_laft_veedor_Banco: " + e.getMessage());
        }
        return filas;
    }
    //----------- FIN DE LA FUNCION PARA REGISTRAR UN INTEGRANTE A LA TABLA LAFT_VEEDORES ---------

    //----------- FUNCION PARA ELIMINAR UN VEEDOR ---------
    public static int eliminar_Veedor(Connection conexion, int id_veedor) throws SQLException {
        int filas = 0;
        try (PreparedStatement ps = conexion.prepareStatement("DELETE FROM mtc_tbl_laft_veedores WHERE mtc_clm_id_veedor = ?")) {
            ps.setInt(1, id_veedor);
            filas = ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException("Error en Mtc_tbl_laft_veedor_Banco: " + e.getMessage());
        }
        return filas;
    }
    //----------- FIN DE LA FUNCION PARA ELIMINAR UN VEEDOR ---------

    //----------- FUNCION PARA MOSTRAR LOS VEEDORES DE UNA NOTARIA ---------
    public ResultSet consultar_Lista_Veedores(Connection conexion, Mtc_tbl_laft_veedor m) throws SQLException {
        ResultSet rs = null;
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT vd.mtc_clm_id_veedor as id_veedor, concat(i.mtc_clm_nombres,' ',i.mtc_clm_apellidos) as nombre, i.mtc_clm_email as email FROM mtc_tbl_laft_veedores vd INNER JOIN mtc_tbl_usuario u ON u.mtc_clm_id_usuario = vd.mtc_clm_id_usuario INNER JOIN mtc_tbl_integrantes i ON i.mtc_clm_id_integrante = u.mtc_clm_id_integrante WHERE vd.mtc_clm_id_notaria = ?;");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            rs = ps.executeQuery();            
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
        return rs;
    }
    //----------- FIN DE LA FUNCION PARA MOSTRAR LOS VEEDORES DE UNA NOTARIA ---------

    //----------- FUNCION PARA CONFIRMAR SI UN USUARIO YA ES UN VEEDOR ---------
    public static boolean consultar_Existencia_Veedor(Connection conexion, Mtc_tbl_laft_veedor m) throws SQLException {
        boolean existe = false;
        try (PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_id_veedor FROM mtc_tbl_laft_veedores WHERE mtc_clm_id_usuario = ? AND mtc_clm_id_notaria = ?;")) {
            ps.setInt(1, m.getMtc_clm_id_usuario());
            ps.setInt(2, m.getMtc_clm_id_notaria());
            try (ResultSet rs = ps.executeQuery()) {
                if(rs.next()) {
                    existe = true;
                }
            }
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
        return existe;
    }
    //----------- FIN DE LA FUNCION PARA CONFIRMAR SI UN USUARIO YA ES UN VEEDOR ---------
    
    //---------- FUNCION PARA LISTAR CORREOS DE LOS VEEDORES DE UNA NOTARIA ---------
    public ResultSet consultarListaCorreosVeedores(Connection conexion, Mtc_tbl_laft_veedor m) throws SQLException {
        ResultSet rs = null;
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT i.mtc_clm_email FROM mtc_tbl_laft_veedores vd " +
            "INNER JOIN mtc_tbl_usuario u ON u.mtc_clm_id_usuario = vd.mtc_clm_id_usuario " +
            "INNER JOIN mtc_tbl_integrantes i ON i.mtc_clm_id_integrante = u.mtc_clm_id_integrante WHERE vd.mtc_clm_id_notaria = ?;");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            rs = ps.executeQuery();            
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
        return rs;
    }
    //----------- FIN DE LA FUNCION PARA LISTAR CORREOS DE LOS VEEDORES DE UNA NOTARIA ---------
}
