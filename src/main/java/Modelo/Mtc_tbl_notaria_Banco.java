/*
 * Reads and writes the mtc_tbl_notaria table through JDBC prepared statements, and checks
 * mtc_tbl_admin_db for an existing organization. Some methods use a Connection from the caller and
 * leave it open. Others open their own through one of the two static connection helpers, calling
 * establecerConexion before getConexion, and close it with try-with-resources. Methods that return
 * a ResultSet or InputStream hand it back unread, so the caller must read it while the connection
 * is open. Two logo methods and the download are keyed by the shared static
 * Mtc_clase_estaticos.id_notaria instead of a parameter.
 */
package Modelo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;

public class Mtc_tbl_notaria_Banco {
    //CONEXIONES
    static Mtc_clase_conexion_activador conn_act_not = new Mtc_clase_conexion_activador();
    static Mtc_clase_conexion conn_not = new Mtc_clase_conexion();

    //METODO PARA REGISTRAR LA NOTARIA-----------------------------------------------------
    public static int registrarNotaria(Connection conexion, Mtc_tbl_notaria M) throws SQLException {
        try {
            // Only six client values are bound. The registration date comes from the database
            // server's CURDATE(), not the client clock, and any column not listed takes its table
            // default. The returned count is 1 when the single row is inserted.
            try (PreparedStatement instruccion = conexion.prepareStatement("INSERT INTO mtc_tbl_notaria("
                    + "mtc_clm_nombre_notaria, "
                    + "mtc_clm_nombre_notario, "
                    + "mtc_clm_ruc, "
                    + "mtc_clm_organizacion, "
                    + "mtc_clm_direccion, "
                    + "mtc_clm_telefono,"
                    + "mtc_clm_fecha_registro) "
                    + "VALUES(?, ?, ?, ?, ?, ?, CURDATE())")) {

            instruccion.setString(1, M.getMtc_clm_nombre_notaria());
            instruccion.setString(2, M.getMtc_clm_nombre_notario());
            instruccion.setString(3, M.getMtc_clm_ruc());
            instruccion.setString(4, M.getMtc_clm_organizacion());
            instruccion.setString(5, M.getMtc_clm_direccion());
            instruccion.setString(6, M.getMtc_clm_telefono());

            return instruccion.executeUpdate();
            }

        } catch (SQLException ex) {
            // Only the message is carried over. The SQLState, vendor code and original cause of ex
            // do not reach the caller.
            throw new SQLException(ex.getMessage());
        }
    }//FIN registrarNotaria

    /**
     * Deletes the notaria of an organization with its members, to undo a registration that could
     * not be completed. Returns the number of rows deleted.
     */
    public static int eliminarNotaria(Connection conexion, String organizacion) throws SQLException {
        // This MySQL multi-table DELETE uses a LEFT JOIN, so a notaria with no members is still
        // deleted. The returned count covers rows from both tables: one notaria with three
        // integrantes gives 4, and an unknown organization gives 0.
        try (PreparedStatement ps = conexion.prepareStatement("DELETE n, i FROM mtc_tbl_notaria n "
                + "LEFT JOIN mtc_tbl_integrantes i ON i.mtc_clm_id_notaria = n.mtc_clm_id_notaria "
                + "WHERE n.mtc_clm_organizacion = ?")) {
            ps.setString(1, organizacion);
            return ps.executeUpdate();
        }
    }//FIN eliminarNotaria

    //EDITAR DATOS DE LA NOTARIA
    public static int editarNotaria(Connection conexion, Mtc_tbl_notaria m) throws SQLException {
        try {
            // All fourteen listed columns are replaced from m, so the caller must fill every
            // field, not only the changed ones. The logo, registration date and estado columns are
            // not touched here.
            PreparedStatement ps = conexion.prepareStatement("UPDATE mtc_tbl_notaria a SET "
                    + "a.mtc_clm_nombre_notaria = ?, "
                    + "a.mtc_clm_nombre_notario = ?, "
                    + "a.mtc_clm_cargo_notario = ?, "
                    + "a.mtc_clm_nombre_notario_suplente = ?, "
                    + "a.mtc_clm_cargo_notario_suplente = ?, "
                    + "a.mtc_clm_notario_activo = ?, "
                    + "a.mtc_clm_ruc = ?, "
                    + "a.mtc_clm_organizacion = ?, "
                    + "a.mtc_clm_direccion = ?, "
                    + "a.mtc_clm_provincia = ?, "
                    + "a.mtc_clm_canton = ?, "
                    + "a.mtc_clm_parroquia = ?, "
                    + "a.mtc_clm_telefono = ?, "
                    + "a.mtc_clm_sitio_web = ?"
                    + " WHERE a.mtc_clm_id_notaria = ?");

            ps.setString(1, m.getMtc_clm_nombre_notaria());
            ps.setString(2, m.getMtc_clm_nombre_notario());
            ps.setString(3, m.getMtc_clm_cargo_notario());
            ps.setString(4, m.getMtc_clm_nombre_notario_suplente());
            ps.setString(5, m.getMtc_clm_cargo_notario_suplente());
            // This int flag picks who is on duty. consultarNombreNotario_y_Cargo reads 1 as the
            // titular notario and any other value as the suplente.
            ps.setInt(6, m.getMtc_clm_notario_activo());
            ps.setString(7, m.getMtc_clm_ruc());
            ps.setString(8, m.getMtc_clm_organizacion());
            ps.setString(9, m.getMtc_clm_direccion());
            ps.setString(10, m.getMtc_clm_provincia());
            ps.setString(11, m.getMtc_clm_canton());
            ps.setString(12, m.getMtc_clm_parroquia());
            ps.setString(13, m.getMtc_clm_telefono());
            ps.setString(14, m.getMtc_clm_sitio_web());
            ps.setInt(15, m.getMtc_clm_id_notaria());

            // Returns 0 when no row has the given id.
            return ps.executeUpdate();

        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
    }//FIN editarNotaria

    //EDITAR LOGO DE LA NOTARIA
    public static int editarLogo(Connection conexion, Mtc_tbl_notaria m) throws SQLException {
        try {
            PreparedStatement ps = conexion.prepareStatement("UPDATE mtc_tbl_notaria a SET a.mtc_clm_logo = ? WHERE a.mtc_clm_id_notaria = ?");

            // Here getMtc_clm_logo holds a filesystem path, not image bytes. The file at that path
            // is streamed into the blob column. If the file is missing, the FileNotFoundException
            // is rethrown below as an SQLException carrying its message.
            File imagen = new File(m.getMtc_clm_logo());
            try (FileInputStream fis = new FileInputStream(imagen)) {

            // The length is narrowed to int, so the file must be smaller than Integer.MAX_VALUE
            // bytes. The stream stays open until executeUpdate returns, because the driver reads
            // the bytes during execution.
            ps.setBinaryStream(1, fis, (int) imagen.length());
            ps.setInt(2, m.getMtc_clm_id_notaria());

            return ps.executeUpdate();
            }

        } catch (SQLException | IOException ex) {
            throw new SQLException(ex.getMessage());
        }
    }//FIN editarLogo

    //OBTENER EL LOGO DE LA NOTARIA ACTUAL
    public InputStream logoNotaria(Connection conexion) throws SQLException, IOException {
        InputStream is = null;

        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_logo "
                    + "FROM mtc_tbl_notaria WHERE mtc_clm_id_notaria = ?");
            ps.setInt(1, Mtc_clase_estaticos.id_notaria);

            ResultSet rs = ps.executeQuery();

            // Returns null both when no row matches and when the logo column is NULL. Otherwise it
            // returns the Blob's stream, which the caller must read before the connection is
            // closed.
            if (rs.next()) {
                Blob blob = rs.getBlob("mtc_clm_logo");
                if (blob != null) {
                    is = blob.getBinaryStream();
                }
            }

            return is;

        } catch (SQLException ex) {
            throw new SQLException("Error Banco logoNotaria: " + ex.getMessage());
        }
    }//logoNotaria

    //CONSULTAR ID DE LA NOTARIA USANDO EL NRO. DE ORGANIZACION
    public static int idNotaria(String organizacion) throws SQLException {
        // 0 stands for "not found". If several notarias share the organization, only the first row
        // returned is used.
        int id = 0;

        conn_not.establecerConexion();
        // The connection is closed when this try ends, so every call to idNotaria re-establishes
        // conn_not first.
        try (Connection conn = conn_not.getConexion()) {
            try (PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_id_notaria FROM mtc_tbl_notaria "
                    + "WHERE mtc_clm_organizacion = ?")) {
                pst.setString(1, organizacion);

                try (ResultSet rs = pst.executeQuery()) {
                    if (rs.next()) {
                        id = rs.getInt("mtc_clm_id_notaria");
                    }
                }//fin rs
            }//fin ps
        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }//FIN CONEXION

        return id;
    }//fin idNotaria

    //CONSULTAR DATOS DE LA NOTARIA POR EL ID
    public ResultSet consultarNotariaID(Connection conexion, int id) throws SQLException {
        try {
            PreparedStatement pst = conexion.prepareStatement("SELECT a.mtc_clm_id_notaria, "
                    + "a.mtc_clm_nombre_notaria, "
                    + "a.mtc_clm_nombre_notario, "
                    + "a.mtc_clm_cargo_notario, "
                    + "a.mtc_clm_nombre_notario_suplente, "
                    + "a.mtc_clm_cargo_notario_suplente, "
                    + "a.mtc_clm_notario_activo, "
                    + "a.mtc_clm_ruc, "
                    + "a.mtc_clm_organizacion, "
                    + "a.mtc_clm_direccion, "
                    + "a.mtc_clm_provincia, "
                    + "a.mtc_clm_canton, "
                    + "a.mtc_clm_parroquia, "
                    + "a.mtc_clm_telefono, "
                    + "a.mtc_clm_sitio_web, "
                    + "a.mtc_clm_logo, "
                    + "a.mtc_clm_fecha_registro, "
                    + "a.mtc_clm_estado "
                    + "FROM mtc_tbl_notaria a WHERE a.mtc_clm_id_notaria = ?;");

            pst.setInt(1, id);
            return pst.executeQuery();

        } catch (SQLException ex) {
            throw new SQLException(ex.getMessage());
        }
    }//fin consultarNotariaID

    //CONSULTAR EL NOMBRE LA NOTARIA
    public String consultarNombreNotaria(Connection conexion, int id) throws SQLException {
        // Stays null when the id matches no row.
        String nombreNotaria = null;

        try {
            try (PreparedStatement ps = conexion.prepareStatement("SELECT a.mtc_clm_nombre_notaria "
                    + "FROM mtc_tbl_notaria a WHERE a.mtc_clm_id_notaria = ?")) {
                ps.setInt(1, id);

                try (ResultSet rs = ps.executeQuery()) {
                    if (rs.next()) {
                        nombreNotaria = rs.getString("mtc_clm_nombre_notaria");
                    }
                }
            }

            return nombreNotaria;

        } catch (SQLException ex) {
            throw new SQLException("Error Mtc_tbl_notaria_Banco consultarNombreNotaria: " + ex.getMessage());
        }
    }//fin consultarNombreNotaria

    //CONSULTAR LA JURISDICCION DE LA NOTARIA
    public ResultSet consultarJurisdiccionNotaria(Connection conexion, int id) throws SQLException {
        ResultSet rs = null;

        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_provincia, mtc_clm_canton, mtc_clm_parroquia "
                    + "FROM mtc_tbl_notaria WHERE mtc_clm_id_notaria = ?");
            ps.setInt(1, id);

            rs = ps.executeQuery();

            return rs;

        } catch (SQLException ex) {
            throw new SQLException("Error Mtc_tbl_notaria_Banco consultarJurisdiccionNotaria: " + ex.getMessage());
        }
    }//fin consultarJurisdiccionNotaria

    //CONSULTAR NOMBRE DEL NOTARIO DE TURNO Y SU CARGO
    public ResultSet consultarNombreNotario_y_Cargo(Connection conexion, int id) throws SQLException {
        ResultSet rs = null;

        try {
            // The IF expressions choose the titular or suplente name and cargo from the flag. With
            // a flag of 1 you get mtc_clm_nombre_notario and mtc_clm_cargo_notario. With 0 (or any
            // other value) you get the two suplente columns. The caller reads the result under the
            // aliases notario and cargo.
            PreparedStatement ps = conexion.prepareStatement("SELECT IF(mtc_clm_notario_activo=1,"
                    + "mtc_clm_nombre_notario,mtc_clm_nombre_notario_suplente) AS notario, "
                    + "IF(mtc_clm_notario_activo=1,mtc_clm_cargo_notario,mtc_clm_cargo_notario_suplente) as cargo "
                    + "FROM mtc_tbl_notaria WHERE mtc_clm_id_notaria = ?");
            ps.setInt(1, id);

            rs = ps.executeQuery();

            return rs;

        } catch (SQLException ex) {
            throw new SQLException("Error Mtc_tbl_notaria_Banco consultarNombreNotario_y_Cargo: " + ex.getMessage());
        }
    }//fin consultarNombreNotario_y_Cargo

    //CONSULTAR EL NOMBRE LA NOTARIA, TELEFONO Y DIRECCION
    public ResultSet consultarNombreTelefonoDireccionNotaria(Connection conexion, int id) throws SQLException {

        try {
            PreparedStatement ps = conexion.prepareStatement("SELECT "
                    + "mtc_clm_nombre_notaria, "
                    + "mtc_clm_direccion, "
                    + "mtc_clm_telefono "
                    + "FROM mtc_tbl_notaria WHERE mtc_clm_id_notaria = ?");
            ps.setInt(1, id);

            ResultSet rs = ps.executeQuery();

            return rs;

        } catch (SQLException ex) {
            throw new SQLException("Error Mtc_tbl_notaria_Banco consultarNombreTelefonoDireccionNotaria: " + ex.getMessage());
        }
    }//fin consultarNombreTelefonoDireccionNotaria

    //CONSULTAR ESTADO DEL SERVICIO
    public int consultarEstadoServicio(Connection conexion, String nro_organizacion) throws SQLException {
        // An unknown organization and a stored estado of 0 both return 0. getInt also returns 0
        // for a NULL column.
        int estadoServicio = 0;

        try {
            try (PreparedStatement ps = conexion.prepareStatement("SELECT mtc_clm_estado FROM mtc_tbl_notaria "
                    + "WHERE mtc_clm_organizacion = ?;")) {
                ps.setString(1, nro_organizacion);

                try (ResultSet rs = ps.executeQuery()) {
                    if (rs.next()) {
                        estadoServicio = rs.getInt("mtc_clm_estado");
                    }
                }
            }

            return estadoServicio;

        } catch (SQLException ex) {
            throw new SQLException("Error Mtc_tbl_notaria_Banco consultarEstadoServicio: " + ex.getMessage());
        }
    }//fin consultarEstadoServicio

    //COMPROBAR SI YA EXISTE UNA ORGANIZACION IGUAL A LA INGRESADA
    public static boolean existeOrganizacion(String org) throws SQLException {
        // The lookup runs against mtc_tbl_admin_db through the activador connection, not against
        // mtc_tbl_notaria. Any matching row makes the result true.
        boolean existe = false;

        conn_act_not.establecerConexion();

        try (Connection conn = conn_act_not.getConexion()) {
            try (PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_id "
                    + "FROM mtc_tbl_admin_db "
                    + "WHERE mtc_clm_organizacion = ?;")) {
                pst.setString(1, org);

                try (ResultSet rs = pst.executeQuery()) {
                    if (rs.next()) {
                        existe = true;
                    }
                }
            }//fin ps
        } catch (SQLException ex) {
            // Unlike most methods here, this wraps the whole exception as the cause, so the
            // original stack trace is kept.
            throw new SQLException(ex);
        }//fin conn

        return existe;
    }//FIN existeOrganizacion

    //REGISTRAR EL AGENTE DE RETENCION Y DEMAS INFORMACION ADICIONAL DE LA NOTARIA
    public static int agregarConfiguracionAdicional(Mtc_tbl_notaria m) throws SQLException {
        conn_not.establecerConexion();

        try (Connection conn = conn_not.getConexion()) {
            // Only the two configuration columns change. The count is 0 when the id does not
            // exist.
            try (PreparedStatement pst = conn.prepareStatement("UPDATE mtc_tbl_notaria SET "
                    + "mtc_clm_agente_retencion = ?, "
                    + "mtc_clm_informacion_adicional = ? "
                    + "WHERE mtc_clm_id_notaria = ?;")) {
                pst.setString(1, m.getMtc_clm_agente_retencion());
                pst.setString(2, m.getMtc_clm_informacion_adicional());
                pst.setInt(3, m.getMtc_clm_id_notaria());

                return pst.executeUpdate();
            }//fin ps
        } catch (SQLException ex) {
            throw new SQLException(ex);
        }//fin conn
    }//FIN agregarConfiguracionAdicional

    //CONSULTAR EL AGENTE DE RETENCION Y LOS DEMAS DATOS ADICIONALES
    public static Mtc_tbl_notaria consultarConfiguracionAdicional(int id) throws SQLException {
        conn_not.establecerConexion();
        // Always returns a non-null object. When no row matches, its fields stay as the
        // no-argument constructor left them.
        Mtc_tbl_notaria m = new Mtc_tbl_notaria();

        try (Connection conn = conn_not.getConexion()) {
            // The int id is built into the SQL text as a quoted literal instead of being bound, so
            // no parameters are set before execution.
            try (PreparedStatement pst = conn.prepareStatement("SELECT "
                    + "mtc_clm_agente_retencion, "
                    + "mtc_clm_informacion_adicional "
                    + "FROM mtc_tbl_notaria WHERE mtc_clm_id_notaria = '" + id + "';")) {
                try (ResultSet rs = pst.executeQuery()) {
                    if (rs.next()) {
                        m.setMtc_clm_agente_retencion(rs.getString("mtc_clm_agente_retencion"));
                        m.setMtc_clm_informacion_adicional(rs.getString("mtc_clm_informacion_adicional"));
                    }
                }
            }//fin ps
        } catch (SQLException ex) {
            throw new SQLException(ex);
        }//fin conn

        return m;
    }//fin consultarConfiguracionAdicional

    //MÉTODO PARA DESCARGAR EL LOGO DE LA NOTARIA EN EL ARCHIVO ELEGIDO POR EL USUARIO
    public static void descargarLogo() throws SQLException {
        // The connection is prepared before the dialog opens. It is only obtained and used if the
        // user confirms a destination.
        conn_not.establecerConexion();

        //CREAR EL JFILECHOOSER
        JFileChooser jf = new JFileChooser();
        jf.setDialogTitle("Guardar logo");

        //ESTABLECER NOMBRE PREDETERNIMADO
        jf.setSelectedFile(new File("logo_notaria.png"));

        // The dialog has no parent component and blocks until the user answers. Only
        // APPROVE_OPTION leads to a download; cancelling or closing the dialog does nothing.
        int opcion = jf.showSaveDialog(null);

        //SI EL USUARIO CONFIRMA...
        if (opcion == JFileChooser.APPROVE_OPTION) {
            // FileOutputStream truncates an existing file, so choosing an existing path replaces
            // its contents without a further prompt.
            File archivoDestino = jf.getSelectedFile();

            //PROCESO DE GUARDADO
            try {
                try (Connection conn = conn_not.getConexion()) {
                    try (PreparedStatement ps = conn.prepareStatement("SELECT mtc_clm_logo "
                            + "FROM mtc_tbl_notaria WHERE mtc_clm_id_notaria = ?")) {
                        // Like logoNotaria, this reads the logo of the notaria held in the static
                        // id. No file is written if that id has no row.
                        ps.setInt(1, Mtc_clase_estaticos.id_notaria);

                        ResultSet rs = ps.executeQuery();

                        if (rs.next()) {
                            try (InputStream is = rs.getBinaryStream("mtc_clm_logo")) {
                                // A NULL logo column gives a null stream. In that case the
                                // destination file is neither created nor changed.
                                if (is != null) {
                                    //CARGAR AL ARCHIVO ESTABLECIDO
                                    try (FileOutputStream fos = new FileOutputStream(archivoDestino)) {

                                        //ESCRIBIR
                                        byte[] buffer = new byte[1024];
                                        int bytesLeidos;
                                        // Copies in 1024-byte chunks until read returns -1,
                                        // writing only the bytes actually read. For example, a
                                        // 2500-byte logo is written as 1024, 1024 and then 452
                                        // bytes.
                                        while ((bytesLeidos = is.read(buffer)) != -1) {
                                            fos.write(buffer, 0, bytesLeidos);
                                        }
                                    }
                                }
                            }
                        }
                    }//fin ps
                }//fin conn
            } catch (SQLException ex) {
                // SQL failures propagate to the caller. File failures are logged at SEVERE and
                // swallowed, so the method returns normally even when nothing was saved.
                throw new SQLException(ex.getMessage());

            } catch (FileNotFoundException ex) {
                // FileNotFoundException is caught before IOException because it is a subclass. In
                // the reverse order this clause would be unreachable and would not compile.
                Logger.getLogger(Mtc_tbl_notaria_Banco.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(Mtc_tbl_notaria_Banco.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }//FIN descargarLogo
}
