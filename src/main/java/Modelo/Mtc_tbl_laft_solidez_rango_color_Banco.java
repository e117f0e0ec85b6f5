/*
 * Looks up the lower and upper limits, limit names and colours stored for one notaria id, binding
 * that id as a parameter, and returns the open ResultSet for the caller to read and close.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_laft_solidez_rango_color_Banco {
        /**
     * Toma los l√≠mites y sus colores
     */
    public ResultSet consultaSolidezRangoColor(Connection conexion, Mtc_tbl_laft_solidez_rango_color m) throws SQLException
    {
        try
        {			    		
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_limite_inferior, mtc_clm_limite_superior, mtc_clm_nombre_limite, mtc_clm_color FROM mtc_tbl_laft_solidez_rango_color WHERE mtc_clm_id_notaria = ?;");
            ps.setInt(1, m.getMtc_clm_id_notaria());
			return ps.executeQuery();
        }
        catch(SQLException e)
        {
            // Rethrows with the method name prefixed to the message.
            throw new SQLException("Err->consultaSolidezRangoColor\n"+e.getMessage());
        }
    }
}
