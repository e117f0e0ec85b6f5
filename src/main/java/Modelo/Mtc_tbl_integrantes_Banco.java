/*
 * Reads and writes rows of mtc_tbl_integrantes (members), scoped by notary id, through JDBC
 * prepared statements. Two connection styles coexist. Some methods take a caller-owned Connection
 * and return either an open ResultSet or an update count. Others call establecerConexion then
 * getConexion on the shared static conn_integrantes, and close that connection before returning a
 * bean, list or string. Several queries join mtc_tbl_usuario and mtc_tbl_modulos_usuario to attach
 * a role or to keep only members assigned to a module. Most methods rethrow failures as a new
 * SQLException carrying only the message, while listaIntegrantes and listaIntegrantesSeleccion log
 * the error and return null.
 */
package Modelo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Mtc_tbl_integrantes_Banco {

    /**
     * Shared by every instance and by the static methods. Each self-connecting method calls
     * establecerConexion before getConexion, and its try-with-resources closes the Connection it
     * obtained.
     */
    static Mtc_clase_conexion conn_integrantes = new Mtc_clase_conexion();
    
    /**
     * Saves a member as either an update or an insert, chosen by the id on the bean, and returns
     * the resulting id. For example, a bean with id 7 updates row 7 and returns 7, while a bean
     * with id 0 inserts a row, receives the generated key and returns it.
     */
    public int guardar(Mtc_tbl_integrantes m) throws SQLException {
        int id_integrante = 0;
        String sql = "";
        conn_integrantes.establecerConexion();
        
        // A positive id means the row already exists, so every editable column is overwritten,
        // including the notary id.
        if (m.getMtc_clm_id_integrante() > 0) {
            sql = "UPDATE mtc_tbl_integrantes SET mtc_clm_tipo_identificacion = ?, mtc_clm_cedula = ?, mtc_clm_nombres = ?, mtc_clm_apellidos = ?, mtc_clm_telefono = ?, "
                    + "mtc_clm_email = ?, mtc_clm_id_notaria = ? WHERE mtc_clm_id_integrante = ?;";
        } else {
            // The registration date is set by the database with CURDATE(), so only seven
            // placeholders are bound on insert.
            sql = "INSERT INTO mtc_tbl_integrantes (mtc_clm_tipo_identificacion, mtc_clm_cedula, mtc_clm_nombres, mtc_clm_apellidos, mtc_clm_telefono, mtc_clm_email, mtc_clm_id_notaria, "
                    + "mtc_clm_fecha_registro) VALUES(?,?,?,?,?,?,?,CURDATE());";
        }
        try (Connection conn = conn_integrantes.getConexion();
                PreparedStatement pst = conn.prepareStatement(sql, PreparedStatement.RETURN_GENERATED_KEYS)) {
            pst.setString(1, m.getMtc_clm_tipo_identificacion());
            pst.setString(2, m.getMtc_clm_cedula());
            pst.setString(3, m.getMtc_clm_nombres());
            pst.setString(4, m.getMtc_clm_apellidos());
            pst.setString(5, m.getMtc_clm_telefono());
            pst.setString(6, m.getMtc_clm_email());
            pst.setInt(7, m.getMtc_clm_id_notaria());
            
            // Only the UPDATE has an eighth placeholder, for the WHERE id. Binding index 8 on the
            // seven-placeholder INSERT would raise an SQLException.
            if (m.getMtc_clm_id_integrante() > 0) {
                pst.setInt(8, m.getMtc_clm_id_integrante());
            }
            pst.executeUpdate();
            
            // Keys are read only when the id is exactly 0. A negative id still takes the INSERT
            // branch, but it is returned unchanged.
            if (m.getMtc_clm_id_integrante() == 0) {
                // Obtenemos el id del integrante insertado
                try (ResultSet rs = pst.getGeneratedKeys()) {
                    if (rs.next()) {
                        // The generated key is written back into the caller's bean, so the same
                        // object can be passed again later to take the UPDATE path.
                        m.setMtc_clm_id_integrante(rs.getInt(1));
                    }
                }
            }
            id_integrante = m.getMtc_clm_id_integrante();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage()); 
        }
        return id_integrante;
    }

    /**
     * Inserts a member on a caller-owned connection, which is left open. Returns the affected-row
     * count (1 on success), not the new id.
     */
    public static int registrarIntegrante(Connection conexion, Mtc_tbl_integrantes m) throws SQLException {
        try (PreparedStatement instruccion = conexion.prepareStatement("INSERT INTO mtc_tbl_integrantes (mtc_clm_cedula, mtc_clm_nombres, mtc_clm_apellidos, mtc_clm_telefono, "
                    + "mtc_clm_email, mtc_clm_id_notaria,mtc_clm_fecha_registro,mtc_clm_tipo_identificacion) VALUES(?, ?, ?, ?, ?, ?, CURDATE(), ?)")) {
            instruccion.setString(1, m.getMtc_clm_cedula());
            instruccion.setString(2, m.getMtc_clm_nombres());
            instruccion.setString(3, m.getMtc_clm_apellidos());
            instruccion.setString(4, m.getMtc_clm_telefono());
            instruccion.setString(5, m.getMtc_clm_email());
            instruccion.setInt(6, m.getMtc_clm_id_notaria());
            // The identification type is bound last because CURDATE() occupies the seventh column
            // without a placeholder. The type therefore lands on placeholder 7, not 1 as in
            // guardar.
            instruccion.setString(7, m.getMtc_clm_tipo_identificacion());
            return instruccion.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Looks up a member by ID number within one notary and returns the ResultSet open. The caller
     * must read and close it while the connection is open, and it may contain zero rows.
     */
    public ResultSet consultarIntegrante(Connection conexion, String cedula, int id_notaria) throws SQLException {
        ResultSet rs = null;
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_id_integrante, mtc_clm_cedula,mtc_clm_nombres,mtc_clm_apellidos,mtc_clm_telefono,"
                    + "mtc_clm_email,mtc_clm_id_notaria,mtc_clm_fecha_registro FROM mtc_tbl_integrantes WHERE mtc_clm_cedula = ? and mtc_clm_id_notaria = ?");
            ps.setString(1, cedula);
            ps.setInt(2, id_notaria);
            rs = ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException("Error Banco Integrantes consultarIntegrante: " + e.getMessage());
        }
        return rs;
    }

    /**
     * Lists all members of a notary with their role. The LEFT JOIN yields a null rol for members
     * without a user row, and one line per user row for members with several. On an SQL error it
     * logs and returns null, so callers must check for null.
     */
    public ResultSet listaIntegrantes(Connection conexion, int id_notaria) {
        ResultSet rs = null;
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT i.mtc_clm_id_integrante, i.mtc_clm_nombres, i.mtc_clm_apellidos, i.mtc_clm_cedula, i.mtc_clm_telefono, i.mtc_clm_email, "
                    + "i.mtc_clm_fecha_registro, u.mtc_clm_rol AS rol, i.mtc_clm_tipo_identificacion FROM mtc_tbl_integrantes i LEFT JOIN mtc_tbl_usuario u ON u.mtc_clm_id_integrante = "
                    + "i.mtc_clm_id_integrante WHERE i.mtc_clm_id_notaria = ?");
            ps.setInt(1, id_notaria);
            rs = ps.executeQuery();
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_integrantes_Banco.class.getName()).log(Level.SEVERE, "ListaIntegrantes", ex);
        }
        return rs;
    }

    /**
     * Same query as listaIntegrantes but without the identification-type column, with the same
     * null return on error.
     */
    public ResultSet listaIntegrantesSeleccion(Connection conexion, int id_notaria) {
        ResultSet rs = null;
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT i.mtc_clm_id_integrante, i.mtc_clm_nombres, i.mtc_clm_apellidos, i.mtc_clm_cedula, i.mtc_clm_telefono," 
                    + " i.mtc_clm_email, i.mtc_clm_fecha_registro, u.mtc_clm_rol AS rol FROM mtc_tbl_integrantes i LEFT JOIN mtc_tbl_usuario u ON u.mtc_clm_id_integrante = "
                    + "i.mtc_clm_id_integrante WHERE i.mtc_clm_id_notaria = ?");
            ps.setInt(1, id_notaria);
            rs = ps.executeQuery();
        } catch (SQLException ex) {
            Logger.getLogger(Mtc_tbl_integrantes_Banco.class.getName()).log(Level.SEVERE, "ListaIntegrantesSeleccion", ex);
        }
        return rs;
    }

    /**
     * Updates only names, surnames, phone and email. Because the WHERE clause also requires the
     * notary id, a member of a different notary is left untouched and 0 is returned.
     */
    public static int actualizarIntegrante(Connection conexion, Mtc_tbl_integrantes m) throws SQLException {
        try (PreparedStatement ps = conexion.prepareStatement("UPDATE mtc_tbl_integrantes SET mtc_clm_nombres = ?, mtc_clm_apellidos = ?, mtc_clm_telefono = ?, mtc_clm_email = ?"
                    + " WHERE mtc_clm_id_notaria = ? AND mtc_clm_id_integrante = ?")) {
            ps.setString(1, m.getMtc_clm_nombres());
            ps.setString(2, m.getMtc_clm_apellidos());
            ps.setString(3, m.getMtc_clm_telefono());
            ps.setString(4, m.getMtc_clm_email());
            ps.setInt(5, m.getMtc_clm_id_notaria());
            ps.setInt(6, m.getMtc_clm_id_integrante());
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Returns id, the full name as "nombres apellidos" and the role, sorted by that concatenated
     * name. The LEFT JOIN keeps members without a user account, with a null role.
     */
    public ResultSet listaIntegrantesSimple(Connection conexion, Mtc_tbl_integrantes m) throws SQLException {
        ResultSet rs = null;
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT i.mtc_clm_id_integrante, CONCAT(i.mtc_clm_nombres,' ',i.mtc_clm_apellidos) AS nombre, u.mtc_clm_rol AS rol "
                    + "FROM mtc_tbl_integrantes i LEFT JOIN mtc_tbl_usuario u ON u.mtc_clm_id_integrante = i.mtc_clm_id_integrante WHERE i.mtc_clm_id_notaria = ? ORDER BY nombre");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            rs = ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException("Err->listaIntegrantesSimple\n" + e.getMessage());
        }
        return rs;
    }

    public ResultSet listaIntegrantesSimpleFiltro(Connection conexion, Mtc_tbl_integrantes m) throws SQLException {
        ResultSet rs = null;
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT i.mtc_clm_id_integrante, CONCAT(i.mtc_clm_nombres,' ',i.mtc_clm_apellidos) AS nombre, u.mtc_clm_rol AS rol "
                    + "FROM mtc_tbl_integrantes i LEFT JOIN mtc_tbl_usuario u ON u.mtc_clm_id_integrante = i.mtc_clm_id_integrante WHERE i.mtc_clm_id_notaria = ? AND "
                    + "CONCAT(i.mtc_clm_nombres,' ',i.mtc_clm_apellidos) LIKE ? ORDER BY nombre");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            // The nombres field is used as a substring filter on the full name. For example, "an"
            // becomes "%an%" and matches any full name containing "an", whether in the first name
            // or the surname.
            ps.setString(2, "%" + m.getMtc_clm_nombres() + "%");
            rs = ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException("Err->listaIntegrantesSimpleFiltro\n" + e.getMessage());
        }
        return rs;
    }

    /**
     * The INNER JOINs keep only members who have a user account assigned to the module in
     * getId_modulo. A member linked through several matching user rows appears once per row.
     */
    public ResultSet listaIntegrantesSimpleModulo(Connection conexion, Mtc_tbl_integrantes m) throws SQLException {
        ResultSet rs = null;
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT i.mtc_clm_id_integrante, concat(i.mtc_clm_nombres,' ',i.mtc_clm_apellidos) as nombre, u.mtc_clm_rol as rol "
                    + "FROM mtc_tbl_integrantes i INNER JOIN mtc_tbl_usuario u ON u.mtc_clm_id_integrante = i.mtc_clm_id_integrante INNER JOIN mtc_tbl_modulos_usuario mu "
                    + "ON mu.mtc_clm_id_usuario = u.mtc_clm_id_usuario WHERE i.mtc_clm_id_notaria = ? AND mu.mtc_clm_id_modulo = ? ORDER BY nombre;");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setInt(2, m.getId_modulo());
            rs = ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException("Err->listaIntegrantesSimpleModulo\n" + e.getMessage());
        }
        return rs;
    }

    /**
     * Combines the module restriction with the same "%text%" full-name filter taken from nombres.
     */
    public ResultSet listaIntegrantesSimpleModuloFiltro(Connection conexion, Mtc_tbl_integrantes m) throws SQLException {
        ResultSet rs = null;
        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT i.mtc_clm_id_integrante, concat(i.mtc_clm_nombres,' ',i.mtc_clm_apellidos) as nombre, u.mtc_clm_rol as rol"
                    + " FROM mtc_tbl_integrantes i INNER JOIN mtc_tbl_usuario u ON u.mtc_clm_id_integrante = i.mtc_clm_id_integrante INNER JOIN mtc_tbl_modulos_usuario mu "
                    + "ON mu.mtc_clm_id_usuario = u.mtc_clm_id_usuario WHERE i.mtc_clm_id_notaria = ? AND mu.mtc_clm_id_modulo = ? AND CONCAT(i.mtc_clm_nombres,' ',i.mtc_clm_apellidos) "
                    + "LIKE ? ORDER BY nombre;");
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setInt(2, m.getId_modulo());
            ps.setString(3, "%" + m.getMtc_clm_nombres() + "%");
            rs = ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException("Err->listaIntegrantesSimpleModuloFiltro\n" + e.getMessage());
        }
        return rs;
    }

    /**
     * Builds a semicolon-separated email list for the active users (estado = 1) of one module
     * within a notary. Returns null when no row matches, not an empty string.
     */
    public static String consultarListaCorreosIntegrantesModulo(Mtc_tbl_integrantes m) throws SQLException {
        conn_integrantes.establecerConexion();
        try (Connection conn = conn_integrantes.getConexion();
                PreparedStatement ps = conn.prepareStatement("SELECT i.mtc_clm_email FROM mtc_tbl_integrantes i INNER JOIN mtc_tbl_usuario u ON u.mtc_clm_id_integrante = "
                        + "i.mtc_clm_id_integrante INNER JOIN mtc_tbl_modulos_usuario mu ON mu.mtc_clm_id_usuario = u.mtc_clm_id_usuario WHERE i.mtc_clm_id_notaria = ? AND "
                        + "mu.mtc_clm_id_modulo = ? AND u.mtc_clm_estado = 1;")) {
            ps.setInt(1, m.getMtc_clm_id_notaria());
            ps.setInt(2, m.getId_modulo());
            String listaEmails = null;
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    if (listaEmails == null) {
                        listaEmails = "";
                    }
                    // The separator is appended after every email except the last row's. For
                    // example, rows A and B produce "A;B", and a single row A produces "A" with no
                    // trailing semicolon.
                    if (rs.isLast()) {
                        listaEmails += rs.getString("mtc_clm_email");
                    } else {
                        listaEmails += rs.getString("mtc_clm_email") + ";";
                    }
                }
            }
            return listaEmails;
        } catch (SQLException e) {
            throw new SQLException("Err->consultarListaCorreosIntegrantesModulo:\n" + e.getMessage());
        }
    }
    
    /**
     * Returns the email of one member by id. The notary is taken from the static
     * Mtc_clase_estaticos.id_notaria rather than from a parameter, so that value must be set
     * first.
     */
    public static String consultarListaCorreosIntegrantesPorID(int id) throws SQLException {
        conn_integrantes.establecerConexion();
        try (Connection conn = conn_integrantes.getConexion();
                PreparedStatement ps = conn.prepareStatement("SELECT mtc_clm_email FROM mtc_tbl_integrantes WHERE mtc_clm_id_notaria = ? AND mtc_clm_id_integrante = ?;")) {
            ps.setInt(1, Mtc_clase_estaticos.id_notaria);
            ps.setInt(2, id);
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next()) {
                    return rs.getString("mtc_clm_email");
                }
            }
            // An empty string means no member with that id exists in the current notary, unlike
            // the null returned by the module email list.
            return "";
        } catch (SQLException e) {
            throw new SQLException("Err->consultarListaCorreosIntegrantesPorID:\n" + e.getMessage());
        }
    }
     
    /**
     * Loads every member of the notary into beans carrying id, identification type, ID number,
     * names, phone and email. Returns an empty list, not null, when there are none.
     */
    public List<Mtc_tbl_integrantes> listarIntegrantesModuloContabilidad(Mtc_tbl_integrantes m) throws SQLException {
        conn_integrantes.establecerConexion();

        try (Connection conn = conn_integrantes.getConexion();
                PreparedStatement pst = conn.prepareStatement("SELECT i.mtc_clm_id_integrante, i.mtc_clm_tipo_identificacion, i.mtc_clm_cedula, i.mtc_clm_nombres,"
                        + 
                        "i.mtc_clm_apellidos, i.mtc_clm_telefono, i.mtc_clm_email FROM mtc_tbl_integrantes i WHERE i.mtc_clm_id_notaria = ?;")) {
            pst.setInt(1, m.getMtc_clm_id_notaria());
            List<Mtc_tbl_integrantes> integrantes = new ArrayList<>();
            try (ResultSet rs = pst.executeQuery()) {
                while (rs.next()) {
                    Mtc_tbl_integrantes i = new Mtc_tbl_integrantes();

                    i.setMtc_clm_id_integrante(rs.getInt("mtc_clm_id_integrante"));
                    i.setMtc_clm_tipo_identificacion(rs.getString("mtc_clm_tipo_identificacion"));
                    i.setMtc_clm_cedula(rs.getString("mtc_clm_cedula"));
                    i.setMtc_clm_nombres(rs.getString("mtc_clm_nombres"));
                    i.setMtc_clm_apellidos(rs.getString("mtc_clm_apellidos"));
                    i.setMtc_clm_telefono(rs.getString("mtc_clm_telefono"));
                    i.setMtc_clm_email(rs.getString("mtc_clm_email"));
                    
                    integrantes.add(i);
                }
            }           
            return integrantes;
            
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }            
    }

    /**
     * Lists members that have an employment-data row, through the INNER JOIN with the labor-data
     * table. Members without such a row are omitted, and members with several appear once per row.
     */
    public List<Mtc_tbl_integrantes> listaNomina(Mtc_tbl_integrantes m) throws SQLException {
        conn_integrantes.establecerConexion();

        try (Connection conn = conn_integrantes.getConexion();
                PreparedStatement pst = conn.prepareStatement("SELECT i.mtc_clm_id_integrante, CONCAT(i.mtc_clm_nombres,' ', i.mtc_clm_apellidos) AS nombre, "
                        + "dl.mtc_clm_fecha_contrato "
                        + "FROM mtc_tbl_integrantes i INNER JOIN mtc_tbl_conta_empleados_datos_laborales dl ON dl.mtc_clm_id_integrante = i.mtc_clm_id_integrante "
                        + "WHERE i.mtc_clm_id_notaria = ?;")) {
            pst.setInt(1, m.getMtc_clm_id_notaria());
            List<Mtc_tbl_integrantes> integrantes = new ArrayList<>();
            try (ResultSet rs = pst.executeQuery()) {
                while (rs.next()) {
                    Mtc_tbl_integrantes i = new Mtc_tbl_integrantes();
                    
                    i.setMtc_clm_id_integrante(rs.getInt("i.mtc_clm_id_integrante"));
                    // The concatenated full name is stored in the nombres field, so apellidos
                    // stays empty on these beans.
                    i.setMtc_clm_nombres(rs.getString("nombre"));
                    // The contract date is carried in the registration-date field of the bean,
                    // since the bean is reused for payroll rows.
                    i.setMtc_clm_fecha_registro(rs.getDate("dl.mtc_clm_fecha_contrato"));

                    integrantes.add(i);
                }
            }
            return integrantes;
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }            
    }
    
    /**
     * Fetches the ID number and contract date for one member id. If no labor row exists, an empty
     * bean is returned rather than null, and only the first row is read when several match.
     */
    public Mtc_tbl_integrantes cedulaFechaContrato(Mtc_tbl_integrantes m) throws SQLException {
        conn_integrantes.establecerConexion();

        try (Connection conn = conn_integrantes.getConexion();
                PreparedStatement pst = conn.prepareStatement("SELECT i.mtc_clm_cedula, dl.mtc_clm_fecha_contrato FROM mtc_tbl_integrantes i INNER JOIN "
                        + "mtc_tbl_conta_empleados_datos_laborales dl ON dl.mtc_clm_id_integrante = i.mtc_clm_id_integrante WHERE i.mtc_clm_id_integrante = ?;")) {
            pst.setInt(1, m.getMtc_clm_id_integrante());
            Mtc_tbl_integrantes cedFechaCon = new Mtc_tbl_integrantes();
            
            try (ResultSet rs = pst.executeQuery()) {
                if (rs.next()) {
                    cedFechaCon.setMtc_clm_cedula(rs.getString("i.mtc_clm_cedula"));
                    cedFechaCon.setMtc_clm_fecha_registro(rs.getDate("dl.mtc_clm_fecha_contrato"));
                }
            }
            return cedFechaCon;
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }            
    }
}
