/*
 * Reads the names of the active matrizadores of the current notaría, the one in
 * Mtc_clase_estaticos.id_notaria, into a list of strings in the order the query returns them.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_matrizador_cnj_Banco {
    
    /**
     * One static holder is shared by every call.
     */
    static Mtc_clase_conexion conn_mcnj = new Mtc_clase_conexion();
    
    public static List<String> listadoMatrizadorCNJ() throws SQLException{
        
        conn_mcnj.establecerConexion();        
        List<String> matrizadores = new ArrayList<>();
        
        // Try-with-resources closes the connection as well as the statement and result set, so
        // nothing stays open on return. An empty list means no active matrizador.
        try (Connection conn = conn_mcnj.getConexion();
            PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_nombre_matrizador_cnj FROM mtc_tbl_matrizador_cnj WHERE mtc_clm_id_notaria = ? AND mtc_clm_matrizador_activo = 1;")){
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            try (ResultSet rs = pst.executeQuery()) {
                while (rs.next()) {
                    matrizadores.add(rs.getString("mtc_clm_nombre_matrizador_cnj"));
                }
            }
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
        return matrizadores;
        
    }
    
}
