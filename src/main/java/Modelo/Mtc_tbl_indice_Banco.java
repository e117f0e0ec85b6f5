/*
 * Sends the fields of a Mtc_tbl_indice to the database through JDBC. One stored procedure serves
 * both writes and reads. Other methods check for rows in mtc_tbl_otorgantes and
 * mtc_tbl_beneficiarios and insert into those tables and into mtc_tbl_cuantias and mtc_tbl_folios.
 * Every method takes an open Connection from the caller and never closes it, so the caller owns
 * the connection's lifetime. Statements are closed by try-with-resources except in
 * consulta_Indice, whose ResultSet must outlive the call.
 */
package Modelo;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_indice_Banco {

    //CREATE READ UPDATE DELETE (CRUD)
    public static int CRUD_Indice(Connection conexion, Mtc_tbl_indice m) throws SQLException {
        try (CallableStatement cst = conexion.prepareCall("call proc_CRUD_Indice(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)")) {
            cst.setString(1, m.getAux());
            cst.setInt(2, m.getMtc_clm_id_notaria());
            cst.setString(3, m.getMtc_clm_nro_escritura());
            cst.setString(4, m.getMtc_clm_nombre());
            cst.setString(5, m.getMtc_clm_identificacion());
            cst.setInt(6, m.getMtc_clm_cuantia());
            cst.setInt(7, m.getMtc_clm_folio_inicio());
            cst.setInt(8, m.getMtc_clm_folio_fin());
            cst.setInt(9, m.getMtc_clm_nro_fojas());
            cst.setString(10, m.getMtc_clm_nro_factura());
            cst.setDate(11, m.getMtc_clm_fecha_registro());
            cst.setString(12, m.getLibro());
            cst.setInt(13, m.getAño());
            cst.setInt(14, m.getMes());
            cst.setString(15, m.getOrden());
            return cst.executeUpdate();
        } catch (SQLException e) {
            // The new exception carries only the message, so the SQLState, vendor code and cause
            // are not passed on. Every method here rethrows the same way.
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Unlike the others this is an instance method. It sends the same procedure and parameters in
     * the same order as CRUD_Indice, but reads with executeQuery and returns the live ResultSet.
     */
    public ResultSet consulta_Indice(Connection conexion, Mtc_tbl_indice m) throws SQLException {
        try {
            // The statement is kept out of try-with-resources because closing it would also close
            // the ResultSet returned to the caller.
            CallableStatement cst = conexion.prepareCall("call proc_CRUD_Indice(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            cst.setString(1, m.getAux());
            cst.setInt(2, m.getMtc_clm_id_notaria());
            cst.setString(3, m.getMtc_clm_nro_escritura());
            cst.setString(4, m.getMtc_clm_nombre());
            cst.setString(5, m.getMtc_clm_identificacion());
            cst.setInt(6, m.getMtc_clm_cuantia());
            cst.setInt(7, m.getMtc_clm_folio_inicio());
            cst.setInt(8, m.getMtc_clm_folio_fin());
            cst.setInt(9, m.getMtc_clm_nro_fojas());
            cst.setString(10, m.getMtc_clm_nro_factura());
            cst.setDate(11, m.getMtc_clm_fecha_registro());
            cst.setString(12, m.getLibro());
            cst.setInt(13, m.getAño());
            cst.setInt(14, m.getMes());
            cst.setString(15, m.getOrden());
            return cst.executeQuery();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Returns true when at least one row matches the notaria id, the otorgantes-specific escritura
     * number and the otorgante name. The ResultSet closes with the statement.
     */
    public static boolean existeOtorgante(Connection conexion, Mtc_tbl_indice m) throws SQLException {
        try (PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_id_otorgante FROM mtc_tbl_otorgantes WHERE mtc_clm_id_notaria = ? AND mtc_clm_nro_escritura = ?"
                    + "AND mtc_clm_nombre_otorgante = ?;")) {
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setString(2, m.getMtc_clm_nro_escritura_otorgantes());
            ps.setString(3, m.getMtc_clm_nombre_otorgante());
            ResultSet rs = ps.executeQuery();
            return rs.next();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    public static boolean existeBeneficiario(Connection conexion, Mtc_tbl_indice m) throws SQLException {
        try (PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_id_beneficiario FROM mtc_tbl_beneficiarios WHERE mtc_clm_id_notaria = ? AND mtc_clm_nro_escritura = ?"
                    + "AND mtc_clm_nombre_beneficiario = ?;")) {
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setString(2, m.getMtc_clm_nro_escritura_beneficiarios());
            ps.setString(3, m.getMtc_clm_nombre_beneficiario());
            ResultSet rs = ps.executeQuery();
            return rs.next();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * This is a plain INSERT, so a row that breaks a table key raises SQLException instead of
     * being skipped. existeOtorgante tests the same first three values. The registration date
     * comes from the database server through CURDATE, not from m.
     */
    public static int registrarOtorgante(Connection conexion, Mtc_tbl_indice m) throws SQLException {
        try (PreparedStatement ps = conexion.prepareStatement("INSERT INTO mtc_tbl_otorgantes ("
                    + "mtc_clm_id_notaria, "
                    + "mtc_clm_nro_escritura, "
                    + "mtc_clm_nombre_otorgante, "
                    + "mtc_clm_identificacion_otorgante, mtc_clm_fecha_registro)"
                    + " VALUES(?, ?, ?, ?, CURDATE());")) {
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setString(2, m.getMtc_clm_nro_escritura_otorgantes());
            ps.setString(3, m.getMtc_clm_nombre_otorgante());
            ps.setString(4, m.getMtc_clm_identificacion_otorgante());
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Mirrors registrarOtorgante for beneficiarios, reading the beneficiario-specific escritura,
     * name and identificación getters.
     */
    public static int registrarBeneficiario(Connection conexion, Mtc_tbl_indice m) throws SQLException {
        try (PreparedStatement ps = conexion.prepareStatement("INSERT INTO mtc_tbl_beneficiarios ("
                    + "mtc_clm_id_notaria, "
                    + "mtc_clm_nro_escritura, "
                    + "mtc_clm_nombre_beneficiario, "
                    + "mtc_clm_identificacion_beneficiario, mtc_clm_fecha_registro)"
                    + " VALUES(?, ?, ?, ?, CURDATE());")) {
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setString(2, m.getMtc_clm_nro_escritura_beneficiarios());
            ps.setString(3, m.getMtc_clm_nombre_beneficiario());
            ps.setString(4, m.getMtc_clm_identificacion_beneficiario());
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * INSERT IGNORE makes MySQL skip a row it would otherwise reject and return 0 instead of
     * throwing. So 1 means inserted and 0 means skipped. The escritura number comes from the
     * cuantias-specific getter.
     */
    public static int registrarCuantia(Connection conexion, Mtc_tbl_indice m) throws SQLException {
        try (PreparedStatement ps = conexion.prepareStatement("INSERT IGNORE INTO mtc_tbl_cuantias ("
                    + "mtc_clm_id_notaria, "
                    + "mtc_clm_nro_escritura, "
                    + "mtc_clm_cuantia, "
                    + "mtc_clm_fecha_registro)"
                    + " VALUES(?, ?, ?, CURDATE());")) {
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setString(2, m.getMtc_clm_nro_escritura_cuantias());
            ps.setInt(3, m.getMtc_clm_cuantia());
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    public static int registrarFolios(Connection conexion, Mtc_tbl_indice m) throws SQLException {
        try (PreparedStatement ps = conexion.prepareStatement("INSERT IGNORE INTO mtc_tbl_folios ("
                    + "mtc_clm_id_notaria, "
                    + "mtc_clm_nro_escritura, "
                    + "mtc_clm_folio_inicio, "
                    + "mtc_clm_folio_fin, "
                    + "mtc_clm_nro_fojas, "
                    + "mtc_clm_nro_factura, "
                    + "mtc_clm_fecha_registro)"
                    + " VALUES(?, ?, ?, ?, ?, ?, CURDATE());")) {
            ps.setInt(1, m.getMtc_clm_id_notaria());
            // Unlike the other inserts, this one uses the general escritura getter, the same value
            // CRUD_Indice sends.
            ps.setString(2, m.getMtc_clm_nro_escritura());
            ps.setInt(3, m.getMtc_clm_folio_inicio());
            ps.setInt(4, m.getMtc_clm_folio_fin());
            ps.setInt(5, m.getMtc_clm_nro_fojas());
            ps.setString(6, m.getMtc_clm_nro_factura());
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
}
