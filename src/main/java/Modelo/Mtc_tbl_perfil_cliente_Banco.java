/*
 * Lists the escrituras tied to one identification for the notaria stored in
 * Mtc_clase_estaticos.id_notaria. The query keeps only detail rows with principal = 1 and nc = 0,
 * and matches the identification as an otorgante, a beneficiario, or the identificacion_com on a
 * billing row with the same clave de acceso. Each result row is copied into a
 * Mtc_tbl_registro_detalle. Connections come from one static Mtc_clase_conexion.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_perfil_cliente_Banco {
    
    /**
     * Shared by every call; establecerConexion runs on it before each query, and the connection it
     * hands out is closed when the query finishes.
     */
    static Mtc_clase_conexion conn_perfil = new Mtc_clase_conexion();
    
    public static List<Mtc_tbl_registro_detalle> listaEscrituras(String ide)throws SQLException{
    
        conn_perfil.establecerConexion();
        
        // The LEFT JOIN keeps escrituras with no cuantia row, showing 'Pendiente'. The INNER JOIN
        // drops escrituras with no billing row, and a match on several cuantia or billing rows
        // returns the escritura once per combination. The third EXISTS links by clave_acceso
        // rather than nro_escritura.
        try (Connection conn = conn_perfil.getConexion();
             PreparedStatement pst = conn.prepareStatement(
             "SELECT "
             + "    rd.mtc_clm_fecha_emision, "
             + "    rd.mtc_clm_nro_escritura, "
             + "    rd.mtc_clm_detalle, "
             + "    coalesce(c.mtc_clm_cuantia, 'Pendiente') as cuantia, "
             + "    rf.mtc_clm_matrizador, "
             + "    rd.mtc_clm_cod_doc, "
             + "    rd.mtc_clm_nro_factura "
             + "FROM mtc_tbl_registro_detalle rd "
             + "LEFT JOIN mtc_tbl_cuantias c ON c.mtc_clm_nro_escritura = rd.mtc_clm_nro_escritura "
             + "INNER JOIN mtc_tbl_registro_facturacion rf ON rf.mtc_clm_nro_escritura = rd.mtc_clm_nro_escritura "
             + "WHERE rd.mtc_clm_id_notaria = ? "
             + "  AND rd.mtc_clm_principal = 1 "
             + "  AND rd.mtc_clm_nc = 0 "
             + "  AND ( "
             + "        EXISTS ( "
             + "            SELECT 1 "
             + "            FROM mtc_tbl_otorgantes o "
             + "            WHERE o.mtc_clm_nro_escritura = rd.mtc_clm_nro_escritura "
             + "              AND o.mtc_clm_identificacion_otorgante = ? "
             + "        ) "
             + "        OR "
             + "        EXISTS ( "
             + "            SELECT 1 "
             + "            FROM mtc_tbl_beneficiarios b "
             + "            WHERE b.mtc_clm_nro_escritura = rd.mtc_clm_nro_escritura "
             + "              AND b.mtc_clm_identificacion_beneficiario = ? "
             + "        ) "
             + "        OR "
             + "        EXISTS ( "
             + "            SELECT 1 "
             + "            FROM mtc_tbl_registro_facturacion rf "
             + "            WHERE rf.mtc_clm_clave_acceso = rd.mtc_clm_clave_acceso "
             + "              AND rf.mtc_clm_identificacion_com = ? "
             + "        ) "
             + "      )"
            )
        ){
        
            // Placeholder 1 comes from static state, so id_notaria must be set before this runs;
            // the same ide fills placeholders 2 to 4, so a match in any one subquery is enough.
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            pst.setString(2, ide);
            pst.setString(3, ide);
            pst.setString(4, ide);
            // Stays empty, not null, when nothing matches.
            List<Mtc_tbl_registro_detalle> lista = new ArrayList<>();
            try (ResultSet rs = pst.executeQuery()){
            
                while(rs.next()){
                
                    Mtc_tbl_registro_detalle m = new Mtc_tbl_registro_detalle();
                    m.setMtc_clm_fecha_emision(rs.getDate("rd.mtc_clm_fecha_emision"));
                    m.setMtc_clm_nro_escritura(rs.getString("rd.mtc_clm_nro_escritura"));
                    m.setMtc_clm_detalle(rs.getString("rd.mtc_clm_detalle"));
                    // Read through its alias; because of the COALESCE it is never SQL NULL.
                    m.setCuantia(rs.getString("cuantia"));
                    m.setMatrizador(rs.getString("rf.mtc_clm_matrizador"));
                    m.setMtc_clm_cod_doc(rs.getString("rd.mtc_clm_cod_doc"));
                    m.setMtc_clm_nro_factura(rs.getString("rd.mtc_clm_nro_factura"));
                    lista.add(m);
                
                }
            }
            return lista;
        
        }catch(SQLException e){
        
            // Rethrown with only the message, so the cause and SQL state are lost.
            throw new SQLException(e.getMessage());
        
        }    
    
    }
}
