/*
 * Runs the SQL for mtc_tbl_razon_copia_archivo: one instance select plus static insert, update and
 * delete methods. Each method takes an open Connection from the caller and reads its values from a
 * Mtc_tbl_razon_copia_archivo. Rows are matched by id_notaria, tipo and estilo, and the update
 * writes only the six text parts, so it cannot change those key fields. The select hands back a
 * live ResultSet and leaves its statement open, while the other three close their statement in
 * finally. None of them calls commit or closes the connection.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_razon_copia_archivo_Banco {
    /**
     * The returned ResultSet is still tied to its PreparedStatement, so the caller reads it and
     * closes it; closing the statement here would close the result set too. Columns come back in
     * order from primera to sexta, so column 1 is primera_parte. Every row matching the three keys
     * is returned, and an empty result means none matched.
     */
    public ResultSet consultar_Razon_Copia_Archivo(Connection conexion, Mtc_tbl_razon_copia_archivo m)
            throws SQLException{
        try{
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_primera_parte, mtc_clm_segunda_parte, "
                    + "mtc_clm_tercera_parte, mtc_clm_cuarta_parte, mtc_clm_quinta_parte, mtc_clm_sexta_parte FROM mtc_tbl_razon_copia_archivo "
                    + "WHERE mtc_clm_id_notaria = ? AND mtc_clm_tipo = ? AND mtc_clm_estilo = ?;");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setString(2, m.getMtc_clm_tipo());
            ps.setString(3, m.getMtc_clm_estilo());
            return ps.executeQuery();
        }catch(SQLException e){ throw new SQLException(e.getMessage()); }
    }

    /**
     * Inserts one row and returns the driver's update count. mtc_clm_id is not in the column list,
     * so m's id is never written. Nothing here checks whether a row with the same three keys
     * already exists.
     */
    public static int registrar_Personalizacion_Razon_Copia_Archivo(Connection conexion, Mtc_tbl_razon_copia_archivo m)
            throws SQLException{
        PreparedStatement ps = null;
        try {
            ps = conexion.prepareStatement("INSERT INTO mtc_tbl_razon_copia_archivo "
                    + "(mtc_clm_tipo, mtc_clm_estilo, mtc_clm_id_notaria, mtc_clm_primera_parte, mtc_clm_segunda_parte, "
                    + "mtc_clm_tercera_parte, mtc_clm_cuarta_parte, mtc_clm_quinta_parte, mtc_clm_sexta_parte) "
                    + "VALUES(?,?,?,?,?,?,?,?,?)");
            ps.setString(1, m.getMtc_clm_tipo());
            ps.setString(2, m.getMtc_clm_estilo());
            ps.setInt(3, m.getMtc_clm_id_notaria());
            ps.setString(4, m.getMtc_clm_primera_parte());
            ps.setString(5, m.getMtc_clm_segunda_parte());
            ps.setString(6, m.getMtc_clm_tercera_parte());
            ps.setString(7, m.getMtc_clm_cuarta_parte());
            ps.setString(8, m.getMtc_clm_quinta_parte());
            ps.setString(9, m.getMtc_clm_sexta_parte());
            return ps.executeUpdate();
        } catch (SQLException e) { throw new SQLException("Error en Mtc_tbl_razon_copia_archivo_Banco: " + e.getMessage());
        } finally { if (ps != null) ps.close(); }
    }

    /**
     * Overwrites all six parts on every row matching the key, and returns the number of rows
     * changed. A result of 0 means no row matched.
     */
    public static int editar_Personalizacion_Razon_Copia_Archivo(Connection conexion, Mtc_tbl_razon_copia_archivo m)
            throws SQLException{
        PreparedStatement ps = null;
        try {
            ps = conexion.prepareStatement("UPDATE mtc_tbl_razon_copia_archivo SET "
                    + "mtc_clm_primera_parte=?, mtc_clm_segunda_parte=?, mtc_clm_tercera_parte=?, "
                    + "mtc_clm_cuarta_parte=?, mtc_clm_quinta_parte=?, mtc_clm_sexta_parte=? "
                    + "WHERE mtc_clm_id_notaria = ? AND mtc_clm_tipo = ? AND mtc_clm_estilo = ?");
            // Parameter order differs from the insert: the parts take positions 1 to 6 and the key
            // takes 7 to 9, matching the SET-then-WHERE layout of the statement.
            ps.setString(1, m.getMtc_clm_primera_parte());
            ps.setString(2, m.getMtc_clm_segunda_parte());
            ps.setString(3, m.getMtc_clm_tercera_parte());
            ps.setString(4, m.getMtc_clm_cuarta_parte());
            ps.setString(5, m.getMtc_clm_quinta_parte());
            ps.setString(6, m.getMtc_clm_sexta_parte());
            ps.setInt(7, m.getMtc_clm_id_notaria());
            ps.setString(8, m.getMtc_clm_tipo());
            ps.setString(9, m.getMtc_clm_estilo());
            return ps.executeUpdate();
        } catch (SQLException e) { throw new SQLException("Error en Mtc_tbl_razon_copia_archivo_Banco: " + e.getMessage());
        } finally { if (ps != null) ps.close(); }
    }

    /**
     * Deletes every row matching the three keys and returns how many were removed. Only the key
     * fields of m are read; the text parts are ignored.
     */
    public static int eliminar_Personalizacion_Razon_Copia_Archivo(Connection conexion, Mtc_tbl_razon_copia_archivo m)
            throws SQLException{
        PreparedStatement ps = null;
        try {
            ps = conexion.prepareStatement("DELETE FROM mtc_tbl_razon_copia_archivo WHERE "
                    + "mtc_clm_id_notaria = ? AND mtc_clm_tipo = ? AND mtc_clm_estilo = ?");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setString(2, m.getMtc_clm_tipo());
            ps.setString(3, m.getMtc_clm_estilo());
            return ps.executeUpdate();
        } catch (SQLException e) { throw new SQLException("Error en Mtc_tbl_razon_copia_archivo_Banco: " + e.getMessage());
        } finally { if (ps != null) ps.close(); }
    }
}
