/*
 * Builds client lists for one notary and period by running SQL over the billing, grantor and
 * beneficiary tables. Each method returns an open ResultSet with the columns documento and
 * cliente, on a connection owned by the caller. The notary, year and month come from
 * Mtc_tbl_laft_lista_clientes and are written straight into the SQL text. A month of 13 drops the
 * month filter, so the whole year is covered.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_laft_lista_clientes_Banco {

    public ResultSet listaClietes_Revisados_y_No_Revisados(Connection conexion, Mtc_tbl_laft_lista_clientes m) throws SQLException {
        ResultSet rs = null;
        try {

            // Three selects are joined by UNION: billing counterparties, grantors and
            // beneficiaries, the last two limited to deed numbers that appear in the billing rows
            // of the same notary and period. Names equal to '' are skipped, and each branch groups
            // by its identification column. UNION also drops rows repeated across branches, so a
            // person billed and listed as grantor with the same trimmed id and name shows once.
            // With mes = 4 the IF keeps only April rows; with mes = 13 it yields true and every
            // month of the year passes.
            PreparedStatement ps = conexion.prepareStatement("SELECT "
                    + "trim(mtc_clm_identificacion_com) AS documento, trim(mtc_clm_razon_social_com) AS cliente "
                    + "FROM mtc_tbl_registro_facturacion WHERE mtc_clm_razon_social_com != '' "
                    + "AND mtc_clm_id_notaria = " + m.getId_notaria() + " "
                    + "AND year(mtc_clm_fecha_emision) = " + m.getAno() + " "
                    + "AND IF(" + m.getMes() + " != 13 , month(mtc_clm_fecha_emision) = " + m.getMes() + ", true) "
                    + "group by mtc_clm_identificacion_com "
                    + "UNION "
                    + "SELECT "
                    + "trim(mtc_clm_identificacion_otorgante) AS documento, trim(mtc_clm_nombre_otorgante) AS cliente "
                    + "FROM mtc_tbl_otorgantes WHERE mtc_clm_nombre_otorgante != '' "
                    + "AND mtc_clm_nro_escritura in ("
                    + "select mtc_clm_nro_escritura from mtc_tbl_registro_facturacion where "
                    + "mtc_clm_id_notaria = " + m.getId_notaria() + " AND year(mtc_clm_fecha_emision) = " + m.getAno() + " "
                    + "AND IF(" + m.getMes() + " != 13, month(mtc_clm_fecha_emision) = " + m.getMes() + ", true)) "
                    + "group by mtc_clm_identificacion_otorgante "
                    + "UNION "
                    + "SELECT "
                    + "trim(mtc_clm_identificacion_beneficiario) AS documento, trim(mtc_clm_nombre_beneficiario) AS cliente "
                    + "FROM mtc_tbl_beneficiarios WHERE mtc_clm_nombre_beneficiario != '' "
                    + "AND mtc_clm_nro_escritura in (select mtc_clm_nro_escritura from mtc_tbl_registro_facturacion where "
                    + "mtc_clm_id_notaria = " + m.getId_notaria() + " AND year(mtc_clm_fecha_emision) = " + m.getAno() + " "
                    + "AND IF(" + m.getMes() + " != 13, month(mtc_clm_fecha_emision) = " + m.getMes() + ", true)) "
                    + "group by mtc_clm_identificacion_beneficiario "
                    + "order by cliente;");

            rs = ps.executeQuery();

        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
        return rs;
    }

    public ResultSet listaClietes_Revisados(Connection conexion, Mtc_tbl_laft_lista_clientes m) throws SQLException {
        ResultSet rs = null;
        try {

            // Lists only clients found both in the reviewer table and in the natural-person form,
            // matched on identification. Rows are grouped so each id appears once and are sorted
            // by name.
            PreparedStatement ps = conexion.prepareStatement("SELECT rm.mtc_clm_identificacion_cliente as documento, fpn.mtc_clm_nombre_cliente as cliente "
                    + "FROM mtc_tbl_revision_matrizador rm INNER JOIN mtc_tbl_laft_formulario_persona_natural fpn "
                    + "ON fpn.mtc_clm_identificacion_cliente = rm.mtc_clm_identificacion_cliente "
                    + "WHERE rm.mtc_clm_id_notaria = " + m.getId_notaria() + " AND YEAR(rm.mtc_clm_fecha_emision)=" + m.getAno() + " "
                    + "AND IF(" + m.getMes() + " != 13, MONTH(rm.mtc_clm_fecha_emision)=" + m.getMes() + ", true) group by rm.mtc_clm_identificacion_cliente order by cliente;");

            rs = ps.executeQuery();

        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
        return rs;
    }


    public ResultSet listaClietes_Facturacion(Connection conexion, Mtc_tbl_laft_lista_clientes m) throws SQLException {
        ResultSet rs = null;
        try {

            // Uses the same filters as the first branch of the UNION query above but has no ORDER
            // BY, so rows come back in whatever order the database produces.
            PreparedStatement ps = conexion.prepareStatement("SELECT "
                    + "trim(mtc_clm_identificacion_com) AS documento, trim(mtc_clm_razon_social_com) AS cliente "
                    + "FROM mtc_tbl_registro_facturacion WHERE mtc_clm_razon_social_com != '' "
                    + "AND mtc_clm_id_notaria = " + m.getId_notaria() + " "
                    + "AND year(mtc_clm_fecha_emision) = " + m.getAno() + " "
                    + "AND IF(" + m.getMes() + " != 13 , month(mtc_clm_fecha_emision) = " + m.getMes() + ", true) "
                    + "group by mtc_clm_identificacion_com ");

            rs = ps.executeQuery();

        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
        return rs;
    }

}
