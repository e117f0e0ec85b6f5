/*
 * Reads and writes provider rows of mtc_tbl_conta_proveedores through JDBC, and each read is
 * limited to one notaria id. Every method first calls establecerConexion on the shared static
 * helper. It then takes a Connection from getConexion inside try-with-resources, so the
 * connection, statement and any result set close when the method ends. Saving picks INSERT or
 * UPDATE from the id. The two list queries share crearProveedor to turn each row into a model
 * object, while the identification lookup fills only a few fields.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_conta_proveedores_Banco {

    /**
     * Static, so every method and every instance of this class goes through this one connection
     * helper.
     */
    static Mtc_clase_conexion con_proveedor = new Mtc_clase_conexion();

    /**
     * Saves a provider and returns the row count reported by executeUpdate. A positive id means
     * the row is updated. A null, zero or negative id means a new row is inserted, and the insert
     * leaves mtc_clm_id out of its column list. Example: id 7 runs UPDATE ... WHERE mtc_clm_id =
     * 7, while id 0 runs the INSERT.
     */
    public static int registrarProveedor(Mtc_tbl_conta_proveedores m) throws SQLException {
        String sql;

        if (m.getMtc_clm_id() != null && m.getMtc_clm_id() > 0) {
            sql = "UPDATE mtc_tbl_conta_proveedores "
                    + "SET mtc_clm_id_notaria = ?, mtc_clm_tipo_ide = ?, mtc_clm_ide = ?, "
                    + "mtc_clm_razon_social = ?, mtc_clm_nombre_comercial = ?, mtc_clm_direccion = ?, "
                    + "mtc_clm_email = ?, mtc_clm_telefono = ?, mtc_clm_tipo_proveedor = ?, "
                    + "mtc_clm_regimen = ?, mtc_clm_cod_sustento = ?, "
                    + "mtc_clm_cod_ret_iva_bienes = ?, mtc_clm_cod_ret_iva_servicios = ? "
                    + "WHERE mtc_clm_id = ?";
        } else {
            sql = "INSERT INTO mtc_tbl_conta_proveedores ("
                    + "mtc_clm_id_notaria, mtc_clm_tipo_ide,mtc_clm_ide,mtc_clm_razon_social,mtc_clm_nombre_comercial,"
                    + "mtc_clm_direccion,mtc_clm_email,mtc_clm_telefono, mtc_clm_tipo_proveedor, mtc_clm_regimen, "
                    + "mtc_clm_cod_sustento, mtc_clm_cod_ret_iva_bienes, mtc_clm_cod_ret_iva_servicios) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        con_proveedor.establecerConexion();

        try (Connection conn = con_proveedor.getConexion(); PreparedStatement pst = conn.prepareStatement(sql)) {

            // Parameters 1 to 13 name the columns in the same order in both statements, so one set
            // of bindings serves both; reordering either SQL text means reordering these lines
            // too.
            pst.setLong(1, m.getMtc_clm_id_notaria());
            pst.setString(2, m.getMtc_clm_tipo_ide());
            pst.setString(3, m.getMtc_clm_ide());
            pst.setString(4, m.getMtc_clm_razon_social());
            pst.setString(5, m.getMtc_clm_nombre_comercial());
            pst.setString(6, m.getMtc_clm_direccion());
            pst.setString(7, m.getMtc_clm_email());
            pst.setString(8, m.getMtc_clm_telefono());
            pst.setString(9, m.getMtc_clm_tipo_proveedor());
            pst.setString(10, m.getMtc_clm_regimen());
            pst.setString(11, m.getMtc_clm_cod_sustento());
            pst.setString(12, m.getMtc_clm_cod_ret_iva_bienes());
            pst.setString(13, m.getMtc_clm_cod_ret_iva_servicios());

            // Si es UPDATE, agregamos el ID en el último parámetro
            if (m.getMtc_clm_id() != null && m.getMtc_clm_id() > 0) {
                // Slot 14 matches the WHERE placeholder of the UPDATE; the INSERT has only 13
                // placeholders, so this binding must stay inside the same id check that chose the
                // SQL.
                pst.setLong(14, m.getMtc_clm_id());
            }

            return pst.executeUpdate();

        } catch (SQLException e) {
            // A SQLException from preparing or running the statement reaches the caller as an
            // unchecked RuntimeException holding only the message, whereas the other methods
            // rethrow a SQLException.
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Returns the providers of one notaria ordered by razón social, or only one provider when an
     * id is given. The id is written into the SQL text as the IF condition and is also bound as
     * parameter 2. With id 0 the IF yields true, so every provider of the notaria comes back. With
     * id 12 the IF yields mtc_clm_id = 12, so the list holds at most that row. An empty list means
     * no match.
     */
    public List<Mtc_tbl_conta_proveedores> listaProveedores(Mtc_tbl_conta_proveedores m) throws SQLException {
        con_proveedor.establecerConexion();

        List<Mtc_tbl_conta_proveedores> proveedores = new ArrayList<>();
        try (
                Connection conn = con_proveedor.getConexion();
                PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_id, mtc_clm_id_notaria, mtc_clm_tipo_ide, mtc_clm_ide, mtc_clm_razon_social, mtc_clm_nombre_comercial, "
                                                            + "mtc_clm_direccion, mtc_clm_email, mtc_clm_telefono, mtc_clm_tipo_proveedor, mtc_clm_regimen, mtc_clm_cod_sustento, mtc_clm_cod_ret_iva_bienes, "
                                                            + "mtc_clm_cod_ret_iva_servicios FROM mtc_tbl_conta_proveedores "
                                                            + "WHERE mtc_clm_id_notaria = ? AND IF(" + m.getMtc_clm_id() + " != 0, mtc_clm_id = ?, true)ORDER BY mtc_clm_razon_social;");) {
            pst.setLong(1, m.getMtc_clm_id_notaria());
            // Bound even when the id is 0, because the placeholder is always in the SQL text; in
            // that case the IF simply never evaluates it.
            pst.setLong(2, m.getMtc_clm_id());
            try (ResultSet rs = pst.executeQuery();) {
                while (rs.next()) {
                    Mtc_tbl_conta_proveedores p = crearProveedor(rs);
                    proveedores.add(p);
                }
            }
            return proveedores;

        } catch (SQLException e) {
            // Rethrown as a new SQLException that carries only the original message.
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Lists the providers of one notaria whose razón social contains the given text anywhere,
     * ordered by razón social.
     */
    public List<Mtc_tbl_conta_proveedores> porNombre(Mtc_tbl_conta_proveedores m) throws SQLException {
        con_proveedor.establecerConexion();

        List<Mtc_tbl_conta_proveedores> proveedores = new ArrayList<>();
        try (
                Connection conn = con_proveedor.getConexion();
                PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_id, mtc_clm_id_notaria, mtc_clm_tipo_ide, mtc_clm_ide, mtc_clm_razon_social, mtc_clm_nombre_comercial, "
                                                            + "mtc_clm_direccion, mtc_clm_email, mtc_clm_telefono, mtc_clm_tipo_proveedor, mtc_clm_regimen, mtc_clm_cod_sustento, mtc_clm_cod_ret_iva_bienes, "
                                                            + "mtc_clm_cod_ret_iva_servicios FROM mtc_tbl_conta_proveedores "
                                                            + "WHERE mtc_clm_id_notaria = ? AND mtc_clm_razon_social LIKE ? ORDER BY mtc_clm_razon_social;");) {
            pst.setLong(1, m.getMtc_clm_id_notaria());
            // Wrapping the text in % turns LIKE into a substring match: "SOL" becomes "%SOL%" and
            // matches "CONSOLIDADA". A null name is concatenated as the literal pattern "%null%".
            pst.setString(2, "%" + m.getMtc_clm_razon_social() + "%");
            try (ResultSet rs = pst.executeQuery();) {
                while (rs.next()) {
                    Mtc_tbl_conta_proveedores p = crearProveedor(rs);
                    proveedores.add(p);
                }
            }
            return proveedores;

        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Looks up the provider with the given identification inside one notaria and fills only its
     * id, razón social and three codes. Only the first row is read when several match. With no
     * match it still returns a new object on which no setter was called, never null.
     */
    public Mtc_tbl_conta_proveedores consultarRazonSocial(Mtc_tbl_conta_proveedores m) throws SQLException {
        
        con_proveedor.establecerConexion();
        
        try (
                Connection conn = con_proveedor.getConexion();
                PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_id, mtc_clm_razon_social, mtc_clm_cod_sustento, mtc_clm_cod_ret_iva_bienes, mtc_clm_cod_ret_iva_servicios "
                                                            + "FROM mtc_tbl_conta_proveedores WHERE mtc_clm_id_notaria = ? AND mtc_clm_ide = ?;");) {
            pst.setLong(1, m.getMtc_clm_id_notaria());
            pst.setString(2, m.getMtc_clm_ide());
            Mtc_tbl_conta_proveedores proveedor = new Mtc_tbl_conta_proveedores();
            try (ResultSet rs = pst.executeQuery();) {
                if (rs.next()) {
                proveedor.setMtc_clm_id(rs.getLong("mtc_clm_id"));
                proveedor.setMtc_clm_razon_social(rs.getString("mtc_clm_razon_social"));
                proveedor.setMtc_clm_cod_sustento(rs.getString("mtc_clm_cod_sustento"));
                proveedor.setMtc_clm_cod_ret_iva_bienes(rs.getString("mtc_clm_cod_ret_iva_bienes"));
                proveedor.setMtc_clm_cod_ret_iva_servicios(rs.getString("mtc_clm_cod_ret_iva_servicios"));
                }
            }
            return proveedor;

        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Copies all fourteen columns of the current row into a new object. Both list queries must
     * select each of these columns by name, or the getter for a missing one throws SQLException.
     */
    private static Mtc_tbl_conta_proveedores crearProveedor(ResultSet rs) throws SQLException {
        Mtc_tbl_conta_proveedores p = new Mtc_tbl_conta_proveedores();
        p.setMtc_clm_id(rs.getLong("mtc_clm_id"));
        p.setMtc_clm_id_notaria(rs.getLong("mtc_clm_id_notaria"));
        p.setMtc_clm_tipo_ide(rs.getString("mtc_clm_tipo_ide"));
        p.setMtc_clm_ide(rs.getString("mtc_clm_ide"));
        p.setMtc_clm_razon_social(rs.getString("mtc_clm_razon_social"));
        p.setMtc_clm_nombre_comercial(rs.getString("mtc_clm_nombre_comercial"));
        p.setMtc_clm_direccion(rs.getString("mtc_clm_direccion"));
        p.setMtc_clm_email(rs.getString("mtc_clm_email"));
        p.setMtc_clm_telefono(rs.getString("mtc_clm_telefono"));
        p.setMtc_clm_tipo_proveedor(rs.getString("mtc_clm_tipo_proveedor"));
        p.setMtc_clm_regimen(rs.getString("mtc_clm_regimen"));
        p.setMtc_clm_cod_sustento(rs.getString("mtc_clm_cod_sustento"));
        p.setMtc_clm_cod_ret_iva_bienes(rs.getString("mtc_clm_cod_ret_iva_bienes"));
        p.setMtc_clm_cod_ret_iva_servicios(rs.getString("mtc_clm_cod_ret_iva_servicios"));
        return p;
    }

    /**
     * Deletes the provider with that id, whatever its notaria, and returns the number of rows
     * removed, which is 0 when no row has that id.
     */
    public static int eliminarProveedor(Long id) throws SQLException {

        con_proveedor.establecerConexion();

        try (
                Connection conn = con_proveedor.getConexion();
                PreparedStatement pst = conn.prepareStatement("DELETE FROM mtc_tbl_conta_proveedores WHERE mtc_clm_id = ?;");) {
            pst.setLong(1, id);
            return pst.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
}
