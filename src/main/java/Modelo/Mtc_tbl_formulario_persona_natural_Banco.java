/*
 * Data access for the natural-person customer form and its child records: the main form row,
 * family members in public office and the customer's bank accounts. Most methods take a
 * caller-supplied Connection and a form object used as a value carrier, bind its getters to '?'
 * placeholders in column order, and return the row count from executeUpdate.
 * consultaPersonaNatural instead hands back a live ResultSet from a stored procedure.
 * perfilEconomicoCliente is the only method that opens and closes its own connection, through the
 * shared static helper. Child rows are tied to a customer by the customer identification string
 * rather than by a generated key.
 */
package Modelo;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Mtc_tbl_formulario_persona_natural_Banco {

    /**
     * Static, so one helper instance is shared by every call to perfilEconomicoCliente across the
     * application. Only that method uses it; every other method works on the Connection passed in
     * by the caller.
     */
    static Mtc_clase_conexion conn_fpn = new Mtc_clase_conexion();

    /**
     * Inserts one form row and returns the update count, normally 1. The caller owns the
     * connection: it is neither closed nor committed here, so any transaction handling stays with
     * the caller.
     */
    public static int registrarPersonaNatural(Connection conexion, Mtc_tbl_formulario_persona_natural formulario)
            throws SQLException {
        // The column list and the 42 placeholders must stay in the same order as the setX calls
        // below. Adding a column means adding a name, a '?' and a setter at the matching index. A
        // count mismatch fails at execution with an SQLException, not at compile time.
        try (PreparedStatement ps = conexion.prepareStatement(
                    "INSERT INTO mtc_tbl_laft_formulario_persona_natural ("
                    + "mtc_clm_fecha_modificacion, "
                    + "mtc_clm_tipo_identificacion_cliente, "
                    + "mtc_clm_identificacion_cliente, "
                    + "mtc_clm_nombre_cliente, "
                    + "mtc_clm_adulto_mayor, "
                    + "mtc_clm_discapacidad, "
                    + "mtc_clm_sexo, "
                    + "mtc_clm_pais, "
                    + "mtc_clm_provincia, "
                    + "mtc_clm_canton, "
                    + "mtc_clm_parroquia, "
                    + "mtc_clm_territorio, "
                    + "mtc_clm_pep, "
                    + "mtc_clm_institucion_publica, "
                    + "mtc_clm_cargo_publico, "
                    + "mtc_clm_tiempo_cargo_publico, "
                    + "mtc_clm_direccion_cliente, "
                    + "mtc_clm_email_cliente, "
                    + "mtc_clm_telefono_cliente, "
                    + "mtc_clm_celular_cliente, "
                    + "mtc_clm_profesion_cliente, "
                    + "mtc_clm_actividad_economica_cliente, "
                    + "mtc_clm_sector_economico, "
                    + "mtc_clm_ingresos_mensuales, "
                    + "mtc_clm_estado_civil, "
                    + "mtc_clm_persona_contacto, "
                    + "mtc_clm_email_contacto, "
                    + "mtc_clm_telefono_contacto, "
                    + "mtc_clm_nombre_conyuge, "
                    + "mtc_clm_identificacion_conyuge, "
                    + "mtc_clm_direccion_conyuge, "
                    + "mtc_clm_telefono_conyuge, "
                    + "mtc_clm_email_conyuge, "
                    + "mtc_clm_pais_conyuge, "
                    + "mtc_clm_ciudad_conyuge, "
                    + "mtc_clm_direccion_trabajo_conyuge, "
                    + "mtc_clm_actividad_principal_conyuge, "
                    + "mtc_clm_cargo_conyuge, "
                    + "mtc_clm_fondos_de_terceros, "
                    + "mtc_clm_observacion,"
                    + "mtc_clm_nombre_notaria,"
                    + "mtc_clm_nombre_matrizador) VALUES("
                    + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            )) {
            // The date is bound as text, so its format must be one the database accepts for this
            // column.
            ps.setString(1, formulario.getMtc_clm_fecha_modificacion());
            ps.setString(2, formulario.getMtc_clm_tipo_identificacion_cliente());
            ps.setString(3, formulario.getMtc_clm_identificacion_cliente());
            ps.setString(4, formulario.getMtc_clm_nombre_cliente());
            // Flag-like fields are bound with setInt. A primitive int getter cannot carry SQL
            // NULL, so an unset value is stored as whatever default the getter returns.
            ps.setInt(5, formulario.getMtc_clm_adulto_mayor());
            ps.setInt(6, formulario.getMtc_clm_discapacidad());
            // The sexo column is filled from the genero getter; the column and property names
            // differ.
            ps.setString(7, formulario.getMtc_clm_genero());
            ps.setString(8, formulario.getMtc_clm_pais());
            ps.setString(9, formulario.getMtc_clm_provincia());
            ps.setString(10, formulario.getMtc_clm_canton());
            ps.setString(11, formulario.getMtc_clm_parroquia());
            ps.setString(12, formulario.getMtc_clm_territorio());
            ps.setInt(13, formulario.getMtc_clm_pep());
            ps.setString(14, formulario.getMtc_clm_institucion_publica());
            ps.setString(15, formulario.getMtc_clm_cargo_publico());
            ps.setString(16, formulario.getMtc_clm_tiempo_cargo_publico());
            ps.setString(17, formulario.getMtc_clm_direccion_cliente());
            ps.setString(18, formulario.getMtc_clm_email_cliente());
            ps.setString(19, formulario.getMtc_clm_telefono_cliente());
            ps.setString(20, formulario.getMtc_clm_celular_cliente());
            ps.setString(21, formulario.getMtc_clm_profesion_cliente());
            ps.setString(22, formulario.getMtc_clm_actividad_economica_cliente());
            ps.setString(23, formulario.getMtc_clm_sector_economico());
            ps.setString(24, formulario.getMtc_clm_ingresos_mensuales());
            ps.setString(25, formulario.getMtc_clm_estado_civil());
            ps.setString(26, formulario.getMtc_clm_persona_contacto());
            ps.setString(27, formulario.getMtc_clm_email_contacto());
            ps.setString(28, formulario.getMtc_clm_telefono_contacto());
            ps.setString(29, formulario.getMtc_clm_nombre_conyuge());
            ps.setString(30, formulario.getMtc_clm_identificacion_conyuge());
            ps.setString(31, formulario.getMtc_clm_direccion_conyuge());
            ps.setString(32, formulario.getMtc_clm_telefono_conyuge());
            ps.setString(33, formulario.getMtc_clm_email_conyuge());
            ps.setString(34, formulario.getMtc_clm_pais_conyuge());
            ps.setString(35, formulario.getMtc_clm_ciudad_conyuge());
            ps.setString(36, formulario.getMtc_clm_direccion_trabajo_conyuge());
            ps.setString(37, formulario.getMtc_clm_actividad_principal_conyuge());
            ps.setString(38, formulario.getMtc_clm_cargo_conyuge());
            ps.setString(39, formulario.getMtc_clm_fondos_de_terceros());
            ps.setString(40, formulario.getMtc_clm_observacion());
            ps.setString(41, formulario.getMtc_clm_nombre_notaria());
            ps.setString(42, formulario.getMtc_clm_nombre_matrizador());
            // Placeholders bound from String getters that return null are sent as SQL NULL by
            // setString. Whether that is accepted depends on the column constraints.
            return ps.executeUpdate();
        } catch (SQLException e) {
            // Only the message text is carried into the new exception, so callers cannot read the
            // original SQLState or vendor error code.
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Overwrites every column of the rows whose identification matches the form's identification.
     * Every field is sent, so a form with blank or null fields clears those columns. The method
     * cannot do a partial update.
     */
    public static int editarPersonaNatural(Connection conexion, Mtc_tbl_formulario_persona_natural formulario)
            throws SQLException {
        // 43 placeholders: the 42 SET values in the same order as the insert, then one for the
        // WHERE clause.
        try (PreparedStatement ps = conexion.prepareStatement(
                    "UPDATE mtc_tbl_laft_formulario_persona_natural SET "
                    + "mtc_clm_fecha_modificacion = ?, "
                    + "mtc_clm_tipo_identificacion_cliente = ?, "
                    + "mtc_clm_identificacion_cliente = ?, "
                    + "mtc_clm_nombre_cliente = ?, "
                    + "mtc_clm_adulto_mayor = ?, "
                    + "mtc_clm_discapacidad = ?, "
                    + "mtc_clm_sexo = ?, "
                    + "mtc_clm_pais = ?, "
                    + "mtc_clm_provincia = ?, "
                    + "mtc_clm_canton = ?, "
                    + "mtc_clm_parroquia = ?, "
                    + "mtc_clm_territorio = ?, "
                    + "mtc_clm_pep = ?, "
                    + "mtc_clm_institucion_publica = ?, "
                    + "mtc_clm_cargo_publico = ?, "
                    + "mtc_clm_tiempo_cargo_publico = ?, "
                    + "mtc_clm_direccion_cliente = ?, "
                    + "mtc_clm_email_cliente = ?, "
                    + "mtc_clm_telefono_cliente = ?, "
                    + "mtc_clm_celular_cliente = ?, "
                    + "mtc_clm_profesion_cliente = ?, "
                    + "mtc_clm_actividad_economica_cliente = ?, "
                    + "mtc_clm_sector_economico = ?, "
                    + "mtc_clm_ingresos_mensuales = ?, "
                    + "mtc_clm_estado_civil = ?, "
                    + "mtc_clm_persona_contacto = ?, "
                    + "mtc_clm_email_contacto = ?, "
                    + "mtc_clm_telefono_contacto = ?, "
                    + "mtc_clm_nombre_conyuge = ?, "
                    + "mtc_clm_identificacion_conyuge = ?, "
                    + "mtc_clm_direccion_conyuge = ?, "
                    + "mtc_clm_telefono_conyuge = ?, "
                    + "mtc_clm_email_conyuge = ?, "
                    + "mtc_clm_pais_conyuge = ?, "
                    + "mtc_clm_ciudad_conyuge = ?, "
                    + "mtc_clm_direccion_trabajo_conyuge = ?, "
                    + "mtc_clm_actividad_principal_conyuge = ?, "
                    + "mtc_clm_cargo_conyuge = ?, "
                    + "mtc_clm_fondos_de_terceros = ?, "
                    + "mtc_clm_observacion = ?, "
                    + "mtc_clm_nombre_notaria = ?, "
                    + "mtc_clm_nombre_matrizador = ? WHERE mtc_clm_identificacion_cliente = ?"
            )) {
            
            ps.setString(1, formulario.getMtc_clm_fecha_modificacion());
            ps.setString(2, formulario.getMtc_clm_tipo_identificacion_cliente());
            // Parameter 3 and parameter 43 come from the same getter. The identification column is
            // therefore rewritten with the value it is matched on, and this method cannot change a
            // customer's identification.
            ps.setString(3, formulario.getMtc_clm_identificacion_cliente());
            ps.setString(4, formulario.getMtc_clm_nombre_cliente());
            ps.setInt(5, formulario.getMtc_clm_adulto_mayor());
            ps.setInt(6, formulario.getMtc_clm_discapacidad());
            ps.setString(7, formulario.getMtc_clm_genero());
            ps.setString(8, formulario.getMtc_clm_pais());
            ps.setString(9, formulario.getMtc_clm_provincia());
            ps.setString(10, formulario.getMtc_clm_canton());
            ps.setString(11, formulario.getMtc_clm_parroquia());
            ps.setString(12, formulario.getMtc_clm_territorio());
            ps.setInt(13, formulario.getMtc_clm_pep());
            ps.setString(14, formulario.getMtc_clm_institucion_publica());
            ps.setString(15, formulario.getMtc_clm_cargo_publico());
            ps.setString(16, formulario.getMtc_clm_tiempo_cargo_publico());
            ps.setString(17, formulario.getMtc_clm_direccion_cliente());
            ps.setString(18, formulario.getMtc_clm_email_cliente());
            ps.setString(19, formulario.getMtc_clm_telefono_cliente());
            ps.setString(20, formulario.getMtc_clm_celular_cliente());
            ps.setString(21, formulario.getMtc_clm_profesion_cliente());
            ps.setString(22, formulario.getMtc_clm_actividad_economica_cliente());
            ps.setString(23, formulario.getMtc_clm_sector_economico());
            ps.setString(24, formulario.getMtc_clm_ingresos_mensuales());
            ps.setString(25, formulario.getMtc_clm_estado_civil());
            ps.setString(26, formulario.getMtc_clm_persona_contacto());
            ps.setString(27, formulario.getMtc_clm_email_contacto());
            ps.setString(28, formulario.getMtc_clm_telefono_contacto());
            ps.setString(29, formulario.getMtc_clm_nombre_conyuge());
            ps.setString(30, formulario.getMtc_clm_identificacion_conyuge());
            ps.setString(31, formulario.getMtc_clm_direccion_conyuge());
            ps.setString(32, formulario.getMtc_clm_telefono_conyuge());
            ps.setString(33, formulario.getMtc_clm_email_conyuge());
            ps.setString(34, formulario.getMtc_clm_pais_conyuge());
            ps.setString(35, formulario.getMtc_clm_ciudad_conyuge());
            ps.setString(36, formulario.getMtc_clm_direccion_trabajo_conyuge());
            ps.setString(37, formulario.getMtc_clm_actividad_principal_conyuge());
            ps.setString(38, formulario.getMtc_clm_cargo_conyuge());
            ps.setString(39, formulario.getMtc_clm_fondos_de_terceros());
            ps.setString(40, formulario.getMtc_clm_observacion());
            ps.setString(41, formulario.getMtc_clm_nombre_notaria());
            ps.setString(42, formulario.getMtc_clm_nombre_matrizador());
            // The return value counts every matched row. It is 0 when no row has this
            // identification and can exceed 1 if the identification appears more than once in the
            // table.
            ps.setString(43, formulario.getMtc_clm_identificacion_cliente());
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException(e.getMessage());
        }
    }

    /**
     * Unlike the other methods this one is an instance method, so callers need an object of this
     * class. It returns an open ResultSet that the caller must read and close.
     */
    public ResultSet consultaPersonaNatural(Connection conexion, Mtc_tbl_formulario_persona_natural formulario)
            throws SQLException {
        try {
            // The CallableStatement is not in a try-with-resources block. Auto-closing it would
            // also close the ResultSet returned below, so its cleanup is left to the caller
            // together with the ResultSet and connection.
            CallableStatement cst = conexion.prepareCall("call proc_ConsultaPersonaNatural(?,?,?,?,?)");
            // Argument order for the procedure is op, customer identification, notary name, limit
            // and customer name. The form object carries query parameters here as well as data.
            cst.setString(1, formulario.getOp());
            cst.setString(2, formulario.getMtc_clm_identificacion_cliente());
            cst.setString(3, formulario.getMtc_clm_nombre_notaria());
            cst.setInt(4, formulario.getLimite());
            cst.setString(5, formulario.getMtc_clm_nombre_cliente());
            return cst.executeQuery();
        } catch (SQLException e) {
            // Unlike the insert and update methods, this wrapper prefixes the class and method
            // name to the message, which locates the failure in logs.
            throw new SQLException("Error en Mtc_tbl_formulario_perona_natural_Banco,"
                    + "\nconsultaPersonaNatural:\n" + e.getMessage());
        }
    }
    
    /**
     * Adds one family-member row per call, linked to the customer by identification. A customer
     * with several relatives needs one call per relative, each with the relative fields loaded
     * into the same form object.
     */
    public static int registrarFamiliarPEP(Connection conexion, Mtc_tbl_formulario_persona_natural formulario)
            throws SQLException {
        // The customer identification links this row to the form row. This statement does not
        // check that the customer exists, so that depends on any constraint in the schema.
        try (PreparedStatement ps = conexion.prepareStatement("INSERT INTO mtc_tbl_laft_familiares_pep (mtc_clm_identificacion_cliente, mtc_clm_nombre_familiar_pep, mtc_clm_identificacion_familiar_pep, mtc_clm_parentesco, mtc_clm_institucion_fpep, mtc_clm_cargo_publico_fpep) VALUES(?,?,?,?,?,?)")) {
            ps.setString(1, formulario.getMtc_clm_identificacion_cliente());
            ps.setString(2, formulario.getMtc_clm_nombre_familiar_pep());
            ps.setString(3, formulario.getMtc_clm_identificacion_familiar_pep());
            ps.setString(4, formulario.getMtc_clm_parentesco());
            ps.setString(5, formulario.getMtc_clm_institucion_fpep());
            ps.setString(6, formulario.getMtc_clm_cargo_publico_fpep());
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException("Error al registrar familiar pep: \n" + e.getMessage());
        }
    }
    
    /**
     * Deletes by the row's own id, not by customer. It returns 0 when the id does not exist and
     * does not throw, so callers that need confirmation must check the count.
     */
    public static int eliminarFamiliarPEP(Connection conexion, Mtc_tbl_formulario_persona_natural formulario)
            throws SQLException {
        try (PreparedStatement ps = conexion.prepareStatement("DELETE FROM mtc_tbl_laft_familiares_pep WHERE mtc_clm_id_familiar = ?")) {
            // setInt with a primitive int: an id that was never set is sent as the getter's
            // default value and normally matches nothing.
            ps.setInt(1, formulario.getMtc_clm_id_familiar());
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException("Error al eliminar familiar pep: \n" + e.getMessage());
        }
    }

    /**
     * Adds one bank-account row for the customer identified on the form. Like the family-member
     * insert, it is called once per account.
     */
    public static int registrarCuentaBancariaCliente(Connection conexion, Mtc_tbl_formulario_persona_natural formulario)
            throws SQLException {
        // The account number is bound as a String, which keeps any leading zeros.
        try (PreparedStatement ps = conexion.prepareStatement("INSERT INTO mtc_tbl_laft_cuentas_bancarias_cliente (mtc_clm_identificacion_cliente, mtc_clm_institucion_bancaria, mtc_clm_tipo_cuenta, mtc_clm_nro_cuenta) VALUES(?,?,?,?)")) {
            ps.setString(1, formulario.getMtc_clm_identificacion_cliente());
            ps.setString(2, formulario.getMtc_clm_institucion_bancaria());
            ps.setString(3, formulario.getMtc_clm_tipo_cuenta());
            ps.setString(4, formulario.getMtc_clm_nro_cuenta());
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException("Error al registrar cuenta bancaria: \n" + e.getMessage());
        }
    }
    
    
    
    /**
     * Removes one account by its own id. It returns 0 and throws nothing when the id is not
     * present.
     */
    public static int eliminarCuentaBancariaCliente(Connection conexion, Mtc_tbl_formulario_persona_natural formulario)
            throws SQLException {
        try (PreparedStatement ps = conexion.prepareStatement("DELETE FROM mtc_tbl_laft_cuentas_bancarias_cliente WHERE mtc_clm_id_cuenta = ?")) {
            ps.setInt(1, formulario.getMtc_clm_id_cuenta());
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new SQLException("Error al eliminar cuenta bancaria: \n" + e.getMessage());
        }
    }
    
    /**
     * Reads only the four economic-profile columns for one customer. The result is returned in a
     * new form object, so only those four properties are meaningful on it.
     */
    public static Mtc_tbl_formulario_persona_natural perfilEconomicoCliente(String ide_cliente)
            throws SQLException {
        // establecerConexion must run before getConexion on each call, because the
        // try-with-resources below closes the connection it obtains.
        conn_fpn.establecerConexion();
        Mtc_tbl_formulario_persona_natural persona = new Mtc_tbl_formulario_persona_natural();
        try {
            // Both the connection and the statement are closed when this block exits, whether the
            // method returns or throws.
            try (Connection conn = conn_fpn.getConexion();
                PreparedStatement pst = conn.prepareStatement("SELECT mtc_clm_profesion_cliente, mtc_clm_actividad_economica_cliente, mtc_clm_sector_economico, mtc_clm_ingresos_mensuales FROM mtc_tbl_laft_formulario_persona_natural WHERE mtc_clm_identificacion_cliente = ?")) {
                pst.setString(1, ide_cliente);
                try (ResultSet rs = pst.executeQuery()) {
                    // Only the first matching row is read. If no row matches, the object is
                    // returned with the four properties left at their constructor defaults rather
                    // than null. Callers cannot tell "not found" from "empty profile" without
                    // checking the fields.
                    if(rs.next()){
                        persona.setMtc_clm_profesion_cliente(rs.getString("mtc_clm_profesion_cliente"));
                        persona.setMtc_clm_actividad_economica_cliente(rs.getString("mtc_clm_actividad_economica_cliente"));
                        persona.setMtc_clm_sector_economico(rs.getString("mtc_clm_sector_economico"));
                        persona.setMtc_clm_ingresos_mensuales(rs.getString("mtc_clm_ingresos_mensuales"));
                    }
                }
                // Returning inside the try block still runs the resource closes before the caller
                // receives the object.
                return persona;
            }
        } catch (SQLException e) {
            // This wrapper keeps the original exception as its cause, unlike the message-only
            // rethrows above, so the stack trace and SQLState remain reachable.
            throw new SQLException(e);
        }
    }

}
