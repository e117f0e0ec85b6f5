package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Read-only queries on mtc_tbl_laft_matriz_riesgos. Each ResultSet returned still depends on the
 * connection passed in, so read it before that connection is closed.
 */
public class Mtc_tbl_laft_matriz_riesgos_Banco {

    /**
     * Obtiene la probabilidad o impacto, con su peso y su porcentaje
     * respectivo
     *
     * @param conexion es la conexión abierta a la base de datos
     * @param m es el objeto de la clase Mtc_tbl_laft_matriz_riesgos
     * @return devuelve la lista que le corresponde a la tabla
     * @throws SQLException
     */
    public ResultSet consultaProbImp(Connection conexion, Mtc_tbl_laft_matriz_riesgos m) throws SQLException {
        try {
            // Only rows of one notaria and one tipo are returned, ordered by peso ascending, so
            // the lowest weight comes first.
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_nombre, mtc_clm_peso, mtc_clm_porcentaje"
                    + " FROM mtc_tbl_laft_matriz_riesgos"
                    + " WHERE mtc_clm_id_notaria = ? AND mtc_clm_tipo = ?"
                    + " ORDER BY mtc_clm_peso ASC");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setString(2, m.getMtc_clm_tipo());
            return ps.executeQuery();
        } catch (SQLException e) {
            // The method name is put in front of the message so the log shows which query failed.
            throw new SQLException("Err->consultaProbImp\n" + e.getMessage());
        }
    }

    /**
     * Obtiene la probabilidad y impacto con su peso y su porcentaje respectivo
     *
     * @param conexion es la conexión abierta a la base de datos
     * @param m es el objeto de la clase Mtc_tbl_laft_matriz_riesgos
     * @return devuelve la lista que le corresponde a la tabla
     * @throws SQLException
     */
    public ResultSet consultaNivelesProbImp(Connection conexion, Mtc_tbl_laft_matriz_riesgos m) throws SQLException {
        try {
            // No tipo filter here: all tipos come back mixed in one list ordered by peso, and the
            // caller must group them by mtc_clm_tipo.
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_tipo, mtc_clm_peso, mtc_clm_porcentaje"
                    + " FROM mtc_tbl_laft_matriz_riesgos"
                    + " WHERE mtc_clm_id_notaria = ?"
                    + " order by mtc_clm_peso asc;");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException("Err->consultaNivelesProbImp:\n" + e.getMessage());
        }
    }

}
