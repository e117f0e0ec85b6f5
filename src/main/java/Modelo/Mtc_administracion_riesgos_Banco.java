package Modelo;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * SE HACE USO DE: mtc_tbl_revision_matrizador mtc_tbl_laft_formulario_persona_natural.
 */
public class Mtc_administracion_riesgos_Banco 
{
    /**
     * Calls proc_CRUD_Administracion_Riesgos with five arguments bound in this order: op,
     * id_notaria, mes, ano, aux. executeQuery throws if the procedure produces no result set. The
     * caller owns the returned ResultSet and must close it.
     */
    public ResultSet consultar_proc_CRUD_Administracion_Riesgos (Connection conexion, Mtc_administracion_riesgos m) throws SQLException 
    {
        CallableStatement cst = null;
        try 
        {
            cst = conexion.prepareCall("call proc_CRUD_Administracion_Riesgos(?,?,?,?,?)");
            cst.closeOnCompletion();
            cst.setString(1, m.getOp());
            cst.setInt(2, m.getId_notaria());
            cst.setInt(3, m.getMes());
            cst.setInt(4, m.getAno());
            cst.setString(5, m.getAux());
            // The statement is left open because closing it would also close the ResultSet being
            // returned.
            return cst.executeQuery();
        } 
        catch (SQLException e) 
        {
            // Only the message is carried over. The SQLState, vendor error code and original cause
            // are lost, so callers cannot branch on them.
            if (cst != null) cst.close();
            throw new SQLException(e.getMessage());
        }
    }
    
    /**
     * CAPTURA TODOS LOS DATOS REGISTRADOS PARA MOSTRAR POR TERRITORIO (APARTADO: JURISDICCION O TERRITORIO A ESCOGER Y LUEGO EN FILTROS RANGO DE FECHAS)
     * SE EVALUAN LA CANTIDAD DE VECES QUE SE HA REALIZADO UN TRAMITE (TIPO DE TERRITORIO, VISTA DETALLADA DE CANTIDAD LISTADA EN, FRECUENCIA RELATIVA PORCENTUAL, PROBABILIDAD, IMPACTO Y NR (NIVEL DE RIESGO))
     */
    public ResultSet cuantificacion_Factor_Usuario(Connection conexion, Mtc_administracion_riesgos m) throws SQLException 
    {
        PreparedStatement ps = null;
        try
        {
            
            // Each row is one territory among the notaria's revisions in the date range, and
            // BETWEEN includes both ends. porcentaje divides the group count by all revisions of
            // that notaria in the same range, multiplies by 100, rounds to two places and appends
            // '%'. For example, 3 of 8 revisions gives 3 / 8 * 100 = 37.5. Revisions with no
            // matching form, or with a null territory, fall into one group shown as ''. That
            // group's conteo and porcentaje are 0, because count() skips nulls. A client id with
            // several form rows adds one joined row per form, so one revision can be counted more
            // than once.
            ps = conexion.prepareStatement(""
                + "SELECT "
                    //Columna 1
                    + "coalesce(lfpn.mtc_clm_territorio,'') as tipo, "
                    //Columna 2
                    + "count(lfpn.mtc_clm_territorio) as conteo, "
                    //Columna 3
                    + "concat(round((count(lfpn.mtc_clm_territorio) / (SELECT count(mtc_clm_id_revision) FROM mtc_tbl_revision_matrizador WHERE mtc_clm_id_notaria = ? AND mtc_clm_fecha_emision BETWEEN ? AND ?) * 100),2),'%') as porcentaje, "
                    //Columna 4 -> datos de Niveles de Riesgo
                    + "coalesce(nr.mtc_clm_probabilidad,'')"
                        + " as probabilidad, "
                    + "coalesce(nr.mtc_clm_impacto,'')"
                        + " as impacto, "
                    + "coalesce(nr.mtc_clm_nivel_riesgo,'')"
                        + " as nr "
                + "FROM mtc_tbl_revision_matrizador rm "
                + "LEFT JOIN mtc_tbl_laft_formulario_persona_natural lfpn "
                    + "ON lfpn.mtc_clm_identificacion_cliente = rm.mtc_clm_identificacion_cliente "
                + "LEFT JOIN mtc_tbl_laft_niveles_de_riesgo nr "
                    + "ON nr.mtc_clm_descripcion_factor = lfpn.mtc_clm_territorio "
                + "WHERE rm.mtc_clm_id_notaria = ? "
                    + "AND rm.mtc_clm_fecha_emision BETWEEN ? AND ? "
                + "GROUP BY lfpn.mtc_clm_territorio "
                + "ORDER BY conteo DESC;"
            );
            
            // The placeholders are numbered in the order they appear in the SQL text. Indexes 1 to
            // 3 therefore fill the total subquery and 4 to 6 fill the outer WHERE. Both sets take
            // the same notaria and dates so the total covers the same range as the grouped rows.
            // Moving either part of the SQL means renumbering these setters.
            ps.setInt(1, m.getId_notaria());
            ps.setString(2, m.getFecha_inicio());
            ps.setString(3, m.getFecha_fin());
            ps.setInt(4, m.getId_notaria());
            ps.setString(5, m.getFecha_inicio());
            ps.setString(6, m.getFecha_fin());
            
            // Closing ps here would also close the returned result set, so the statement is set to
            // close once the caller closes the result set.
            ps.closeOnCompletion();
            return ps.executeQuery();
            
        } catch (SQLException e) {
            
            if (ps != null) ps.close();
            throw new SQLException(e.getMessage());
            
        }
        
    }
    
    //==========================================================================
    
    /**
     * CAPTURA TODOS LOS DATOS REGISTRADOS PARA MOSTRAR POR CANAL (APARTADO CANALES A ESCOGER Y LUEGO EN FILTROS RANGO DE FECHAS)
     * SE EVALUAN LA CANTIDAD DE VECES QUE SE HA REALIZADO UN TRAMITE (CANAL, VISTA DETALLADA DE CANTIDAD LISTADA EN, FRECUENCIA RELATIVA PORCENTUAL, PROBABILIDAD, IMPACTO Y NR (NIVEL DE RIESGO))
     */
    public ResultSet cuantificacion_Factor_Canal (Connection conexion, Mtc_administracion_riesgos m) throws SQLException 
    {
        PreparedStatement ps = null;
        try {

            // Groups straight from the revision table, so each revision is counted once. Revisions
            // with a null canal form the '' row with conteo 0. The risk columns come from the
            // niveles row whose descripcion_factor equals the canal text, and they are '' when no
            // row matches.
            ps = conexion.prepareStatement(""
                + "SELECT "
                    //Columna 1
                    + "coalesce(rm.mtc_clm_canal,'') as tipo, "
                    //Columna 2
                    + "count(rm.mtc_clm_canal) as conteo, "
                    //Columna 3
                    + "concat(round((count(rm.mtc_clm_canal) / (SELECT count(mtc_clm_id_revision) FROM mtc_tbl_revision_matrizador WHERE mtc_clm_id_notaria = ? AND mtc_clm_fecha_emision BETWEEN ? AND ?) * 100),2),'%') as porcentaje, "
                    //Columna 4 -> datos de Niveles de Riesgo
                    + "coalesce(nr.mtc_clm_probabilidad,'')"
                        + " as probabilidad, "
                    + "coalesce(nr.mtc_clm_impacto,'')"
                        + " as impacto, "
                    + "coalesce(nr.mtc_clm_nivel_riesgo,'')"
                        + " as nr "
                + "FROM mtc_tbl_revision_matrizador rm "
                + "LEFT JOIN mtc_tbl_laft_niveles_de_riesgo nr "
                    + "ON nr.mtc_clm_descripcion_factor = rm.mtc_clm_canal "
                + "WHERE rm.mtc_clm_id_notaria = ? "
                    + "AND rm.mtc_clm_fecha_emision BETWEEN ? AND ? "
                + "GROUP BY rm.mtc_clm_canal ORDER BY conteo DESC;"
            );
            
            // Same binding order as in cuantificacion_Factor_Usuario: 1 to 3 for the total
            // subquery, 4 to 6 for the outer filter.
            ps.setInt(1, m.getId_notaria());
            ps.setString(2, m.getFecha_inicio());
            ps.setString(3, m.getFecha_fin());
            ps.setInt(4, m.getId_notaria());
            ps.setString(5, m.getFecha_inicio());
            ps.setString(6, m.getFecha_fin());
            
            ps.closeOnCompletion();
            return ps.executeQuery();
            
        } catch (SQLException e) {
            
            if (ps != null) ps.close();
            throw new SQLException(e.getMessage());
            
        }
        
    }
    
    //==========================================================================
    
    /**
     * CAPTURA TODOS LOS DATOS REGISTRADOS PARA MOSTRAR POR TERRITORIO (APARTADO: JURISDICCION O TERRITORIO A ESCOGER Y LUEGO EN FILTROS RANGO DE FECHAS)
     * SE EVALUAN LA CANTIDAD DE VECES QUE SE HA REALIZADO UN TRAMITE (TIPO DE TERRITORIO, VISTA DETALLADA DE CANTIDAD LISTADA EN, FRECUENCIA RELATIVA PORCENTUAL, PROBABILIDAD, IMPACTO Y NR (NIVEL DE RIESGO))
     */
    public ResultSet cuantificacion_Factor_Jurisdiccion_Usuario (Connection conexion, Mtc_administracion_riesgos m) throws SQLException 
    {
        PreparedStatement ps = null;
        try {
            
            // conteo counts revisions while porcentaje counts only non-null canton values. The ''
            // row, which holds revisions with no form or no canton, can therefore show a positive
            // conteo but 0%. When such revisions exist, the other percentages do not add up to
            // 100.
            ps = conexion.prepareStatement(""
                + "SELECT "
                    //Columna 1
                    + "coalesce(lfpn.mtc_clm_canton,'') as tipo, "
                    //Columna 2
                    + "count(rm.mtc_clm_id_revision) as conteo, "
                    //Columna 3
                    + "concat(round((count(lfpn.mtc_clm_canton) / (SELECT count(mtc_clm_id_revision) FROM mtc_tbl_revision_matrizador WHERE mtc_clm_id_notaria = ? AND mtc_clm_fecha_emision BETWEEN ? AND ?) * 100),2),'%') as porcentaje, "
                    //Columna 4 -> datos de Niveles de Riesgo
                    + "coalesce(nr.mtc_clm_probabilidad,'')"
                        + " as probabilidad, "
                    + "coalesce(nr.mtc_clm_impacto,'')"
                        + " as impacto, "
                    + "coalesce(nr.mtc_clm_nivel_riesgo,'')"
                        + " as nr "
                + "FROM mtc_tbl_revision_matrizador rm "
                + "LEFT JOIN mtc_tbl_laft_formulario_persona_natural lfpn "
                    + "ON lfpn.mtc_clm_identificacion_cliente = rm.mtc_clm_identificacion_cliente "
                + "LEFT JOIN mtc_tbl_laft_niveles_de_riesgo nr "
                    + "ON nr.mtc_clm_descripcion_factor = lfpn.mtc_clm_canton "
                + "WHERE rm.mtc_clm_id_notaria = ? "
                    + "AND rm.mtc_clm_fecha_emision BETWEEN ? AND ? "
                + "GROUP BY lfpn.mtc_clm_canton ORDER BY conteo DESC;"
            );
            
            ps.setInt(1, m.getId_notaria());
            ps.setString(2, m.getFecha_inicio());
            ps.setString(3, m.getFecha_fin());
            ps.setInt(4, m.getId_notaria());
            ps.setString(5, m.getFecha_inicio());
            ps.setString(6, m.getFecha_fin());
            
            ps.closeOnCompletion();
            return ps.executeQuery();
            
        } catch (SQLException e) {
            
            if (ps != null) ps.close();
            throw new SQLException(e.getMessage());
            
        }
        
    }
    
    //==========================================================================
    
    /**
     * CAPTURA TODOS LOS DATOS REGISTRADOS PARA MOSTRAR POR NACIONALIDAD (APARTADO: NACIONALIDAD A ESCOGER Y LUEGO EN FILTROS RANGO DE FECHAS)
     * SE EVALUAN LA CANTIDAD DE VECES QUE SE HA REALIZADO UN TRAMITE (NACIONALIDAD, VISTA DETALLADA DE CANTIDAD LISTADA EN, FRECUENCIA RELATIVA PORCENTUAL, PROBABILIDAD, IMPACTO Y NR (NIVEL DE RIESGO))
     */
    public ResultSet cuantificacion_Nacionalidades (Connection conexion, Mtc_administracion_riesgos m) throws SQLException {
        PreparedStatement ps = null;
        try {
            
            // Same shape as the canton query but grouped by pais. conteo counts revisions, while
            // porcentaje counts only non-null pais values.
            ps = conexion.prepareStatement(""
                + "SELECT "
                    //Columna 1
                    + "coalesce(lfpn.mtc_clm_pais,'') as pais, "
                    //Columna 2
                    + "count(rm.mtc_clm_id_revision) as conteo, "
                    //Columna 3
                    + "concat(round((count(lfpn.mtc_clm_pais) / (SELECT count(mtc_clm_id_revision) FROM mtc_tbl_revision_matrizador WHERE mtc_clm_id_notaria = ? AND mtc_clm_fecha_emision BETWEEN ? AND ?) * 100),2),'%') as porcentaje, "
                    //Columna 4 -> datos de Niveles de Riesgo
                    + "coalesce(nr.mtc_clm_probabilidad,'')"
                        + " as probabilidad, "
                    + "coalesce(nr.mtc_clm_impacto,'')"
                        + " as impacto, "
                    + "coalesce(nr.mtc_clm_nivel_riesgo,'')"
                        + " as nr "
                + "FROM mtc_tbl_revision_matrizador rm "
                + "LEFT JOIN mtc_tbl_laft_formulario_persona_natural lfpn "
                    + "ON lfpn.mtc_clm_identificacion_cliente = rm.mtc_clm_identificacion_cliente "
                + "LEFT JOIN mtc_tbl_laft_niveles_de_riesgo nr "
                    + "ON nr.mtc_clm_descripcion_factor = lfpn.mtc_clm_pais "
                + "WHERE rm.mtc_clm_id_notaria = ? "
                    + "AND rm.mtc_clm_fecha_emision BETWEEN ? AND ? "
                + "GROUP BY lfpn.mtc_clm_pais "
                + "ORDER BY conteo DESC;"
            );
            
            ps.setInt(1, m.getId_notaria());
            ps.setString(2, m.getFecha_inicio());
            ps.setString(3, m.getFecha_fin());
            ps.setInt(4, m.getId_notaria());
            ps.setString(5, m.getFecha_inicio());
            ps.setString(6, m.getFecha_fin());
            
            ps.closeOnCompletion();
            return ps.executeQuery();
            
        } catch (SQLException e) {
            
            if (ps != null) ps.close();
            throw new SQLException(e.getMessage());
            
        }
        
    }
    
    //==========================================================================
    
    /**
     * CAPTURA TODOS LOS DATOS REGISTRADOS PARA MOSTRAR POR TIPO DE IDENTIFICACION (APARTADO: TIPO DE IDENTIFICACION A ESCOGER Y LUEGO EN FILTROS RANGO DE FECHAS)
     * SE EVALUAN LA CANTIDAD DE VECES QUE SE HA REALIZADO UN TRAMITE (TIPO DE IDENTIFICACION, VISTA DETALLADA DE CANTIDAD LISTADA EN, FRECUENCIA RELATIVA PORCENTUAL)
     */
    public ResultSet cuantificacion_Tipo_Identificacion(Connection conexion, Mtc_administracion_riesgos m) throws SQLException 
    {
        PreparedStatement ps = null;
        try {
            
            // No risk-level join here, so only tipo, conteo and porcentaje come back. The '' row
            // has the same conteo versus porcentaje split as in the canton query.
            ps = conexion.prepareStatement(""
                + "SELECT "
                    //Columna 1
                    + "coalesce(lfpn.mtc_clm_tipo_identificacion_cliente,'') as tipo, "
                    //Columna 2
                    + "count(rm.mtc_clm_id_revision) as conteo, "
                    //Columna 3
                    + "concat(round((count(lfpn.mtc_clm_tipo_identificacion_cliente) / (SELECT count(mtc_clm_id_revision) FROM mtc_tbl_revision_matrizador WHERE mtc_clm_id_notaria = ? AND mtc_clm_fecha_emision BETWEEN ? AND ?) * 100),2),'%') as porcentaje "
                + "FROM mtc_tbl_revision_matrizador rm "
                + "LEFT JOIN mtc_tbl_laft_formulario_persona_natural lfpn "
                    + "ON lfpn.mtc_clm_identificacion_cliente = rm.mtc_clm_identificacion_cliente "
                + "WHERE rm.mtc_clm_id_notaria = ? "
                    + "AND rm.mtc_clm_fecha_emision BETWEEN ? AND ? "
                + "GROUP BY lfpn.mtc_clm_tipo_identificacion_cliente "
                + "ORDER BY conteo DESC;"
            );
            
            ps.setInt(1, m.getId_notaria());
            ps.setString(2, m.getFecha_inicio());
            ps.setString(3, m.getFecha_fin());
            ps.setInt(4, m.getId_notaria());
            ps.setString(5, m.getFecha_inicio());
            ps.setString(6, m.getFecha_fin());
            
            ps.closeOnCompletion();
            return ps.executeQuery();
            
        } catch (SQLException e) {
            
            if (ps != null) ps.close();
            throw new SQLException(e.getMessage());
            
        }
        
    }
    
    //==========================================================================
    
    /**
     * CAPTURA TODOS LOS DATOS REGISTRADOS PARA MOSTRAR POR TIPO DE INTERVINIENTE (APARTADO: TIPO DE INTERVINIENTE A ESCOGER Y LUEGO EN FILTROS RANGO DE FECHAS)
     * SE EVALUAN LA CANTIDAD DE VECES QUE SE HA REALIZADO UN TRAMITE (TIPO DE INTERVINIENTE, VISTA DETALLADA DE CANTIDAD LISTADA EN, FRECUENCIA RELATIVA PORCENTUAL)
     */
    public ResultSet cuantificacion_Tipo_Interviniente (Connection conexion, Mtc_administracion_riesgos m) throws SQLException 
    {
        PreparedStatement ps = null;
        try {
            
            // Reads only the revision table with no join, so no row is multiplied. The '' row
            // gathers null papel values with conteo and porcentaje both 0.
            ps = conexion.prepareStatement(""
                + "SELECT "
                    //Columna 1
                    + "coalesce(mtc_clm_papel_interviniente,'') as tipo, "
                    //Columna 2
                    + "count(mtc_clm_id_revision) as conteo, "
                    //Columna 3
                    + "concat(round((count(mtc_clm_papel_interviniente) / (SELECT count(mtc_clm_id_revision) FROM mtc_tbl_revision_matrizador WHERE mtc_clm_id_notaria = ? AND mtc_clm_fecha_emision BETWEEN ? AND ?) * 100),2),'%') as porcentaje "
                + "FROM mtc_tbl_revision_matrizador "
                + "WHERE mtc_clm_id_notaria = ? "
                    + "AND mtc_clm_fecha_emision BETWEEN ? AND ? "
                + "GROUP BY mtc_clm_papel_interviniente "
                + "ORDER BY conteo DESC;"
            );
            
            ps.setInt(1, m.getId_notaria());
            ps.setString(2, m.getFecha_inicio());
            ps.setString(3, m.getFecha_fin());
            ps.setInt(4, m.getId_notaria());
            ps.setString(5, m.getFecha_inicio());
            ps.setString(6, m.getFecha_fin());
            
            ps.closeOnCompletion();
            return ps.executeQuery();
            
        } catch (SQLException e) {
            
            if (ps != null) ps.close();
            throw new SQLException(e.getMessage());
            
        }
        
    }
    
    //==========================================================================
    
    /**
     * CAPTURA TODOS LOS DATOS REGISTRADOS PARA MOSTRAR POR TIPO DE SEXO (APARTADO: TIPO DE SEXO A ESCOGER Y LUEGO EN FILTROS RANGO DE FECHAS)
     * SE EVALUAN LA CANTIDAD DE VECES QUE SE HA REALIZADO UN TRAMITE (TIPO DE SEXO, VISTA DETALLADA DE CANTIDAD LISTADA EN, FRECUENCIA RELATIVA PORCENTUAL)
     */
    public ResultSet cuantificacion_SEXO (Connection conexion, Mtc_administracion_riesgos m) throws SQLException {
        PreparedStatement ps = null;
        try {
            
            // There is no ORDER BY, so rows come back in whatever order the database returns them.
            ps = conexion.prepareStatement(""
                + "SELECT "
                    //Columna 1
                    + "coalesce(lfpn.mtc_clm_sexo,'') as sexo, "
                    //Columna 2
                    + "count(rm.mtc_clm_id_revision) as conteo, "
                    //Columna 3
                    + "concat(round((count(lfpn.mtc_clm_sexo) / (SELECT count(mtc_clm_id_revision) FROM mtc_tbl_revision_matrizador WHERE mtc_clm_id_notaria = ? AND mtc_clm_fecha_emision BETWEEN ? AND ?) * 100),2),'%') as porcentaje "
                + "FROM mtc_tbl_revision_matrizador rm "
                + "LEFT JOIN mtc_tbl_laft_formulario_persona_natural lfpn "
                    + "ON lfpn.mtc_clm_identificacion_cliente = rm.mtc_clm_identificacion_cliente "
                + "WHERE rm.mtc_clm_id_notaria = ? "
                    + "AND rm.mtc_clm_fecha_emision BETWEEN ? AND ? "
                + "GROUP BY lfpn.mtc_clm_sexo;"
            );
            
            ps.setInt(1, m.getId_notaria());
            ps.setString(2, m.getFecha_inicio());
            ps.setString(3, m.getFecha_fin());
            ps.setInt(4, m.getId_notaria());
            ps.setString(5, m.getFecha_inicio());
            ps.setString(6, m.getFecha_fin());
            
            ps.closeOnCompletion();
            return ps.executeQuery();
            
        } catch (SQLException e) {
            
            if (ps != null) ps.close();
            throw new SQLException(e.getMessage());
            
        }
        
    }
    
    //==========================================================================
    
    /**
     * CAPTURA TODOS LOS DATOS REGISTRADOS PARA MOSTRAR LA CANTIDAD DE CLIENTES QUE ES ADULTO MAYOR (APARTADO: ADULTOS ESCOGER Y LUEGO EN FILTROS RANGO DE FECHAS)
     * SE EVALUAN LA CANTIDAD DE VECES QUE SE HA REALIZADO UN TRAMITE (VISTA DETALLADA DE CANTIDAD LISTADA EN, FRECUENCIA RELATIVA PORCENTUAL)
     */
    public ResultSet cuantificacion_Adulto_Mayor (Connection conexion, Mtc_administracion_riesgos m) throws SQLException {
        PreparedStatement ps = null;
        try {
            
            // Without GROUP BY this always returns exactly one row, with conteo 0 when nothing
            // matches. The lfpn condition in WHERE drops revisions without a form, so the LEFT
            // JOIN acts like an inner join here. Only form rows whose flag equals 2 are counted,
            // while the total in the subquery still covers every revision in range.
            ps = conexion.prepareStatement(""
                + "SELECT "
                    //Columna 1
                    + "count(lfpn.mtc_clm_adulto_mayor) as conteo, "
                    //Columna 2
                    + "concat(round((count(lfpn.mtc_clm_adulto_mayor) / (SELECT count(mtc_clm_id_revision) FROM mtc_tbl_revision_matrizador WHERE mtc_clm_id_notaria = ? AND mtc_clm_fecha_emision BETWEEN ? AND ?) * 100),2),'%') as porcentaje "
                + "FROM mtc_tbl_revision_matrizador rm "
                + "LEFT JOIN mtc_tbl_laft_formulario_persona_natural lfpn "
                    + "ON lfpn.mtc_clm_identificacion_cliente = rm.mtc_clm_identificacion_cliente "
                + "WHERE lfpn.mtc_clm_adulto_mayor = 2 "
                    + "AND rm.mtc_clm_id_notaria = ? "
                    + "AND rm.mtc_clm_fecha_emision BETWEEN ? AND ?;"
            );
            
            ps.setInt(1, m.getId_notaria());
            ps.setString(2, m.getFecha_inicio());
            ps.setString(3, m.getFecha_fin());
            ps.setInt(4, m.getId_notaria());
            ps.setString(5, m.getFecha_inicio());
            ps.setString(6, m.getFecha_fin());
            
            ps.closeOnCompletion();
            return ps.executeQuery();
            
        } catch (SQLException e) {
            
            if (ps != null) ps.close();
            throw new SQLException(e.getMessage());
            
        }
        
    }
    
    //==========================================================================
    
    /**
     * CAPTURA TODOS LOS DATOS REGISTRADOS PARA MOSTRAR LA CANTIDAD DE CLIENTES QUE TIENEN UNA DISCAPACIDAD (APARTADO: DISCAPACIDAD ESCOGER Y LUEGO EN FILTROS RANGO DE FECHAS)
     * SE EVALUAN LA CANTIDAD DE VECES QUE SE HA REALIZADO UN TRAMITE (VISTA DETALLADA DE CANTIDAD LISTADA EN, FRECUENCIA RELATIVA PORCENTUAL)
     */
    public ResultSet cuantificacion_Discapacidad (Connection conexion, Mtc_administracion_riesgos m) throws SQLException 
    {
        PreparedStatement ps = null;
        try {
            
            // Same single-row shape as cuantificacion_Adulto_Mayor, counting form rows whose
            // discapacidad flag equals 2.
            ps = conexion.prepareStatement(""
                + "SELECT "
                    //Columna 1
                    + "count(lfpn.mtc_clm_discapacidad) as conteo, "
                    //Columna 2
                    + "concat(round((count(lfpn.mtc_clm_discapacidad) / (SELECT count(mtc_clm_id_revision) FROM mtc_tbl_revision_matrizador WHERE mtc_clm_id_notaria = ? AND mtc_clm_fecha_emision BETWEEN ? AND ?) * 100),2),'%') as porcentaje "
                + "FROM mtc_tbl_revision_matrizador rm "
                + "LEFT JOIN mtc_tbl_laft_formulario_persona_natural lfpn "
                    + "ON lfpn.mtc_clm_identificacion_cliente = rm.mtc_clm_identificacion_cliente "
                + "WHERE lfpn.mtc_clm_discapacidad = 2 "
                    + "AND rm.mtc_clm_id_notaria = ? "
                    + "AND rm.mtc_clm_fecha_emision BETWEEN ? AND ?;"
            );
            
            ps.setInt(1, m.getId_notaria());
            ps.setString(2, m.getFecha_inicio());
            ps.setString(3, m.getFecha_fin());
            ps.setInt(4, m.getId_notaria());
            ps.setString(5, m.getFecha_inicio());
            ps.setString(6, m.getFecha_fin());
            
            ps.closeOnCompletion();
            return ps.executeQuery();
            
        } catch (SQLException e) {
            
            if (ps != null) ps.close();
            throw new SQLException(e.getMessage());
            
        }
        
    }
    
    //==========================================================================
    
    /**
     * CAPTURA TODOS LOS DATOS REGISTRADOS PARA MOSTRAR LA CANTIDAD DE CLIENTES QUE SON PEPS (APARTADO: PEPS ESCOGER Y LUEGO EN FILTROS RANGO DE FECHAS)
     * SE EVALUAN LA CANTIDAD DE VECES QUE SE HA REALIZADO UN TRAMITE (VISTA DETALLADA DE CANTIDAD LISTADA EN, FRECUENCIA RELATIVA PORCENTUAL)
     */
    public ResultSet cuantificacion_PEPS (Connection conexion, Mtc_administracion_riesgos m) throws SQLException 
    {
        PreparedStatement ps = null;
        try {
            
            // Same single-row shape as cuantificacion_Adulto_Mayor, but the pep flag is matched
            // against 1 instead of 2.
            ps = conexion.prepareStatement(""
                + "SELECT "
                    //Columna 1
                    + "count(lfpn.mtc_clm_pep) as conteo, "
                    //Columna 2
                    + "concat(round((count(lfpn.mtc_clm_pep) / (SELECT count(mtc_clm_id_revision) FROM mtc_tbl_revision_matrizador WHERE mtc_clm_id_notaria = ? AND mtc_clm_fecha_emision BETWEEN ? AND ?) * 100),2),'%') as porcentaje "
                + "FROM mtc_tbl_revision_matrizador rm "
                + "LEFT JOIN mtc_tbl_laft_formulario_persona_natural lfpn "
                    + "ON lfpn.mtc_clm_identificacion_cliente = rm.mtc_clm_identificacion_cliente "
                + "WHERE lfpn.mtc_clm_pep = 1 "
                    + "AND rm.mtc_clm_id_notaria = ? "
                    + "AND rm.mtc_clm_fecha_emision BETWEEN ? AND ?;"
            );
            
            ps.setInt(1, m.getId_notaria());
            ps.setString(2, m.getFecha_inicio());
            ps.setString(3, m.getFecha_fin());
            ps.setInt(4, m.getId_notaria());
            ps.setString(5, m.getFecha_inicio());
            ps.setString(6, m.getFecha_fin());
            
            ps.closeOnCompletion();
            return ps.executeQuery();
            
        } catch (SQLException e) {
            if (ps != null) ps.close();
            throw new SQLException(e.getMessage());
        }
        
    }
    
    //==========================================================================
    
    /**
     * CAPTURA TODOS LOS DATOS REGISTRADOS PARA MOSTRAR POR SERVICIOS PRESTADOS (APARTADO: SERVICIOS A ESCOGER Y LUEGO EN FILTROS RANGO DE FECHAS)
     * SE EVALUAN LA CANTIDAD DE VECES QUE SE HA REALIZADO UN TRAMITE (SERVICIOS PRESTADOS, VISTA DETALLADA DE CANTIDAD LISTADA EN, FRECUENCIA RELATIVA PORCENTUAL, PROBABILIDAD, IMPACTO Y NR (NIVEL DE RIESGO))
     */
    public ResultSet cuantificacion_Factor_Servicios (Connection conexion, Mtc_administracion_riesgos m) throws SQLException 
    {
        PreparedStatement ps = null;
        try {
            
            // The REGEXP_REPLACE strips a leading run of digits in parentheses plus one whitespace
            // character, so "(12) X" is shown and matched as "X". Values without that prefix pass
            // through unchanged. The Java text "\\\\(" becomes \\( in the SQL literal and reaches
            // the regex as an escaped parenthesis. Grouping still uses the raw detalle, so "(1) X"
            // and "(2) X" stay separate rows that both show "X". The join uses the same expression
            // to look up the risk row by the stripped text, so keep the two patterns identical.
            ps = conexion.prepareStatement(""
                + "SELECT "
                    //Columna 1
                    + "coalesce(REGEXP_REPLACE(rm.mtc_clm_detalle, '^\\\\(([[:digit:]]*)\\\\)([[:space:]])', ''),'') as tipo, "
                    //Columna 2
                    + "count(rm.mtc_clm_detalle) as conteo, "
                    //Columna 3
                    + "concat(round((count(rm.mtc_clm_detalle) / (SELECT count(mtc_clm_id_revision) FROM mtc_tbl_revision_matrizador WHERE mtc_clm_id_notaria = ? AND mtc_clm_fecha_emision BETWEEN ? AND ?) * 100),2),'%') as porcentaje, "
                    //Columna 4 -> datos de Niveles de Riesgo
                    + "coalesce(nr.mtc_clm_probabilidad,'')"
                        + " as probabilidad, "
                    + "coalesce(nr.mtc_clm_impacto,'')"
                        + " as impacto, "
                    + "coalesce(nr.mtc_clm_nivel_riesgo,'')"
                        + " as nr "
                + "FROM mtc_tbl_revision_matrizador rm "
                + "LEFT JOIN mtc_tbl_laft_niveles_de_riesgo nr "
                    + "ON nr.mtc_clm_descripcion_factor = REGEXP_REPLACE(rm.mtc_clm_detalle, '^\\\\(([[:digit:]]*)\\\\)([[:space:]])', '') "
                + "WHERE rm.mtc_clm_id_notaria = ? "
                    + "AND rm.mtc_clm_fecha_emision BETWEEN ? AND ? "
                + "GROUP BY rm.mtc_clm_detalle "
                + "ORDER BY conteo DESC;"
            );
            
            ps.setInt(1, m.getId_notaria());
            ps.setString(2, m.getFecha_inicio());
            ps.setString(3, m.getFecha_fin());
            ps.setInt(4, m.getId_notaria());
            ps.setString(5, m.getFecha_inicio());
            ps.setString(6, m.getFecha_fin());
            
            ps.closeOnCompletion();
            return ps.executeQuery();
            
        } catch (SQLException e) {
            
            if (ps != null) ps.close();
            throw new SQLException(e.getMessage());
            
        }
        
    }
    
    /**
     * CAPTURA LA CANTIDAD DE TRAMITES REGISTRADOS POR CADA SERVICIO PRESTADO EN EL RANGO DE FECHAS
     * ORDENADA DE MENOR A MAYOR (PARA EL CALCULO DE PERCENTILES)
     */
    public ResultSet cuantificacion_Factor_Servicios_Para_Percentiles (Connection conexion, Mtc_administracion_riesgos m) throws SQLException 
    {
        PreparedStatement ps = null;
        try {
            
            // This returns only counts, one per distinct detalle, sorted ascending. Revisions with
            // a null detalle form a group counted as 0, which comes first. There is no total
            // subquery here, so only three placeholders are bound.
            ps = conexion.prepareStatement(""
                + "SELECT "
                    //Columna 1
                    + "count(mtc_clm_detalle) as conteo "
                + "FROM mtc_tbl_revision_matrizador "
                + "WHERE mtc_clm_id_notaria = ? "
                    + "AND mtc_clm_fecha_emision BETWEEN ? AND ? "
                + "GROUP BY mtc_clm_detalle "
                + "ORDER BY conteo;"
            );
            
            // Three placeholders only, in WHERE order: notaria, start date, end date.
            ps.setInt(1, m.getId_notaria());
            ps.setString(2, m.getFecha_inicio());
            ps.setString(3, m.getFecha_fin());
            
            ps.closeOnCompletion();
            return ps.executeQuery();
            
        } catch (SQLException e) {
            
            if (ps != null) ps.close();
            throw new SQLException(e.getMessage());
            
        }
        
    }
    
}
