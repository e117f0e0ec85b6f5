/*
 * Runs the SQL behind user accounts: inserting a user with a server-side SHA-512 password hash,
 * looking users up by credentials, by notaria and integrante, or by organization and email for
 * password recovery, resetting the password, updating role and flags, and reading display names.
 * Seven of the nine methods take a Connection from the caller and leave opening and closing it to
 * them. listaUsuariosPorModulo and nombreCompletoUsuario instead open one through the shared
 * static conn_usuario and close it themselves. Most methods catch SQLException and rethrow a new
 * one with their own message.
 */
package Modelo;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Mtc_tbl_usuario_Banco {
    /**
     * Static, so every instance and static method shares this one helper; each method that uses it
     * calls establecerConexion before getConexion.
     */
    static Mtc_clase_conexion conn_usuario = new Mtc_clase_conexion();

    public static int registrarUsuario(Connection conexion, Mtc_tbl_usuario m) throws SQLException {
        // The ten columns take nine placeholders: the password is the fifth and is hashed by the
        // database's SHA2 with 512 bits, and the registration date comes from CURDATE, so the
        // setter order below must match this column list.
        try (PreparedStatement instruccion = conexion.prepareStatement("INSERT INTO mtc_tbl_usuario "
                    + "(mtc_clm_id_integrante, mtc_clm_rol, mtc_clm_imprimir_archivos, "
                    + "mtc_clm_usuario, mtc_clm_password, mtc_clm_id_notaria,mtc_clm_fecha_registro,"
                    + "mtc_clm_enlace_cj, mtc_clm_super, mtc_clm_mod_amf) VALUES(?, ?, ?, ?, "
                    + "SHA2(?, 512), ?, CURDATE(), ?, ?, ?)")) {
            instruccion.setInt(1, m.getMtc_clm_id_integrante());
            instruccion.setString(2, m.getMtc_clm_rol());
            instruccion.setInt(3, m.getMtc_clm_imprimir_archivos());
            instruccion.setString(4, m.getMtc_clm_usuario());
            instruccion.setString(5, m.getMtc_clm_password());
            instruccion.setInt(6, m.getMtc_clm_id_notaria());
            instruccion.setString(7, m.getMtc_clm_enlace_cj());
            instruccion.setInt(8, m.getMtc_clm_super());
            instruccion.setBoolean(9, m.getMtc_clm_mod_amf());
            // Returns the inserted row count, normally 1; a constraint failure surfaces as the
            // SQLException below instead.
            return instruccion.executeUpdate();
        } catch (SQLException e) {
            // Keeps the original exception as the cause while prefixing the method name.
            throw new SQLException("Err->Banco Usuarios registrarUsuario\n" + e.getMessage(), e);
        }
    }

    public ResultSet consultarUsuario(Connection conexion, Mtc_tbl_usuario m) throws SQLException {
        try {
            // The six arguments are bound by position, so their order must match the procedure's
            // parameter list.
            CallableStatement cst = conexion.prepareCall("call proc_consultarUsuario(?,?,?,?,?,?)");
            cst.setString(1, m.getAux());
            cst.setString(2, m.getOrganizacion());
            cst.setString(3, m.getMtc_clm_usuario());
            cst.setString(4, m.getMtc_clm_password());
            cst.setInt(5, m.getMtc_clm_id_notaria());
            cst.setInt(6, m.getMtc_clm_id_usuario());

            // The statement is not closed here because closing it would also close the returned
            // ResultSet; the caller reads the rows.
            return cst.executeQuery();
        } catch (SQLException e) {
            throw new SQLException("Error Mtc_tbl_usuario_Banco consultarUsuario: " + e.getMessage());
        }
    }

    public ResultSet consultar_id_usuario(Connection conexion, int id_notaria, int id_integrante) throws SQLException {
        // Finds the user account that links a given integrante to a given notaria; an empty
        // ResultSet means that integrante has no account there.
        PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_id_usuario FROM "
                + "mtc_tbl_usuario WHERE mtc_clm_id_notaria = ? AND mtc_clm_id_integrante = ?");
        ps.setInt(1, id_notaria);
        ps.setInt(2, id_integrante);
        return ps.executeQuery();
    }

    public ResultSet consultarUsuarioRecuperacionClave(Connection conexion, String organizacion,
                                                       String email) throws SQLException {
        try {
            // Joins the user to its integrante for the name and email and to its notaria for the
            // organization, so one row comes back for each account whose integrante has that email
            // in that organization; none means no match.
            PreparedStatement ps = conexion.prepareStatement("SELECT u.mtc_clm_id_usuario, "
                    + "i.mtc_clm_nombres, i.mtc_clm_apellidos, i.mtc_clm_email FROM mtc_tbl_usuario u "
                    + "INNER JOIN mtc_tbl_integrantes i ON i.mtc_clm_id_integrante = "
                    + "u.mtc_clm_id_integrante INNER JOIN mtc_tbl_notaria n ON n.mtc_clm_id_notaria = "
                    + "u.mtc_clm_id_notaria WHERE n.mtc_clm_organizacion = ? AND i.mtc_clm_email = ?");
            ps.setString(1, organizacion);
            ps.setString(2, email);
            return ps.executeQuery();
        } catch (SQLException e) {
            throw new SQLException("Error Banco Usuarios consultaUsuarioRecuperacionClave: " + e.getMessage());
        }
    }

    public static int restablecerClave(Connection conexion, Mtc_tbl_usuario m) throws SQLException {
        try (PreparedStatement ps = conexion.prepareStatement("UPDATE mtc_tbl_usuario "
                    + "SET mtc_clm_password = SHA2(?, 512) "
                    + "WHERE mtc_clm_id_usuario = ?")) {
            ps.setString(1, m.getMtc_clm_password());
            ps.setInt(2, m.getMtc_clm_id_usuario());
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException("Err->Banco Usuarios restablecerClave\n" + e.getMessage());
        }
    }

    public static int actualizarInformacionUsuario(Connection conexion, Mtc_tbl_usuario m) throws SQLException {
        try (PreparedStatement ps = conexion.prepareStatement("UPDATE mtc_tbl_usuario "
                    + "SET mtc_clm_rol = ?, mtc_clm_imprimir_archivos = ?, mtc_clm_estado = ?, "
                    + "mtc_clm_enlace_cj = ?, mtc_clm_mod_amf = ? "
                    + "WHERE mtc_clm_id_notaria = ? AND mtc_clm_id_usuario = ?")) {
            ps.setString(1, m.getMtc_clm_rol());
            ps.setInt(2, m.getMtc_clm_imprimir_archivos());
            ps.setInt(3, m.getMtc_clm_estado());
            ps.setString(4, m.getMtc_clm_enlace_cj());
            ps.setBoolean(5, m.getMtc_clm_mod_amf());
            ps.setInt(6, m.getMtc_clm_id_notaria());
            ps.setInt(7, m.getMtc_clm_id_usuario());
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException("Err->Banco Usuarios actualizarInformacionUsuario\n" + e.getMessage(), e);
        }
    }


    public List<Mtc_tbl_modulos_usuario> listaUsuariosPorModulo(int idModulo) throws SQLException {
        // Opens a fresh connection on the shared helper; the try-with-resources below closes it
        // when the list is built.
        conn_usuario.establecerConexion();
        List<Mtc_tbl_modulos_usuario> lista = new ArrayList<>();
        try (Connection conn = conn_usuario.getConexion();

            PreparedStatement pst = conn.prepareStatement("SELECT mu.mtc_clm_id_usuario, "
                    + "concat(i.mtc_clm_nombres,' ', i.mtc_clm_apellidos) AS usuario "
                    + "FROM mtc_tbl_modulos_usuario mu "
                    + "INNER JOIN mtc_tbl_usuario u ON u.mtc_clm_id_usuario = mu.mtc_clm_id_usuario "
                    + "INNER JOIN mtc_tbl_integrantes i ON i.mtc_clm_id_integrante = u.mtc_clm_id_integrante "
                    + "WHERE mu.mtc_clm_id_notaria = ? AND mu.mtc_clm_id_modulo = ? order by usuario;")) {

            // The notaria filter comes from the static Mtc_clase_estaticos.id_notaria, not from a
            // parameter, so it must be set before this call.
            pst.setInt(1, Mtc_clase_estaticos.id_notaria);
            pst.setInt(2, idModulo);
            try (ResultSet rs = pst.executeQuery()) {
                while (rs.next()) {
                    Mtc_tbl_modulos_usuario mu = new Mtc_tbl_modulos_usuario();
                    mu.setId_usuario(rs.getInt("mtc_clm_id_usuario"));
                    mu.setNombreUsuario(rs.getString("usuario"));
                    lista.add(mu);
                }
            }
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
        // Empty when the module has no users in the current notaria.
        return lista;
    }

    /**
     * Builds a short name from the first word of the first names and the first word of the
     * surnames; for example nombres "Ana María" and apellidos "López Ruiz" give "Ana López".
     * Returns null when the user id has no row.
     */
    public static String nombreUsuario(Connection conexion, int id_usuario) throws SQLException {
        String nombre_usuario = null;
        try (PreparedStatement ps = conexion.prepareStatement("SELECT "
                    + "concat(substring_index(i.mtc_clm_nombres, ' ', 1),' ',substring_index(i.mtc_clm_apellidos, ' ', 1)) AS nombre_usuario "
                    + "FROM mtc_tbl_integrantes i "
                    + "INNER JOIN mtc_tbl_usuario u ON u.mtc_clm_id_integrante = i.mtc_clm_id_integrante "
                    + "WHERE u.mtc_clm_id_usuario = ?")) {
            ps.setInt(1, id_usuario);
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next()) {
                    nombre_usuario = rs.getString("nombre_usuario");
                }
            }
            return nombre_usuario;
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Same lookup as nombreUsuario but with the full first names and surnames, and on its own
     * connection from conn_usuario instead of a caller's.
     */
    public static String nombreCompletoUsuario(int id_usuario) throws SQLException {
        conn_usuario.establecerConexion();
        String nombre_usuario = null;
        try (Connection conn = conn_usuario.getConexion();
            PreparedStatement ps = conn.prepareStatement("SELECT "
                    + "concat(i.mtc_clm_nombres,' ',i.mtc_clm_apellidos) AS nombre_usuario "
                    + "FROM mtc_tbl_integrantes i "
                    + "INNER JOIN mtc_tbl_usuario u ON u.mtc_clm_id_integrante = i.mtc_clm_id_integrante "
                    + "WHERE u.mtc_clm_id_usuario = ?")) {
            ps.setInt(1, id_usuario);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                nombre_usuario = rs.getString("nombre_usuario");
            }
            return nombre_usuario;
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }
}
