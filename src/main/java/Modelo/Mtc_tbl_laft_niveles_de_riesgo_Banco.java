package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * SQL access for mtc_tbl_laft_niveles_de_riesgo. The query methods return an open ResultSet that
 * is tied to the given connection, so the caller must close it before closing the connection.
 */
public class Mtc_tbl_laft_niveles_de_riesgo_Banco {

    /**
     * Sirve para verificar si hay registros repetidos, en el cual muestra una
     * lista
     *
     * @param conexion es la conexión abierta a la base de datos
     * @param m es el objeto de la clase Mtc_tbl_laft_niveles_de_riesgo
     * @return devuelve la lista que le corresponde a la tabla
     * @throws SQLException
     */
    public ResultSet consultar_Nivel_Riesgo(Connection conexion, Mtc_tbl_laft_niveles_de_riesgo m) throws SQLException {
        try {
            // Rows count as repeated only if notaria, factor, description and administration type
            // all match. An empty result means no repeat exists.
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_factor, mtc_clm_descripcion_factor,"
                    + " mtc_clm_tipo_administracion, mtc_clm_probabilidad, mtc_clm_impacto,"
                    + " mtc_clm_nivel_riesgo"
                    + " FROM mtc_tbl_laft_niveles_de_riesgo"
                    + " WHERE mtc_clm_id_notaria = ?"
                    + " AND mtc_clm_factor = ?"
                    + " AND mtc_clm_descripcion_factor = ?"
                    + " AND mtc_clm_tipo_administracion = ?;");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setString(2, m.getMtc_clm_factor());
            ps.setString(3, m.getMtc_clm_descripcion_factor());
            ps.setString(4, m.getMtc_clm_tipo_administracion());
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Sirve para agregar un nuevo registro de un factor del nivel riesgo
     *
     * @param conexion es la conexión abierta a la base de datos
     * @param m es el objeto de la clase Mtc_tbl_laft_niveles_de_riesgo
     * @return ret es el número de filas insertadas
     * @throws SQLException
     */
    public static int registrar_Nuevo_Factor(Connection conexion, Mtc_tbl_laft_niveles_de_riesgo m) throws SQLException {
        try {
            // The notaria and user come from Mtc_clase_estaticos, not from m, so whatever
            // id_notaria or id_usuario m carries is ignored. Probability, impact, level and
            // revision are not inserted, so they take the table's column defaults.
            try (PreparedStatement ps = conexion.prepareStatement("INSERT INTO mtc_tbl_laft_niveles_de_riesgo ("
                    + "mtc_clm_id_notaria, mtc_clm_id_usuario, mtc_clm_factor,"
                    + " mtc_clm_descripcion_factor, mtc_clm_tipo_administracion)"
                    + " VALUES(?,?,?,?,?)")) {
            ps.setInt(1, Mtc_clase_estaticos.id_notaria);
            ps.setInt(2, Mtc_clase_estaticos.id_usuario);
            ps.setString(3, m.getMtc_clm_factor());
            ps.setString(4, m.getMtc_clm_descripcion_factor());
            ps.setString(5, m.getMtc_clm_tipo_administracion());
            return ps.executeUpdate();
            }
        } catch (SQLException e) {
            throw new SQLException("Error en Mtc_tbl_laft_niveles_de_riesgo: " + e.getMessage());
        }
    }

    /**
     * Sirve para editar un factor del nivel de riesgo
     *
     * @param conexion es la conexión abierta a la base de datos
     * @param m es el objeto de la clase Mtc_tbl_laft_niveles_de_riesgo
     * @return ret es el número de filas actualizadas
     * @throws SQLException
     */
    public static int editar_Factor(Connection conexion, Mtc_tbl_laft_niveles_de_riesgo m) throws SQLException {
        try {
            // Saving a rating always sets revision to 1. That drops the row out of the pending
            // queries, which filter on revision = 0.
            try (PreparedStatement ps = conexion.prepareStatement("UPDATE mtc_tbl_laft_niveles_de_riesgo"
                    + " SET mtc_clm_probabilidad = ?,"
                    + " mtc_clm_impacto = ?,"
                    + " mtc_clm_nivel_riesgo = ?,"
                    + " mtc_clm_revision = 1 WHERE mtc_clm_id_nivel_riesgo = ?")) {
            ps.setInt(1, m.getMtc_clm_probabilidad());
            ps.setInt(2, m.getMtc_clm_impacto());
            ps.setString(3, m.getMtc_clm_nivel_riesgo());
            // Rows are matched by primary id only. An unknown id updates nothing and the method
            // returns 0.
            ps.setInt(4, m.getMtc_clm_id_nivel_riesgo());
            return ps.executeUpdate();
            }
        } catch (SQLException e) {
            throw new SQLException("Error en Mtc_tbl_laft_niveles_de_riesgo: " + e.getMessage());
        }
    }

    /**
     * Muestra un lista de la consulta que se hace
     *
     *
     * @param conexion es la conexión abierta a la base de datos
     * @param m es el objeto de la clase Mtc_tbl_laft_niveles_de_riesgo
     * @return devuelve la lista que le corresponde a la tabla
     * @throws SQLException
     */
    public ResultSet consultar_Lista_Factor(Connection conexion, Mtc_tbl_laft_niveles_de_riesgo m) throws SQLException {
        try {
            // All rows of the factor for this notaria, reviewed or not, with no defined order.
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_id_nivel_riesgo, "
                    + "mtc_clm_descripcion_factor, mtc_clm_probabilidad, mtc_clm_impacto, "
                    + "mtc_clm_nivel_riesgo, mtc_clm_revision"
                    + " FROM mtc_tbl_laft_niveles_de_riesgo"
                    + " WHERE mtc_clm_id_notaria = ? AND mtc_clm_factor = ?;");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setString(2, m.getMtc_clm_factor());
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Muestra un lista de la consulta que se hace
     *
     *
     * @param conexion es la conexión abierta a la base de datos
     * @param m es el objeto de la clase Mtc_tbl_laft_niveles_de_riesgo
     * @return devuelve la lista que le corresponde a la tabla
     * @throws SQLException
     */
    public ResultSet consultar_Lista_Factor_Pendientes(Connection conexion, Mtc_tbl_laft_niveles_de_riesgo m) throws SQLException {
        try {
            // Same columns as consultar_Lista_Factor, limited to rows whose revision is still 0.
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_id_nivel_riesgo, mtc_clm_descripcion_factor,"
                    + " mtc_clm_probabilidad, mtc_clm_impacto,"
                    + " mtc_clm_nivel_riesgo, mtc_clm_revision"
                    + " FROM mtc_tbl_laft_niveles_de_riesgo"
                    + " WHERE mtc_clm_id_notaria = ?"
                    + " AND mtc_clm_factor = ?"
                    + " AND mtc_clm_revision = 0;");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setString(2, m.getMtc_clm_factor());
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Like consultar_Lista_Factor, but it also returns the administration type and orders the rows
     * by it.
     */
    public ResultSet consultar_Lista_Factor_Jurisdiccion(Connection conexion, Mtc_tbl_laft_niveles_de_riesgo m)
            throws SQLException {
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_id_nivel_riesgo, mtc_clm_tipo_administracion,"
                    + " mtc_clm_descripcion_factor, mtc_clm_probabilidad, mtc_clm_impacto,"
                    + " mtc_clm_nivel_riesgo, mtc_clm_revision"
                    + " FROM mtc_tbl_laft_niveles_de_riesgo"
                    + " WHERE mtc_clm_id_notaria = ?"
                    + " AND mtc_clm_factor = ?"
                    + " ORDER BY mtc_clm_tipo_administracion;");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setString(2, m.getMtc_clm_factor());
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Jurisdiction list limited to rows whose revision is still 0, ordered by administration type.
     */
    public ResultSet consultar_Lista_Factor_Jurisdiccion_Pendientes(Connection conexion, Mtc_tbl_laft_niveles_de_riesgo m)
            throws SQLException {
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_id_nivel_riesgo, mtc_clm_tipo_administracion,"
                    + " mtc_clm_descripcion_factor, mtc_clm_probabilidad, mtc_clm_impacto,"
                    + " mtc_clm_nivel_riesgo, mtc_clm_revision"
                    + " FROM mtc_tbl_laft_niveles_de_riesgo"
                    + " WHERE mtc_clm_id_notaria = ?"
                    + " AND mtc_clm_factor = ?"
                    + " AND mtc_clm_revision = 0"
                    + " ORDER BY mtc_clm_tipo_administracion;");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setString(2, m.getMtc_clm_factor());
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
}
