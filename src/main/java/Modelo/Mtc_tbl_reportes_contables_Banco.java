/*
 * Runs three read-only accounting report queries on a JDBC connection supplied by the caller,
 * taking every filter value from a Mtc_tbl_reportes_contables object. One query calls a stored
 * procedure with nine positional parameters, and the other two build their SELECT text by joining
 * the filter values into the string. Each method hands the open ResultSet back to the caller, who
 * must read it while the connection is still open. An SQLException is rethrown as a new
 * SQLException that carries only the original message.
 */
package Modelo;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_reportes_contables_Banco {

    /**
     * The nine parameters are bound by position, so their order (op, aux, notary id, the two
     * dates, month, year, user id, cuantia) must match the procedure's parameter list. The
     * statement is not closed here, because closing it would also close the ResultSet that is
     * returned.
     */
    public ResultSet reportesContables(Connection conexion, Mtc_tbl_reportes_contables m) throws SQLException {
        try {
            CallableStatement cst = conexion.prepareCall("call proc_Reportes_Contables(?,?,?,?,?,?,?,?,?)");
            cst.setString(1, m.getOp());
            cst.setString(2, m.getAux());
            cst.setInt(3, m.getId_notaria());
            cst.setDate(4, m.getFecha_a());
            cst.setDate(5, m.getFecha_b());
            cst.setInt(6, m.getMes());
            cst.setInt(7, m.getAnio());
            cst.setInt(8, m.getId_usuario());
            cst.setInt(9, m.getCuantia());
            return cst.executeQuery();
        } catch (SQLException e) {
            // Only the message carries over, so the original stack trace, SQLState and vendor
            // error code are lost.
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Three optional filters are combined with the notary id, which comes from getId_empresa. If
     * either date is null it is joined into the text as the word null, so the IF test is false and
     * no date range applies. A month of 0 or 13 turns the month filter off, while a month of 3
     * keeps only rows emitted in March. The year filter applies only when both dates are null.
     * Rows with document code '01' are labelled FACTURA and all others NC, and a missing
     * modified-document number comes back as an empty string.
     */
    public ResultSet consultaContaFacturacion(Connection conexion, Mtc_tbl_reportes_contables m) throws SQLException {
        try {

            PreparedStatement pst = conexion.prepareStatement(
                    "SELECT mtc_clm_estado, mtc_clm_nro_escritura, "
                    + "mtc_clm_nro_factura, mtc_clm_fecha_emision, "
                    + "mtc_clm_identificacion_com, mtc_clm_razon_social_com, "
                    + "mtc_clm_iva as sub_total, mtc_clm_iva_0, mtc_clm_valor_iva as iva, mtc_clm_importe_total, "
                    + "IF(mtc_clm_cod_doc='01','FACTURA','NC') AS tipo, coalesce(mtc_clm_numDocModificado, '') AS docAfectado, "
                    + "mtc_clm_fechaEmisionDocSustento AS fechaDocAfectado "
                    + "FROM mtc_tbl_registro_facturacion "
                    + "WHERE mtc_clm_id_notaria = " + m.getId_empresa() + " AND "
                    + "IF(" + m.getFecha_a() + " is not null AND " + m.getFecha_b() + " is not null, "
                    + "mtc_clm_fecha_emision BETWEEN '" + m.getFecha_a() + "' and '" + m.getFecha_b() + "', true) AND "
                    + "IF('" + m.getMes() + "' != 0 AND '" + m.getMes() + "' != 13, "
                    + "month(mtc_clm_fecha_emision) = '" + m.getMes() + "', true) AND "
                    + "IF(" + m.getFecha_a() + " is null AND " + m.getFecha_b() + " is null, "
                    + "year(mtc_clm_fecha_emision) = '" + m.getAnio() + "', true) ");

            ResultSet rs = pst.executeQuery();

            return rs;

        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * The INNER JOINs drop any cash-flow row whose user or member record has no match. The cashier
     * column is the member's names and surnames joined by a space, and rows must match the notary
     * id and the exact date from getFecha.
     */
    public ResultSet consultaContaCierreCaja(Connection conexion, Mtc_tbl_reportes_contables m) throws SQLException {
        try {

            PreparedStatement pst = conexion.prepareStatement(
                    "SELECT f.mtc_clm_id_usuario, f.mtc_clm_fecha_facturacion, concat(i.mtc_clm_nombres,' ',i.mtc_clm_apellidos) as cajero, "
                    + "f.mtc_clm_sub_factura, f.mtc_clm_sub_cero_factura, f.mtc_clm_iva_factura, "
                    + "f.mtc_clm_total_factura, f.mtc_clm_sub_nc, f.mtc_clm_sub_cero_nc, f.mtc_clm_iva_nc, "
                    + "f.mtc_clm_total_nc, f.mtc_clm_ingresos, f.mtc_clm_egresos, f.mtc_clm_cheque, "
                    + "f.mtc_clm_transferencia_bancaria, f.mtc_clm_tarjeta_credito, "
                    + "f.mtc_clm_tarjeta_debito, f.mtc_clm_retenciones, f.mtc_clm_cxc, "
                    + "f.mtc_clm_nc, f.mtc_clm_efectivo "
                    + "FROM mtc_tbl_caja_flujo f "
                    + "INNER JOIN mtc_tbl_usuario u ON u.mtc_clm_id_usuario = f.mtc_clm_id_usuario "
                    + "INNER JOIN mtc_tbl_integrantes i ON i.mtc_clm_id_integrante = u.mtc_clm_id_integrante "
                    + "WHERE f.mtc_clm_id_notaria = '" + m.getId_empresa() + "' "
                    + "AND f.mtc_clm_fecha_facturacion = '" + m.getFecha() + "'");

            ResultSet rs = pst.executeQuery();

            return rs;

        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

}
