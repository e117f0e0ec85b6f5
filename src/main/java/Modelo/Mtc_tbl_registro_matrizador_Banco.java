/*
 * Wraps the JDBC calls for matrizador records; each method takes an open Connection and a
 * Mtc_tbl_registro_matrizador whose fields supply the parameters. Two methods call
 * proc_CRUD_registro_matrizador with the same 24 positional parameters: one reads rows and the
 * other returns an update count. The other methods run plain SELECTs keyed by notaria and
 * escritura number or, for the pending list, by matrizador, year and month. Methods that return a
 * ResultSet leave closing it to the caller, and none of them closes the connection.
 */
package Modelo;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_registro_matrizador_Banco {

    /**
     * Returns the procedure's rows, or null when preparing, binding or executing fails, because
     * the SQLException is caught and not rethrown; callers must check for null before iterating.
     */
    public ResultSet consutaRegistroMatrizadorTabla(Connection conexion, Mtc_tbl_registro_matrizador registro) throws SQLException {
        CallableStatement cst = null;
        try {
            // Parameters are positional and do not follow field order. matrizador_cj goes to slot
            // 6 after the two dates, and slot 8 takes ano while mes is not passed.
            cst = conexion.prepareCall("call proc_CRUD_registro_matrizador(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            cst.setString(1, registro.getOp());
            cst.setString(2, registro.getAux());
            cst.setInt(3, registro.getId_notaria());
            cst.setString(4, registro.getFecha_emision());
            cst.setString(5, registro.getFecha_modificacion());
            cst.setString(6, registro.getMatrizador_cj());
            cst.setInt(7, registro.getTemp());
            cst.setInt(8, registro.getAno());
            cst.setString(9, registro.getNro_escritura());
            cst.setString(10, registro.getNro_factura());
            cst.setString(11, registro.getDocumento_causante());
            cst.setString(12, registro.getNombre_causante());
            cst.setInt(13, registro.getId_usuario());
            cst.setString(14, registro.getPredio());
            cst.setString(15, registro.getClave_c());
            cst.setString(16, registro.getMtc_clm_canal());
            cst.setString(17, registro.getMtc_clm_tipo_bien());
            cst.setString(18, registro.getMtc_clm_canton_bien());
            cst.setString(19, registro.getMtc_clm_identificacion_cliente());
            cst.setString(20, registro.getNombre_cliente());
            cst.setString(21, registro.getMtc_clm_papel_interviniente());
            cst.setString(22, registro.getMtc_clm_detalle());
            cst.setString(23, registro.getMtc_clm_valor_municipal());
            cst.setString(24, registro.getMtc_clm_valor_contractual());

            // closeOnCompletion makes the statement close itself once the caller closes the
            // returned ResultSet; closing it here would invalidate the rows.
            cst.closeOnCompletion();
            return cst.executeQuery();
        } catch (SQLException e) {
            // a failed query yields null
            if (cst != null) {
                try {
                    cst.close();
                } catch (SQLException ignored) {
                }
            }
        }
        return null;
    }

    /**
     * Runs the same procedure call as an update and returns the affected-row count from
     * executeUpdate. Try-with-resources closes the statement on both the success and failure
     * paths.
     */
    public static int CRUD_RegistroMatrizador(Connection conexion, Mtc_tbl_registro_matrizador registro) throws SQLException {
        try (CallableStatement cst = conexion.prepareCall("call proc_CRUD_registro_matrizador(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)")) {
            cst.setString(1, registro.getOp());
            cst.setString(2, registro.getAux());
            cst.setInt(3, registro.getId_notaria());
            cst.setString(4, registro.getFecha_emision());
            cst.setString(5, registro.getFecha_modificacion());
            cst.setString(6, registro.getMatrizador_cj());
            cst.setInt(7, registro.getTemp());
            cst.setInt(8, registro.getAno());
            cst.setString(9, registro.getNro_escritura());
            cst.setString(10, registro.getNro_factura());
            cst.setString(11, registro.getDocumento_causante());
            cst.setString(12, registro.getNombre_causante());
            cst.setInt(13, registro.getId_usuario());
            cst.setString(14, registro.getPredio());
            cst.setString(15, registro.getClave_c());
            cst.setString(16, registro.getMtc_clm_canal());
            cst.setString(17, registro.getMtc_clm_tipo_bien());
            cst.setString(18, registro.getMtc_clm_canton_bien());
            cst.setString(19, registro.getMtc_clm_identificacion_cliente());
            cst.setString(20, registro.getNombre_cliente());
            cst.setString(21, registro.getMtc_clm_papel_interviniente());
            cst.setString(22, registro.getMtc_clm_detalle());
            cst.setString(23, registro.getMtc_clm_valor_municipal());
            cst.setString(24, registro.getMtc_clm_valor_contractual());

            return cst.executeUpdate();
        } catch (SQLException e) {
            // The rethrown exception carries only the message, so callers do not receive the SQL
            // state, vendor code or original cause.
            throw new SQLException(e.getMessage());
        }
    }

    public ResultSet consultar_Existencia_Revision(Connection conexion, Mtc_tbl_registro_matrizador registro) throws SQLException {
        try {

            // The LEFT JOIN keeps revision rows that have no matching natural-person form; for
            // those rows mtc_clm_nombre_cliente comes back null.
            PreparedStatement ps = conexion.prepareStatement("SELECT rv.mtc_clm_predio, rv.mtc_clm_clave_catastral,"
                    + "rv.mtc_clm_ide_causante_posesion, rv.mtc_clm_nombre_causante_posesion,"
                    + "rv.mtc_clm_canal, rv.mtc_clm_tipo_bien, rv.mtc_clm_canton_bien,"
                    + "rv.mtc_clm_identificacion_cliente, fpn.mtc_clm_nombre_cliente, rv.mtc_clm_papel_interviniente,"
                    + "rv.mtc_clm_valor_municipal, rv.mtc_clm_valor_contractual "
                    + "FROM mtc_tbl_revision_matrizador rv "
                    + "LEFT JOIN mtc_tbl_laft_formulario_persona_natural fpn ON fpn.mtc_clm_identificacion_cliente = rv.mtc_clm_identificacion_cliente "
                    + "WHERE rv.mtc_clm_id_notaria = ? AND rv.mtc_clm_nro_escritura = ?;");

            ps.setInt(1, registro.getId_notaria());
            ps.setString(2, registro.getNro_escritura());

            ResultSet rs = ps.executeQuery();

            return rs;
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Reads only the property type and canton for the escritura, using the same notaria and
     * escritura-number key as consultar_Existencia_Revision.
     */
    public ResultSet consultar_TipoBien_o_CantonBien(Connection conexion, Mtc_tbl_registro_matrizador registro) throws SQLException {
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_tipo_bien, mtc_clm_canton_bien "
                    + " FROM mtc_tbl_revision_matrizador "
                    + "WHERE mtc_clm_id_notaria = ? AND mtc_clm_nro_escritura = ?;");

            ps.setInt(1, registro.getId_notaria());
            ps.setString(2, registro.getNro_escritura());

            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Lists pending invoices for one matrizador in one month. It returns principal, unrevised
     * detail rows of the notaria whose invoice is an '01' document that is not a credit note and
     * whose procedure is marked as team work in the listado_tramites table.
     */
    public ResultSet consulta_Pendientes_UAFE(Connection conexion, Mtc_tbl_registro_matrizador registro) throws SQLException {
        PreparedStatement ps = null;
        try {
            // SUBSTRING is 1-based, so temporal is characters 44 to 47 of the access key read as
            // an unsigned number, for example "0012" gives 12. The join already requires cod_doc
            // '01', so tipo is FACTURA on every returned row. REGEXP_REPLACE strips a leading
            // "(digits)" group and the one whitespace after it, so "(3) COMPRAVENTA" is compared
            // as "COMPRAVENTA".
            ps = conexion.prepareStatement("SELECT rd.mtc_clm_id_registro_detalle,"
                    + " rf.mtc_clm_clave_acceso,"
                    + " convert(SUBSTRING(rf.mtc_clm_clave_acceso, 44, 4), unsigned integer) AS temporal,"
                    + " rf.mtc_clm_nro_factura,"
                    + " rf.mtc_clm_nro_escritura,"
                    + " rd.mtc_clm_detalle,"
                    + " rf.mtc_clm_razon_social_com,"
                    + " if(rf.mtc_clm_cod_doc = '01','FACTURA','NC') AS tipo,"
                    + " rf.mtc_clm_fecha_emision,"
                    + " 'pendiente' as estado"
                    + " FROM mtc_tbl_registro_detalle rd"
                    + " INNER JOIN mtc_tbl_registro_facturacion rf ON rf.mtc_clm_nro_escritura = rd.mtc_clm_nro_escritura AND rf.mtc_clm_nc = 0 AND rf.mtc_clm_cod_doc = '01' AND rf.mtc_clm_matrizador = ?"
                    + " WHERE rd.mtc_clm_id_notaria = ? AND rd.mtc_clm_principal = 1 AND rd.mtc_clm_revision = 0 AND year(rd.mtc_clm_fecha_emision) = ? AND month(rd.mtc_clm_fecha_emision) = ?"
                    + " AND REGEXP_REPLACE(rd.mtc_clm_detalle, '^\\\\(([[:digit:]]*)\\\\)([[:space:]])', '') IN (SELECT mtc_clm_detalle"
                    + " FROM mtc_tbl_laft_listado_tramites WHERE mtc_clm_id_notaria = ? AND mtc_clm_trabajo_en_equipo = 1);");
            // The placeholders appear in the order join, where clause, subquery, so id_notaria is
            // bound twice, at positions 2 and 5.
            ps.setString(1, registro.getMatrizador_cj());
            ps.setInt(2, registro.getId_notaria());
            ps.setInt(3, registro.getAno());
            ps.setInt(4, registro.getMes());
            ps.setInt(5, registro.getId_notaria());
            // closeOnCompletion ties the statement's life to the returned ResultSet; on failure
            // the statement is closed here before the message is rethrown.
            ps.closeOnCompletion();

            return ps.executeQuery();

        } catch (SQLException e) {
            if (ps != null) {
                try {
                    ps.close();
                } catch (SQLException ignored) {
                }
            }
            throw new SQLException(e.getMessage());
        }
    }
}
